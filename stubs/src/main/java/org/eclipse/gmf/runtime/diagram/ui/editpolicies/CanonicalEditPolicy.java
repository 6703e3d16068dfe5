/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Keeps the child views of its host's view in line with the semantic children: it removes the
 * views whose element is gone and adds a shape view, of the type the factory hint names, for each
 * semantic child that has none. The host runs it before it refreshes.
 */
public abstract class CanonicalEditPolicy extends AbstractEditPolicy {
	protected abstract List getSemanticChildrenList();

	protected abstract String getFactoryHint(IAdaptable elementAdapter);

	public void refresh() {
		View host = (View) getHost().getModel();
		if (host == null || host.getElement() == null)
			return;
		List semanticChildren = getSemanticChildrenList();
		List<EObject> shown = new ArrayList<EObject>();
		for (Object child : new ArrayList<Object>(host.getChildren())) {
			View view = (View) child;
			if (!semanticChildren.contains(view.getElement()))
				EcoreUtil.remove(view);
			else
				shown.add(view.getElement());
		}
		for (Object element : semanticChildren)
			if (!shown.contains(element)) {
				Node view = NotationFactory.eINSTANCE.createShape();
				view.setType(getFactoryHint(new EObjectAdapter((EObject) element)));
				view.setElement((EObject) element);
				view.setLayoutConstraint(NotationFactory.eINSTANCE.createBounds());
				host.insertChild(view);
			}
	}
}
