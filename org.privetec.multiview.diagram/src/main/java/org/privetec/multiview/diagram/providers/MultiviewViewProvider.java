package org.privetec.multiview.diagram.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateEdgeViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateNodeViewOperation;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.diagram.edit.parts.LifelineEditPart;
import org.privetec.multiview.diagram.edit.parts.LifelineLifelineCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.LifelineNameEditPart;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.edit.parts.MultipleOperandCFCombinedFragementOperandComartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.MultipleOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.OneOperandCFCombinedFragementOperandComartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.OneOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.Region2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionEditPart;
import org.privetec.multiview.diagram.edit.parts.RegionName2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionNameEditPart;
import org.privetec.multiview.diagram.edit.parts.RegionRegionCompartment2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionRegionCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceViewSequenceViewCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.State2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateEditPart;
import org.privetec.multiview.diagram.edit.parts.StateName2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateNameEditPart;
import org.privetec.multiview.diagram.edit.parts.StateStateCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.StateViewEditPart;
import org.privetec.multiview.diagram.edit.parts.StateViewStateViewCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.Transition2EditPart;
import org.privetec.multiview.diagram.edit.parts.TransitionEditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabel2EditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabel3EditPart;
import org.privetec.multiview.diagram.edit.parts.WrappingLabelEditPart;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

/**
 * Makes the views of the diagram, each with the labels and compartments its visual id has.
 * 
 * @generated
 */
public class MultiviewViewProvider extends AbstractProvider implements IViewProvider {

	/**
	 * @generated
	 */
	public final boolean provides(IOperation operation) {
		if (operation instanceof CreateNodeViewOperation) {
			return provides((CreateNodeViewOperation) operation);
		}
		if (operation instanceof CreateEdgeViewOperation) {
			return provides((CreateEdgeViewOperation) operation);
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected boolean provides(CreateNodeViewOperation op) {
		if (op.getContainerView() == null) {
			return false;
		}
		int visualID = MultiviewVisualIDRegistry.getNodeVisualID(op.getContainerView(),
				getSemanticElement(op.getSemanticAdapter()));
		if (op.getSemanticHint() != null
				&& visualID != MultiviewVisualIDRegistry.getVisualID(op.getSemanticHint())) {
			return false;
		}
		return visualID != -1;
	}

	/**
	 * @generated
	 */
	protected boolean provides(CreateEdgeViewOperation op) {
		int visualID = MultiviewVisualIDRegistry.getLinkWithClassVisualID(getSemanticElement(op
				.getSemanticAdapter()));
		if (op.getSemanticHint() != null
				&& visualID != MultiviewVisualIDRegistry.getVisualID(op.getSemanticHint())) {
			return false;
		}
		return visualID != -1;
	}

	/**
	 * @generated
	 */
	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		EObject domainElement = getSemanticElement(semanticAdapter);
		int visualID = MultiviewVisualIDRegistry.getNodeVisualID(containerView, domainElement);
		Node node = NotationFactory.eINSTANCE.createShape();
		node.setLayoutConstraint(NotationFactory.eINSTANCE.createBounds());
		node.setType(MultiviewVisualIDRegistry.getType(visualID));
		containerView.insertChild(node);
		node.setElement(domainElement);
		switch (visualID) {
		case SequenceView2EditPart.VISUAL_ID:
			createCompartment(node, SequenceViewSequenceViewCompartmentEditPart.VISUAL_ID);
			break;
		case StateViewEditPart.VISUAL_ID:
			createCompartment(node, StateViewStateViewCompartmentEditPart.VISUAL_ID);
			break;
		case LifelineEditPart.VISUAL_ID:
			createLabel(node, LifelineNameEditPart.VISUAL_ID);
			createCompartment(node, LifelineLifelineCompartmentEditPart.VISUAL_ID);
			break;
		case OneOperandCFEditPart.VISUAL_ID:
			createCompartment(node, OneOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID);
			break;
		case MultipleOperandCFEditPart.VISUAL_ID:
			createCompartment(node, MultipleOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID);
			break;
		case RegionEditPart.VISUAL_ID:
			createLabel(node, RegionNameEditPart.VISUAL_ID);
			createCompartment(node, RegionRegionCompartmentEditPart.VISUAL_ID);
			break;
		case Region2EditPart.VISUAL_ID:
			createLabel(node, RegionName2EditPart.VISUAL_ID);
			createCompartment(node, RegionRegionCompartment2EditPart.VISUAL_ID);
			break;
		case StateEditPart.VISUAL_ID:
			createLabel(node, StateNameEditPart.VISUAL_ID);
			break;
		case State2EditPart.VISUAL_ID:
			createLabel(node, StateName2EditPart.VISUAL_ID);
			createCompartment(node, StateStateCompartmentEditPart.VISUAL_ID);
			break;
		}
		return node;
	}

	/**
	 * @generated
	 */
	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		EObject domainElement = getSemanticElement(semanticAdapter);
		int visualID = MultiviewVisualIDRegistry.getLinkWithClassVisualID(domainElement);
		Edge edge = NotationFactory.eINSTANCE.createConnector();
		edge.setType(MultiviewVisualIDRegistry.getType(visualID));
		containerView.getDiagram().insertEdge(edge);
		edge.setElement(domainElement);
		switch (visualID) {
		case MessageEditPart.VISUAL_ID:
			createLabel(edge, WrappingLabel2EditPart.VISUAL_ID);
			break;
		case TransitionEditPart.VISUAL_ID:
			createLabel(edge, WrappingLabelEditPart.VISUAL_ID);
			break;
		case Transition2EditPart.VISUAL_ID:
			createLabel(edge, WrappingLabel3EditPart.VISUAL_ID);
			break;
		}
		return edge;
	}

	/**
	 * @generated
	 */
	private Node createLabel(View owner, int visualID) {
		Node rv = NotationFactory.eINSTANCE.createDecorationNode();
		rv.setType(MultiviewVisualIDRegistry.getType(visualID));
		owner.insertChild(rv);
		return rv;
	}

	/**
	 * @generated
	 */
	private Node createCompartment(View owner, int visualID) {
		Node rv = NotationFactory.eINSTANCE.createBasicCompartment();
		rv.setType(MultiviewVisualIDRegistry.getType(visualID));
		owner.insertChild(rv);
		return rv;
	}

	/**
	 * @generated
	 */
	private EObject getSemanticElement(IAdaptable semanticAdapter) {
		return semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
	}

}
