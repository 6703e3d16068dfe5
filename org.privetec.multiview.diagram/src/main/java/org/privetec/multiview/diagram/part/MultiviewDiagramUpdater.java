package org.privetec.multiview.diagram.part;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;
import org.privetec.multiview.CombinedFragment;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.Operand;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.Region;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Transition;
import org.privetec.multiview.diagram.edit.parts.LifelineEditPart;
import org.privetec.multiview.diagram.edit.parts.LifelineLifelineCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.edit.parts.MultipleOperandCFCombinedFragementOperandComartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.MultipleOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.MultiviewEditPart;
import org.privetec.multiview.diagram.edit.parts.OneOperandCFCombinedFragementOperandComartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.OneOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.Operand2EditPart;
import org.privetec.multiview.diagram.edit.parts.OperandEditPart;
import org.privetec.multiview.diagram.edit.parts.ReceiveEventEditPart;
import org.privetec.multiview.diagram.edit.parts.Region2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionEditPart;
import org.privetec.multiview.diagram.edit.parts.RegionRegionCompartment2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionRegionCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.SendEventEditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceViewSequenceViewCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.State2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateConditionEditPart;
import org.privetec.multiview.diagram.edit.parts.StateEditPart;
import org.privetec.multiview.diagram.edit.parts.StateStateCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.StateViewEditPart;
import org.privetec.multiview.diagram.edit.parts.StateViewStateViewCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.Transition2EditPart;
import org.privetec.multiview.diagram.edit.parts.TransitionEditPart;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class MultiviewDiagramUpdater {

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getSemanticChildren(View view) {
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case MultiviewEditPart.VISUAL_ID:
			return getMultiviewModel_1000SemanticChildren(view);
		case SequenceViewSequenceViewCompartmentEditPart.VISUAL_ID:
			return getSequenceViewSequenceViewCompartment_7002SemanticChildren(view);
		case StateViewStateViewCompartmentEditPart.VISUAL_ID:
			return getStateViewStateViewCompartment_7003SemanticChildren(view);
		case RegionRegionCompartmentEditPart.VISUAL_ID:
			return getRegionRegionCompartment_7004SemanticChildren(view);
		case LifelineLifelineCompartmentEditPart.VISUAL_ID:
			return getLifelineLifelineCompartment_7005SemanticChildren(view);
		case MultipleOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
			return getMultipleOperandCFCombinedFragementOperandComartment_7006SemanticChildren(view);
		case OneOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
			return getOneOperandCFCombinedFragementOperandComartment_7007SemanticChildren(view);
		case StateStateCompartmentEditPart.VISUAL_ID:
			return getStateStateCompartment_7009SemanticChildren(view);
		case RegionRegionCompartment2EditPart.VISUAL_ID:
			return getRegionRegionCompartment_7010SemanticChildren(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getMultiviewModel_1000SemanticChildren(View view) {
		if (!view.isSetElement()) {
			return Collections.emptyList();
		}
		MultiviewModel modelElement = (MultiviewModel) view.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		{
			SequenceView childElement = modelElement.getSequenceview();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == SequenceView2EditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
			}
		}
		{
			StateView childElement = modelElement.getStateview();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == StateViewEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getSequenceViewSequenceViewCompartment_7002SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		SequenceView modelElement = (SequenceView) containerView.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		for (Iterator<?> it = modelElement.getLifelines().iterator(); it
				.hasNext();) {
			Lifeline childElement = (Lifeline) it.next();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == LifelineEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
			}
		}
		for (Iterator<?> it = modelElement.getFragments().iterator(); it
				.hasNext();) {
			CombinedFragment childElement = (CombinedFragment) it.next();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == OneOperandCFEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == MultipleOperandCFEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getLifelineLifelineCompartment_7005SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Lifeline modelElement = (Lifeline) containerView.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		for (Iterator<?> it = modelElement.getElements().iterator(); it
				.hasNext();) {
			LifelineElement childElement = (LifelineElement) it.next();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == ReceiveEventEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == SendEventEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == StateConditionEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getOneOperandCFCombinedFragementOperandComartment_7007SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		OneOperandCF modelElement = (OneOperandCF) containerView.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		{
			Operand childElement = modelElement.getOperand();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == Operand2EditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getMultipleOperandCFCombinedFragementOperandComartment_7006SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		MultipleOperandCF modelElement = (MultipleOperandCF) containerView
				.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		for (Iterator<?> it = modelElement.getOperands().iterator(); it
				.hasNext();) {
			Operand childElement = (Operand) it.next();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == OperandEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getStateViewStateViewCompartment_7003SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		StateView modelElement = (StateView) containerView.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		for (Iterator<?> it = modelElement.getStatemachines().iterator(); it
				.hasNext();) {
			Region childElement = (Region) it.next();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == RegionEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getRegionRegionCompartment_7004SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Region modelElement = (Region) containerView.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		for (Iterator<?> it = modelElement.getStates().iterator(); it.hasNext();) {
			State childElement = (State) it.next();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == StateEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == State2EditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getStateStateCompartment_7009SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		State modelElement = (State) containerView.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		{
			Region childElement = modelElement.getSubregion();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == Region2EditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewNodeDescriptor> getRegionRegionCompartment_7010SemanticChildren(
			View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.emptyList();
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.emptyList();
		}
		Region modelElement = (Region) containerView.getElement();
		LinkedList<MultiviewNodeDescriptor> result = new LinkedList<MultiviewNodeDescriptor>();
		for (Iterator<?> it = modelElement.getStates().iterator(); it.hasNext();) {
			State childElement = (State) it.next();
			int visualID = MultiviewVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == StateEditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == State2EditPart.VISUAL_ID) {
				result.add(new MultiviewNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getContainedLinks(View view) {
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case MultiviewEditPart.VISUAL_ID:
			return getMultiviewModel_1000ContainedLinks(view);
		case SequenceView2EditPart.VISUAL_ID:
			return getSequenceView_2008ContainedLinks(view);
		case StateViewEditPart.VISUAL_ID:
			return getStateView_2009ContainedLinks(view);
		case StateEditPart.VISUAL_ID:
			return getState_3001ContainedLinks(view);
		case MessageEditPart.VISUAL_ID:
			return getMessage_4001ContainedLinks(view);
		case LifelineEditPart.VISUAL_ID:
			return getLifeline_3002ContainedLinks(view);
		case OneOperandCFEditPart.VISUAL_ID:
			return getOneOperandCF_3003ContainedLinks(view);
		case MultipleOperandCFEditPart.VISUAL_ID:
			return getMultipleOperandCF_3004ContainedLinks(view);
		case RegionEditPart.VISUAL_ID:
			return getRegion_3005ContainedLinks(view);
		case TransitionEditPart.VISUAL_ID:
			return getTransition_4004ContainedLinks(view);
		case ReceiveEventEditPart.VISUAL_ID:
			return getReceiveEvent_3006ContainedLinks(view);
		case SendEventEditPart.VISUAL_ID:
			return getSendEvent_3007ContainedLinks(view);
		case StateConditionEditPart.VISUAL_ID:
			return getStateCondition_3008ContainedLinks(view);
		case OperandEditPart.VISUAL_ID:
			return getOperand_3009ContainedLinks(view);
		case Operand2EditPart.VISUAL_ID:
			return getOperand_3010ContainedLinks(view);
		case Region2EditPart.VISUAL_ID:
			return getRegion_3011ContainedLinks(view);
		case State2EditPart.VISUAL_ID:
			return getState_3012ContainedLinks(view);
		case Transition2EditPart.VISUAL_ID:
			return getTransition_4005ContainedLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getIncomingLinks(View view) {
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case SequenceView2EditPart.VISUAL_ID:
			return getSequenceView_2008IncomingLinks(view);
		case StateViewEditPart.VISUAL_ID:
			return getStateView_2009IncomingLinks(view);
		case StateEditPart.VISUAL_ID:
			return getState_3001IncomingLinks(view);
		case MessageEditPart.VISUAL_ID:
			return getMessage_4001IncomingLinks(view);
		case LifelineEditPart.VISUAL_ID:
			return getLifeline_3002IncomingLinks(view);
		case OneOperandCFEditPart.VISUAL_ID:
			return getOneOperandCF_3003IncomingLinks(view);
		case MultipleOperandCFEditPart.VISUAL_ID:
			return getMultipleOperandCF_3004IncomingLinks(view);
		case RegionEditPart.VISUAL_ID:
			return getRegion_3005IncomingLinks(view);
		case TransitionEditPart.VISUAL_ID:
			return getTransition_4004IncomingLinks(view);
		case ReceiveEventEditPart.VISUAL_ID:
			return getReceiveEvent_3006IncomingLinks(view);
		case SendEventEditPart.VISUAL_ID:
			return getSendEvent_3007IncomingLinks(view);
		case StateConditionEditPart.VISUAL_ID:
			return getStateCondition_3008IncomingLinks(view);
		case OperandEditPart.VISUAL_ID:
			return getOperand_3009IncomingLinks(view);
		case Operand2EditPart.VISUAL_ID:
			return getOperand_3010IncomingLinks(view);
		case Region2EditPart.VISUAL_ID:
			return getRegion_3011IncomingLinks(view);
		case State2EditPart.VISUAL_ID:
			return getState_3012IncomingLinks(view);
		case Transition2EditPart.VISUAL_ID:
			return getTransition_4005IncomingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOutgoingLinks(View view) {
		switch (MultiviewVisualIDRegistry.getVisualID(view)) {
		case SequenceView2EditPart.VISUAL_ID:
			return getSequenceView_2008OutgoingLinks(view);
		case StateViewEditPart.VISUAL_ID:
			return getStateView_2009OutgoingLinks(view);
		case StateEditPart.VISUAL_ID:
			return getState_3001OutgoingLinks(view);
		case MessageEditPart.VISUAL_ID:
			return getMessage_4001OutgoingLinks(view);
		case LifelineEditPart.VISUAL_ID:
			return getLifeline_3002OutgoingLinks(view);
		case OneOperandCFEditPart.VISUAL_ID:
			return getOneOperandCF_3003OutgoingLinks(view);
		case MultipleOperandCFEditPart.VISUAL_ID:
			return getMultipleOperandCF_3004OutgoingLinks(view);
		case RegionEditPart.VISUAL_ID:
			return getRegion_3005OutgoingLinks(view);
		case TransitionEditPart.VISUAL_ID:
			return getTransition_4004OutgoingLinks(view);
		case ReceiveEventEditPart.VISUAL_ID:
			return getReceiveEvent_3006OutgoingLinks(view);
		case SendEventEditPart.VISUAL_ID:
			return getSendEvent_3007OutgoingLinks(view);
		case StateConditionEditPart.VISUAL_ID:
			return getStateCondition_3008OutgoingLinks(view);
		case OperandEditPart.VISUAL_ID:
			return getOperand_3009OutgoingLinks(view);
		case Operand2EditPart.VISUAL_ID:
			return getOperand_3010OutgoingLinks(view);
		case Region2EditPart.VISUAL_ID:
			return getRegion_3011OutgoingLinks(view);
		case State2EditPart.VISUAL_ID:
			return getState_3012OutgoingLinks(view);
		case Transition2EditPart.VISUAL_ID:
			return getTransition_4005OutgoingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getMultiviewModel_1000ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getSequenceView_2008ContainedLinks(
			View view) {
		SequenceView modelElement = (SequenceView) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Message_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getStateView_2009ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getLifeline_3002ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getReceiveEvent_3006ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getSendEvent_3007ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getStateCondition_3008ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOneOperandCF_3003ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOperand_3010ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getMultipleOperandCF_3004ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOperand_3009ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getRegion_3005ContainedLinks(
			View view) {
		Region modelElement = (Region) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4005(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getState_3001ContainedLinks(
			View view) {
		State modelElement = (State) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4004(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getState_3012ContainedLinks(
			View view) {
		State modelElement = (State) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4004(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getRegion_3011ContainedLinks(
			View view) {
		Region modelElement = (Region) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4005(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getMessage_4001ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getTransition_4004ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getTransition_4005ContainedLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getSequenceView_2008IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getStateView_2009IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getLifeline_3002IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getReceiveEvent_3006IncomingLinks(
			View view) {
		ReceiveEvent modelElement = (ReceiveEvent) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Message_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getSendEvent_3007IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getStateCondition_3008IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOneOperandCF_3003IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOperand_3010IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getMultipleOperandCF_3004IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOperand_3009IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getRegion_3005IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getState_3001IncomingLinks(
			View view) {
		State modelElement = (State) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4004(modelElement,
				crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4005(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getState_3012IncomingLinks(
			View view) {
		State modelElement = (State) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer
				.find(view.eResource().getResourceSet().getResources());
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4004(modelElement,
				crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Transition_4005(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getRegion_3011IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getMessage_4001IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getTransition_4004IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getTransition_4005IncomingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getSequenceView_2008OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getStateView_2009OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getLifeline_3002OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getReceiveEvent_3006OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getSendEvent_3007OutgoingLinks(
			View view) {
		SendEvent modelElement = (SendEvent) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_Message_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getStateCondition_3008OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOneOperandCF_3003OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOperand_3010OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getMultipleOperandCF_3004OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getOperand_3009OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getRegion_3005OutgoingLinks(
			View view) {
		Region modelElement = (Region) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4005(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getState_3001OutgoingLinks(
			View view) {
		State modelElement = (State) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_Transition_4004(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getState_3012OutgoingLinks(
			View view) {
		State modelElement = (State) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_Transition_4004(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getRegion_3011OutgoingLinks(
			View view) {
		Region modelElement = (Region) view.getElement();
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_Transition_4005(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getMessage_4001OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getTransition_4004OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<MultiviewLinkDescriptor> getTransition_4005OutgoingLinks(
			View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getContainedTypeModelFacetLinks_Message_4001(
			SequenceView container) {
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		for (Iterator<?> links = container.getMessages().iterator(); links
				.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Message) {
				continue;
			}
			Message link = (Message) linkObject;
			if (MessageEditPart.VISUAL_ID != MultiviewVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			ReceiveEvent dst = link.getReceiver();
			SendEvent src = link.getSender();
			result.add(new MultiviewLinkDescriptor(src, dst, link,
					MultiviewElementTypes.Message_4001, MessageEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getContainedTypeModelFacetLinks_Transition_4004(
			State container) {
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		for (Iterator<?> links = container.getOutgoing().iterator(); links
				.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Transition) {
				continue;
			}
			Transition link = (Transition) linkObject;
			if (TransitionEditPart.VISUAL_ID != MultiviewVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			State dst = link.getTarget();
			State src = link.getSource();
			result.add(new MultiviewLinkDescriptor(src, dst, link,
					MultiviewElementTypes.Transition_4004,
					TransitionEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getContainedTypeModelFacetLinks_Transition_4005(
			Region container) {
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		Transition link = container.getInitialTransition();
		if (Transition2EditPart.VISUAL_ID != MultiviewVisualIDRegistry
				.getLinkWithClassVisualID(link)) {
			return result;
		}
		State dst = link.getTarget();
		result.add(new MultiviewLinkDescriptor(container, dst, link,
				MultiviewElementTypes.Transition_4005,
				Transition2EditPart.VISUAL_ID));
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getIncomingTypeModelFacetLinks_Message_4001(
			ReceiveEvent target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != MultiviewPackage.eINSTANCE
					.getMessage_Receiver()) {
				continue;
			}
			if (setting.getEObject() instanceof Message) {
				Message link = (Message) setting.getEObject();
				if (MessageEditPart.VISUAL_ID != MultiviewVisualIDRegistry
						.getLinkWithClassVisualID(link)) {
					continue;
				}
				SendEvent src = link.getSender();
				result.add(new MultiviewLinkDescriptor(src, target, link,
						MultiviewElementTypes.Message_4001, MessageEditPart.VISUAL_ID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getIncomingTypeModelFacetLinks_Transition_4004(
			State target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != MultiviewPackage.eINSTANCE
					.getTransition_Target()) {
				continue;
			}
			if (setting.getEObject() instanceof Transition) {
				Transition link = (Transition) setting.getEObject();
				if (TransitionEditPart.VISUAL_ID != MultiviewVisualIDRegistry
						.getLinkWithClassVisualID(link)) {
					continue;
				}
				State src = link.getSource();
				result.add(new MultiviewLinkDescriptor(src, target, link,
						MultiviewElementTypes.Transition_4004,
						TransitionEditPart.VISUAL_ID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getIncomingTypeModelFacetLinks_Transition_4005(
			State target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != MultiviewPackage.eINSTANCE
					.getTransition_Target()) {
				continue;
			}
			if (setting.getEObject() instanceof Transition) {
				Transition link = (Transition) setting.getEObject();
				if (Transition2EditPart.VISUAL_ID != MultiviewVisualIDRegistry
						.getLinkWithClassVisualID(link)) {
					continue;
				}
				if (link.eContainer() instanceof Region == false) {
					continue;
				}
				Region container = (Region) link.eContainer();
				result.add(new MultiviewLinkDescriptor(container, target, link,
						MultiviewElementTypes.Transition_4005,
						Transition2EditPart.VISUAL_ID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getOutgoingTypeModelFacetLinks_Message_4001(
			SendEvent source) {
		SequenceView container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element
				.eContainer()) {
			if (element instanceof SequenceView) {
				container = (SequenceView) element;
			}
		}
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		for (Iterator<?> links = container.getMessages().iterator(); links
				.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Message) {
				continue;
			}
			Message link = (Message) linkObject;
			if (MessageEditPart.VISUAL_ID != MultiviewVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			ReceiveEvent dst = link.getReceiver();
			SendEvent src = link.getSender();
			if (src != source) {
				continue;
			}
			result.add(new MultiviewLinkDescriptor(src, dst, link,
					MultiviewElementTypes.Message_4001, MessageEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<MultiviewLinkDescriptor> getOutgoingTypeModelFacetLinks_Transition_4004(
			State source) {
		State container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element
				.eContainer()) {
			if (element instanceof State) {
				container = (State) element;
			}
		}
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<MultiviewLinkDescriptor> result = new LinkedList<MultiviewLinkDescriptor>();
		for (Iterator<?> links = container.getOutgoing().iterator(); links
				.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Transition) {
				continue;
			}
			Transition link = (Transition) linkObject;
			if (TransitionEditPart.VISUAL_ID != MultiviewVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			State dst = link.getTarget();
			State src = link.getSource();
			if (src != source) {
				continue;
			}
			result.add(new MultiviewLinkDescriptor(src, dst, link,
					MultiviewElementTypes.Transition_4004,
					TransitionEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static final DiagramUpdater TYPED_INSTANCE = new DiagramUpdater() {
		/**
		 * @generated
		 */
		public List<MultiviewNodeDescriptor> getSemanticChildren(View view) {
			return MultiviewDiagramUpdater.getSemanticChildren(view);
		}

		/**
		 * @generated
		 */
		public List<MultiviewLinkDescriptor> getContainedLinks(View view) {
			return MultiviewDiagramUpdater.getContainedLinks(view);
		}

		/**
		 * @generated
		 */
		public List<MultiviewLinkDescriptor> getIncomingLinks(View view) {
			return MultiviewDiagramUpdater.getIncomingLinks(view);
		}

		/**
		 * @generated
		 */
		public List<MultiviewLinkDescriptor> getOutgoingLinks(View view) {
			return MultiviewDiagramUpdater.getOutgoingLinks(view);
		}
	};

}
