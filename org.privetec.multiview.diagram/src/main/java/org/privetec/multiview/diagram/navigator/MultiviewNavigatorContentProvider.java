package org.privetec.multiview.diagram.navigator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.notation.BasicCompartment;
import org.eclipse.gmf.runtime.notation.DecorationNode;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.diagram.edit.parts.MultiviewEditPart;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

/**
 * The items of a diagram file in the navigator: the file holds its diagram, a view holds the views
 * in its compartments (labels left out) and the links that start at it.
 * 
 * @generated
 */
public class MultiviewNavigatorContentProvider implements ITreeContentProvider {

	/**
	 * @generated
	 */
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	/**
	 * The file is loaded anew each time, so a refreshed viewer shows the file as saved.
	 * 
	 * @generated
	 */
	public Object[] getChildren(Object parentElement) {
		List<MultiviewNavigatorItem> result = new ArrayList<MultiviewNavigatorItem>();
		if (parentElement instanceof IFile) {
			IFile file = (IFile) parentElement;
			URI fileURI = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
			NotationPackage.eINSTANCE.eClass();
			MultiviewPackage.eINSTANCE.eClass();
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
					Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
			for (EObject content : resourceSet.getResource(fileURI, true).getContents()) {
				if (content instanceof Diagram && MultiviewVisualIDRegistry.getVisualID((View) content) == MultiviewEditPart.VISUAL_ID) {
					result.add(new MultiviewNavigatorItem((View) content, file));
				}
			}
		} else if (parentElement instanceof MultiviewNavigatorItem) {
			View view = ((MultiviewNavigatorItem) parentElement).getView();
			addChildren(view, parentElement, result);
			for (Edge edge : view.getSourceEdges()) {
				result.add(new MultiviewNavigatorItem(edge, parentElement));
			}
		}
		return result.toArray();
	}

	/**
	 * @generated
	 */
	private void addChildren(View view, Object parent, List<MultiviewNavigatorItem> result) {
		for (View child : view.getChildren()) {
			if (child instanceof BasicCompartment) {
				addChildren(child, parent, result);
			} else if (!(child instanceof DecorationNode)) {
				result.add(new MultiviewNavigatorItem(child, parent));
			}
		}
	}

	/**
	 * @generated
	 */
	public Object getParent(Object element) {
		if (element instanceof MultiviewAbstractNavigatorItem) {
			return ((MultiviewAbstractNavigatorItem) element).getParent();
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean hasChildren(Object element) {
		return element instanceof IFile || getChildren(element).length > 0;
	}

}
