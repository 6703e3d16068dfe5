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
				return 1000;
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
			return 1000;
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
				containerVisualID = 1000;
			} else {
				return -1;
			}
		}
		// 1000 is the diagram, 7xxx are compartment views
		switch (containerVisualID) {
		case 1000:
			if (MultiviewPackage.eINSTANCE.getSequenceView().isSuperTypeOf(
					domainElement.eClass())) {
				return 2008;
			}
			if (MultiviewPackage.eINSTANCE.getStateView().isSuperTypeOf(
					domainElement.eClass())) {
				return 2009;
			}
			break;
		case 7002:
			if (MultiviewPackage.eINSTANCE.getLifeline().isSuperTypeOf(
					domainElement.eClass())) {
				return 3002;
			}
			if (MultiviewPackage.eINSTANCE.getOneOperandCF().isSuperTypeOf(
					domainElement.eClass())) {
				return 3003;
			}
			if (MultiviewPackage.eINSTANCE.getMultipleOperandCF().isSuperTypeOf(
					domainElement.eClass())) {
				return 3004;
			}
			break;
		case 7003:
			if (MultiviewPackage.eINSTANCE.getRegion().isSuperTypeOf(
					domainElement.eClass())) {
				return 3005;
			}
			break;
		case 7004:
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3001((State) domainElement)) {
				return 3001;
			}
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3012((State) domainElement)) {
				return 3012;
			}
			break;
		case 7005:
			if (MultiviewPackage.eINSTANCE.getReceiveEvent().isSuperTypeOf(
					domainElement.eClass())) {
				return 3006;
			}
			if (MultiviewPackage.eINSTANCE.getSendEvent().isSuperTypeOf(
					domainElement.eClass())) {
				return 3007;
			}
			if (MultiviewPackage.eINSTANCE.getStateCondition().isSuperTypeOf(
					domainElement.eClass())) {
				return 3008;
			}
			break;
		case 7006:
			if (MultiviewPackage.eINSTANCE.getOperand().isSuperTypeOf(
					domainElement.eClass())) {
				return 3009;
			}
			break;
		case 7007:
			if (MultiviewPackage.eINSTANCE.getOperand().isSuperTypeOf(
					domainElement.eClass())) {
				return 3010;
			}
			break;
		case 7009:
			if (MultiviewPackage.eINSTANCE.getRegion().isSuperTypeOf(
					domainElement.eClass())) {
				return 3011;
			}
			break;
		case 7010:
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3001((State) domainElement)) {
				return 3001;
			}
			if (MultiviewPackage.eINSTANCE.getState().isSuperTypeOf(
					domainElement.eClass())
					&& isState_3012((State) domainElement)) {
				return 3012;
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
				containerVisualID = 1000;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
		case 1000:
			if (2008 == nodeVisualID) {
				return true;
			}
			if (2009 == nodeVisualID) {
				return true;
			}
			break;
		case 2008:
			if (7002 == nodeVisualID) {
				return true;
			}
			break;
		case 2009:
			if (7003 == nodeVisualID) {
				return true;
			}
			break;
		case 3001:
			if (5005 == nodeVisualID) {
				return true;
			}
			break;
		case 3002:
			if (5006 == nodeVisualID) {
				return true;
			}
			if (7005 == nodeVisualID) {
				return true;
			}
			break;
		case 3003:
			if (7007 == nodeVisualID) {
				return true;
			}
			break;
		case 3004:
			if (7006 == nodeVisualID) {
				return true;
			}
			break;
		case 3005:
			if (5007 == nodeVisualID) {
				return true;
			}
			if (7004 == nodeVisualID) {
				return true;
			}
			break;
		case 3011:
			if (5009 == nodeVisualID) {
				return true;
			}
			if (7010 == nodeVisualID) {
				return true;
			}
			break;
		case 3012:
			if (5008 == nodeVisualID) {
				return true;
			}
			if (7009 == nodeVisualID) {
				return true;
			}
			break;
		case 4001:
			if (6002 == nodeVisualID) {
				return true;
			}
			break;
		case 4004:
			if (6001 == nodeVisualID) {
				return true;
			}
			break;
		case 4005:
			if (6003 == nodeVisualID) {
				return true;
			}
			break;
		case 7002:
			if (3002 == nodeVisualID) {
				return true;
			}
			if (3003 == nodeVisualID) {
				return true;
			}
			if (3004 == nodeVisualID) {
				return true;
			}
			break;
		case 7003:
			if (3005 == nodeVisualID) {
				return true;
			}
			break;
		case 7004:
			if (3001 == nodeVisualID) {
				return true;
			}
			if (3012 == nodeVisualID) {
				return true;
			}
			break;
		case 7005:
			if (3006 == nodeVisualID) {
				return true;
			}
			if (3007 == nodeVisualID) {
				return true;
			}
			if (3008 == nodeVisualID) {
				return true;
			}
			break;
		case 7006:
			if (3009 == nodeVisualID) {
				return true;
			}
			break;
		case 7007:
			if (3010 == nodeVisualID) {
				return true;
			}
			break;
		case 7009:
			if (3011 == nodeVisualID) {
				return true;
			}
			break;
		case 7010:
			if (3001 == nodeVisualID) {
				return true;
			}
			if (3012 == nodeVisualID) {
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
			return 4001;
		}
		if (MultiviewPackage.eINSTANCE.getTransition().isSuperTypeOf(
				domainElement.eClass())
				&& isTransition_4004((Transition) domainElement)) {
			return 4004;
		}
		if (MultiviewPackage.eINSTANCE.getTransition().isSuperTypeOf(
				domainElement.eClass())
				&& isTransition_4005((Transition) domainElement)) {
			return 4005;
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
		case 7002:
		case 7003:
		case 7004:
		case 7005:
		case 7006:
		case 7007:
		case 7009:
		case 7010:
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static boolean isSemanticLeafVisualID(int visualID) {
		switch (visualID) {
		case 1000:
			return false;
		case 3001:
		case 3006:
		case 3007:
		case 3008:
		case 3009:
		case 3010:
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
