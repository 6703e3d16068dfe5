package org.privetec.multiview.diagram.part;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.structure.DiagramStructure;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.State;
import org.privetec.multiview.Transition;
import org.privetec.multiview.diagram.edit.parts.LifelineEditPart;
import org.privetec.multiview.diagram.edit.parts.LifelineLifelineCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.LifelineNameEditPart;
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
import org.privetec.multiview.diagram.edit.parts.RegionName2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionNameEditPart;
import org.privetec.multiview.diagram.edit.parts.RegionRegionCompartment2EditPart;
import org.privetec.multiview.diagram.edit.parts.RegionRegionCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.SendEventEditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceViewSequenceViewCompartmentEditPart;
import org.privetec.multiview.diagram.edit.parts.State2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateConditionEditPart;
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
import org.privetec.multiview.diagram.expressions.MultiviewOCLFactory;

/**
 * This registry is used to determine which type of visual object should be
 * created for the corresponding Diagram, Node, ChildNode or Link represented
 * by a domain model object.
 * 
 * @generated
 */
public class MultiviewVisualIDRegistry {

	/**
	 * @generated
	 */
	private static final String DEBUG_KEY = "org.privetec.multiview.diagram/debug/visualID"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if ("Multiview" //$NON-NLS-1$
					.equals(view.getType())) {
				return MultiviewEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		return org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
				.getVisualID(view.getType());
	}

	/**
	 * @generated
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while (view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return (String) annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * @generated
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(
					Platform.getDebugOption(DEBUG_KEY))) {
				MultiviewDiagramEditorPlugin.getInstance().logError(
						"Unable to parse view type as a visualID number: "
								+ type);
			}
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	/**
	 * @generated
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (MultiviewPackage.eINSTANCE.getMultiviewModel().isSuperTypeOf(
				domainElement.eClass())
				&& isDiagram((MultiviewModel) domainElement)) {
			return MultiviewEditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		String containerModelID = org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
				.getModelID(containerView);
		if (!"Multiview".equals(containerModelID)) { //$NON-NLS-1$
			return -1;
		}
		int containerVisualID;
		if ("Multiview".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = MultiviewEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		// 1000 is the diagram, 7xxx are compartment views
		switch (containerVisualID) {
		case MultiviewEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getSequenceView().isSuperTypeOf(
					domainElement.eClass())) {
				return SequenceView2EditPart.VISUAL_ID;
			}
			if (MultiviewPackage.eINSTANCE.getStateView().isSuperTypeOf(
					domainElement.eClass())) {
				return StateViewEditPart.VISUAL_ID;
			}
			break;
		case SequenceViewSequenceViewCompartmentEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getLifeline().isSuperTypeOf(
					domainElement.eClass())) {
				return LifelineEditPart.VISUAL_ID;
			}
			if (MultiviewPackage.eINSTANCE.getOneOperandCF().isSuperTypeOf(
					domainElement.eClass())) {
				return OneOperandCFEditPart.VISUAL_ID;
			}
			if (MultiviewPackage.eINSTANCE.getMultipleOperandCF().isSuperTypeOf(
					domainElement.eClass())) {
				return MultipleOperandCFEditPart.VISUAL_ID;
			}
			break;
		case StateViewStateViewCompartmentEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getRegion().isSuperTypeOf(
					domainElement.eClass())) {
				return RegionEditPart.VISUAL_ID;
			}
			break;
		case RegionRegionCompartmentEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3001((State) domainElement)) {
				return StateEditPart.VISUAL_ID;
			}
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3012((State) domainElement)) {
				return State2EditPart.VISUAL_ID;
			}
			break;
		case LifelineLifelineCompartmentEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getReceiveEvent().isSuperTypeOf(
					domainElement.eClass())) {
				return ReceiveEventEditPart.VISUAL_ID;
			}
			if (MultiviewPackage.eINSTANCE.getSendEvent().isSuperTypeOf(
					domainElement.eClass())) {
				return SendEventEditPart.VISUAL_ID;
			}
			if (MultiviewPackage.eINSTANCE.getStateCondition().isSuperTypeOf(
					domainElement.eClass())) {
				return StateConditionEditPart.VISUAL_ID;
			}
			break;
		case MultipleOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getOperand().isSuperTypeOf(
					domainElement.eClass())) {
				return OperandEditPart.VISUAL_ID;
			}
			break;
		case OneOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getOperand().isSuperTypeOf(
					domainElement.eClass())) {
				return Operand2EditPart.VISUAL_ID;
			}
			break;
		case StateStateCompartmentEditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getRegion().isSuperTypeOf(
					domainElement.eClass())) {
				return Region2EditPart.VISUAL_ID;
			}
			break;
		case RegionRegionCompartment2EditPart.VISUAL_ID:
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3001((State) domainElement)) {
				return StateEditPart.VISUAL_ID;
			}
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3012((State) domainElement)) {
				return State2EditPart.VISUAL_ID;
			}
			break;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
				.getModelID(containerView);
		if (!"Multiview".equals(containerModelID)) { //$NON-NLS-1$
			return false;
		}
		int containerVisualID;
		if ("Multiview".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = MultiviewEditPart.VISUAL_ID;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
		case MultiviewEditPart.VISUAL_ID:
			if (SequenceView2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (StateViewEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case SequenceView2EditPart.VISUAL_ID:
			if (SequenceViewSequenceViewCompartmentEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case StateViewEditPart.VISUAL_ID:
			if (StateViewStateViewCompartmentEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case StateEditPart.VISUAL_ID:
			if (StateNameEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case LifelineEditPart.VISUAL_ID:
			if (LifelineNameEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (LifelineLifelineCompartmentEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case OneOperandCFEditPart.VISUAL_ID:
			if (OneOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case MultipleOperandCFEditPart.VISUAL_ID:
			if (MultipleOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case RegionEditPart.VISUAL_ID:
			if (RegionNameEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (RegionRegionCompartmentEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case Region2EditPart.VISUAL_ID:
			if (RegionName2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (RegionRegionCompartment2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case State2EditPart.VISUAL_ID:
			if (StateName2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (StateStateCompartmentEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case MessageEditPart.VISUAL_ID:
			if (WrappingLabel2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case TransitionEditPart.VISUAL_ID:
			if (WrappingLabelEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case Transition2EditPart.VISUAL_ID:
			if (WrappingLabel3EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case SequenceViewSequenceViewCompartmentEditPart.VISUAL_ID:
			if (LifelineEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (OneOperandCFEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (MultipleOperandCFEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case StateViewStateViewCompartmentEditPart.VISUAL_ID:
			if (RegionEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case RegionRegionCompartmentEditPart.VISUAL_ID:
			if (StateEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (State2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case LifelineLifelineCompartmentEditPart.VISUAL_ID:
			if (ReceiveEventEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (SendEventEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (StateConditionEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case MultipleOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
			if (OperandEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case OneOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
			if (Operand2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case StateStateCompartmentEditPart.VISUAL_ID:
			if (Region2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case RegionRegionCompartment2EditPart.VISUAL_ID:
			if (StateEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			if (State2EditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (MultiviewPackage.eINSTANCE.getMessage().isSuperTypeOf(
				domainElement.eClass())) {
			return MessageEditPart.VISUAL_ID;
		}
		if (MultiviewPackage.eINSTANCE.getTransition().isSuperTypeOf(
				domainElement.eClass())
				&& isTransition_4004((Transition) domainElement)) {
			return TransitionEditPart.VISUAL_ID;
		}
		if (MultiviewPackage.eINSTANCE.getTransition().isSuperTypeOf(
				domainElement.eClass())
				&& isTransition_4005((Transition) domainElement)) {
			return Transition2EditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	private static boolean isDiagram(MultiviewModel element) {
		return true;
	}

	/**
	 * @generated
	 */
	private static boolean isState_3001(State domainElement) {
		Object result = MultiviewOCLFactory.getExpression(
				0,
				MultiviewPackage.eINSTANCE.getState(),
				null)
				.evaluate(domainElement);
		if (result instanceof Boolean) {
			return Boolean.TRUE.equals(result);
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isState_3012(State domainElement) {
		Object result = MultiviewOCLFactory.getExpression(
				1,
				MultiviewPackage.eINSTANCE.getState(),
				null)
				.evaluate(domainElement);
		if (result instanceof Boolean) {
			return Boolean.TRUE.equals(result);
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isTransition_4004(Transition domainElement) {
		Object result = MultiviewOCLFactory.getExpression(
				2,
				MultiviewPackage.eINSTANCE.getTransition(),
				null)
				.evaluate(domainElement);
		if (result instanceof Boolean) {
			return Boolean.TRUE.equals(result);
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isTransition_4005(Transition domainElement) {
		Object result = MultiviewOCLFactory.getExpression(
				3,
				MultiviewPackage.eINSTANCE.getTransition(),
				null)
				.evaluate(domainElement);
		if (result instanceof Boolean) {
			return Boolean.TRUE.equals(result);
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static boolean checkNodeVisualID(View containerView,
			EObject domainElement, int candidate) {
		if (candidate == -1) {
			// unrecognized id is always bad
			return false;
		}
		int basic = getNodeVisualID(containerView, domainElement);
		return basic == candidate;
	}

	/**
	 * @generated
	 */
	public static boolean isCompartmentVisualID(int visualID) {
		switch (visualID) {
		case SequenceViewSequenceViewCompartmentEditPart.VISUAL_ID:
		case StateViewStateViewCompartmentEditPart.VISUAL_ID:
		case RegionRegionCompartmentEditPart.VISUAL_ID:
		case LifelineLifelineCompartmentEditPart.VISUAL_ID:
		case MultipleOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
		case OneOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
		case StateStateCompartmentEditPart.VISUAL_ID:
		case RegionRegionCompartment2EditPart.VISUAL_ID:
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static boolean isSemanticLeafVisualID(int visualID) {
		switch (visualID) {
		case MultiviewEditPart.VISUAL_ID:
			return false;
		case StateEditPart.VISUAL_ID:
		case ReceiveEventEditPart.VISUAL_ID:
		case SendEventEditPart.VISUAL_ID:
		case StateConditionEditPart.VISUAL_ID:
		case OperandEditPart.VISUAL_ID:
		case Operand2EditPart.VISUAL_ID:
			return true;
		default:
			break;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static final DiagramStructure TYPED_INSTANCE = new DiagramStructure() {
		/**
		 * @see org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry#getVisualID(View)
		 */
		@Override
		public int getVisualID(View view) {
			return org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.getVisualID(view);
		}

		/**
		 * @see org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry#getModelID(View)
		 */
		@Override
		public String getModelID(View view) {
			return org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.getModelID(view);
		}

		/**
		 * @see org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry#getNodeVisualID(View,
		 *      EObject)
		 */
		@Override
		public int getNodeVisualID(View containerView, EObject domainElement) {
			return org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.getNodeVisualID(containerView, domainElement);
		}

		/**
		 * @see org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry#checkNodeVisualID(View,
		 *      EObject, int)
		 */
		@Override
		public boolean checkNodeVisualID(View containerView,
				EObject domainElement, int candidate) {
			return org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.checkNodeVisualID(containerView, domainElement, candidate);
		}

		/**
		 * @see org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry#isCompartmentVisualID(int)
		 */
		@Override
		public boolean isCompartmentVisualID(int visualID) {
			return org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.isCompartmentVisualID(visualID);
		}

		/**
		 * @see org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry#isSemanticLeafVisualID(int)
		 */
		@Override
		public boolean isSemanticLeafVisualID(int visualID) {
			return org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry
					.isSemanticLeafVisualID(visualID);
		}
	};

}
