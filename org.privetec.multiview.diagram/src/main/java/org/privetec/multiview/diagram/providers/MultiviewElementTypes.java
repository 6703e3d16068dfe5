package org.privetec.multiview.diagram.providers;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.privetec.multiview.MultiviewPackage;

/**
 * The element types of the diagram, one per visual id of a node or link, each with the metaclass
 * of its elements.
 * 
 * @generated NOT
 */
public class MultiviewElementTypes {

	/**
	 * @generated NOT
	 */
	private static final Map<IElementType, ENamedElement> elements = new IdentityHashMap<IElementType, ENamedElement>();

	/**
	 * @generated
	 */
	private MultiviewElementTypes() {
	}

	public static final IElementType MultiviewModel_1000 = type("MultiviewModel_1000", MultiviewPackage.eINSTANCE.getMultiviewModel()); //$NON-NLS-1$

	public static final IElementType SequenceView_2008 = type("SequenceView_2008", MultiviewPackage.eINSTANCE.getSequenceView()); //$NON-NLS-1$

	public static final IElementType StateView_2009 = type("StateView_2009", MultiviewPackage.eINSTANCE.getStateView()); //$NON-NLS-1$

	public static final IElementType State_3001 = type("State_3001", MultiviewPackage.eINSTANCE.getState()); //$NON-NLS-1$

	public static final IElementType Lifeline_3002 = type("Lifeline_3002", MultiviewPackage.eINSTANCE.getLifeline()); //$NON-NLS-1$

	public static final IElementType OneOperandCF_3003 = type("OneOperandCF_3003", MultiviewPackage.eINSTANCE.getOneOperandCF()); //$NON-NLS-1$

	public static final IElementType MultipleOperandCF_3004 = type("MultipleOperandCF_3004", MultiviewPackage.eINSTANCE.getMultipleOperandCF()); //$NON-NLS-1$

	public static final IElementType Region_3005 = type("Region_3005", MultiviewPackage.eINSTANCE.getRegion()); //$NON-NLS-1$

	public static final IElementType ReceiveEvent_3006 = type("ReceiveEvent_3006", MultiviewPackage.eINSTANCE.getReceiveEvent()); //$NON-NLS-1$

	public static final IElementType SendEvent_3007 = type("SendEvent_3007", MultiviewPackage.eINSTANCE.getSendEvent()); //$NON-NLS-1$

	public static final IElementType StateCondition_3008 = type("StateCondition_3008", MultiviewPackage.eINSTANCE.getStateCondition()); //$NON-NLS-1$

	public static final IElementType Operand_3009 = type("Operand_3009", MultiviewPackage.eINSTANCE.getOperand()); //$NON-NLS-1$

	public static final IElementType Operand_3010 = type("Operand_3010", MultiviewPackage.eINSTANCE.getOperand()); //$NON-NLS-1$

	public static final IElementType Region_3011 = type("Region_3011", MultiviewPackage.eINSTANCE.getRegion()); //$NON-NLS-1$

	public static final IElementType State_3012 = type("State_3012", MultiviewPackage.eINSTANCE.getState()); //$NON-NLS-1$

	public static final IElementType Message_4001 = type("Message_4001", MultiviewPackage.eINSTANCE.getMessage()); //$NON-NLS-1$

	public static final IElementType Transition_4004 = type("Transition_4004", MultiviewPackage.eINSTANCE.getTransition()); //$NON-NLS-1$

	public static final IElementType Transition_4005 = type("Transition_4005", MultiviewPackage.eINSTANCE.getTransition()); //$NON-NLS-1$

	/**
	 * @generated NOT
	 */
	private static IElementType type(final String name, final EClass eClass) {
		IElementType type = new IElementType() {
			public String getId() {
				return "org.privetec.multiview.diagram." + name; //$NON-NLS-1$
			}

			public String getDisplayName() {
				return eClass.getName();
			}

			public EClass getEClass() {
				return eClass;
			}

			public <T> T getAdapter(Class<T> adapter) {
				return adapter.isInstance(this) ? adapter.cast(this) : null;
			}
		};
		elements.put(type, eClass);
		return type;
	}

	/**
	 * The model has no item icons, so element types show none.
	 * 
	 * @generated NOT
	 */
	public static ImageDescriptor getImageDescriptor(IAdaptable hint) {
		return null;
	}

	/**
	 * @generated NOT
	 */
	public static Image getImage(IAdaptable hint) {
		ImageDescriptor descriptor = getImageDescriptor(hint);
		return descriptor == null ? null : descriptor.createImage();
	}

	/**
	 * Returns the metaclass of the element type that the hint adapts to, or null.
	 * 
	 * @generated NOT
	 */
	public static ENamedElement getElement(IAdaptable hint) {
		return elements.get(hint.getAdapter(IElementType.class));
	}

	/**
	 * @generated NOT
	 */
	public static boolean isKnownElementType(IElementType elementType) {
		return elements.containsKey(elementType);
	}

}
