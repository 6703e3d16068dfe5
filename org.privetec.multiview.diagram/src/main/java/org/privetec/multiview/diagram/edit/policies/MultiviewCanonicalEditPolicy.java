package org.privetec.multiview.diagram.edit.policies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.diagram.part.MultiviewDiagramUpdater;
import org.privetec.multiview.diagram.part.MultiviewLinkDescriptor;
import org.privetec.multiview.diagram.part.MultiviewNodeDescriptor;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

/**
 * Keeps the diagram's views of the sequence and state view, and its links: an edge for each
 * message and transition, none for one that is gone.
 * 
 * @generated
 */
public class MultiviewCanonicalEditPolicy extends CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		View viewObject = (View) getHost().getModel();
		LinkedList<EObject> result = new LinkedList<EObject>();
		for (MultiviewNodeDescriptor d : MultiviewDiagramUpdater
				.getMultiviewModel_1000SemanticChildren(viewObject)) {
			result.add(d.getModelElement());
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected String getFactoryHint(IAdaptable elementAdapter) {
		return MultiviewVisualIDRegistry.getType(MultiviewVisualIDRegistry
				.getNodeVisualID((View) getHost().getModel(),
						elementAdapter.getAdapter(EObject.class)));
	}

	/**
	 * @generated
	 */
	protected void refreshSemantic() {
		super.refreshSemantic();
		refreshConnections();
	}

	/**
	 * Removes the edges whose link is gone and makes an edge, between the views of its ends, for
	 * each link that has none.
	 * 
	 * @generated
	 */
	private void refreshConnections() {
		Diagram diagram = ((View) getHost().getModel()).getDiagram();
		Map<EObject, View> domain2NotationMap = new HashMap<EObject, View>();
		Collection<MultiviewLinkDescriptor> linkDescriptors = collectAllLinks(diagram, domain2NotationMap);
		for (Edge nextDiagramLink : new ArrayList<Edge>(diagram.getEdges())) {
			boolean known = false;
			for (Iterator<MultiviewLinkDescriptor> linkDescriptorsIterator = linkDescriptors.iterator(); linkDescriptorsIterator
					.hasNext();) {
				MultiviewLinkDescriptor nextLinkDescriptor = linkDescriptorsIterator.next();
				if (nextDiagramLink.getElement() == nextLinkDescriptor.getModelElement()
						&& nextDiagramLink.getSource().getElement() == nextLinkDescriptor.getSource()
						&& nextDiagramLink.getTarget().getElement() == nextLinkDescriptor.getDestination()
						&& MultiviewVisualIDRegistry.getVisualID(nextDiagramLink) == nextLinkDescriptor.getVisualID()) {
					linkDescriptorsIterator.remove();
					known = true;
					break;
				}
			}
			if (!known) {
				nextDiagramLink.setSource(null);
				nextDiagramLink.setTarget(null);
				EcoreUtil.remove(nextDiagramLink);
			}
		}
		for (MultiviewLinkDescriptor nextLinkDescriptor : linkDescriptors) {
			View source = domain2NotationMap.get(nextLinkDescriptor.getSource());
			View target = domain2NotationMap.get(nextLinkDescriptor.getDestination());
			if (source == null || target == null) {
				continue;
			}
			Edge edge = ViewService.getInstance().createEdge(
					new EObjectAdapter(nextLinkDescriptor.getModelElement()), diagram,
					MultiviewVisualIDRegistry.getType(nextLinkDescriptor.getVisualID()));
			edge.setSource(source);
			edge.setTarget(target);
		}
	}

	/**
	 * The links of the elements shown below the view; the map gets the view of each element.
	 * 
	 * @generated
	 */
	private Collection<MultiviewLinkDescriptor> collectAllLinks(View view,
			Map<EObject, View> domain2NotationMap) {
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		if (view.isSetElement() && !domain2NotationMap.containsKey(view.getElement())) {
			result.addAll(MultiviewDiagramUpdater.getContainedLinks(view));
			domain2NotationMap.put(view.getElement(), view);
		}
		for (Object child : view.getChildren()) {
			result.addAll(collectAllLinks((View) child, domain2NotationMap));
		}
		return result;
	}

}
