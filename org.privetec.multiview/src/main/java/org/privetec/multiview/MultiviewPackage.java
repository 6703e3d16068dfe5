package org.privetec.multiview;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.privetec.multiview.impl.MultiviewPackageImpl;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. Classifier ids follow the order of the
 * getters below (NamedElement 0 ... StateCondition 23, OneOperandType 24, MultipleOperandType 25);
 * feature ids count the inherited features first. <!-- end-user-doc -->
 * @see org.privetec.multiview.MultiviewFactory
 * @generated
 */
public interface MultiviewPackage extends EPackage {
    String eNAME = "multiview";

    String eNS_URI = "http://privetec.org/multiview/1.0";

    String eNS_PREFIX = "multiview";

    MultiviewPackage eINSTANCE = MultiviewPackageImpl.init();

    EClass getNamedElement();

    EClass getRegion();

    EClass getState();

    EClass getSymbol();

    EClass getTransition();

    EClass getMultiviewModel();

    EClass getClass_();

    EClass getOperation();

    EClass getClassView();

    EClass getStateView();

    EClass getSequenceView();

    EClass getGuard();

    EClass getLifeline();

    EClass getLifelineElement();

    EClass getEvent();

    EClass getCondition();

    EClass getSendEvent();

    EClass getReceiveEvent();

    EClass getMessage();

    EClass getCombinedFragment();

    EClass getOneOperandCF();

    EClass getMultipleOperandCF();

    EClass getOperand();

    EClass getStateCondition();

    EEnum getOneOperandType();

    EEnum getMultipleOperandType();

    EAttribute getNamedElement_Name();

    EReference getMessage_Receiver();

    EReference getTransition_Target();

    MultiviewFactory getMultiviewFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that represent each class.
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

        EClass REGION = eINSTANCE.getRegion();

        EClass STATE = eINSTANCE.getState();

        EClass SYMBOL = eINSTANCE.getSymbol();

        EClass TRANSITION = eINSTANCE.getTransition();

        EClass MULTIVIEW_MODEL = eINSTANCE.getMultiviewModel();

        EClass CLASS = eINSTANCE.getClass_();

        EClass OPERATION = eINSTANCE.getOperation();

        EClass CLASS_VIEW = eINSTANCE.getClassView();

        EClass STATE_VIEW = eINSTANCE.getStateView();

        EClass SEQUENCE_VIEW = eINSTANCE.getSequenceView();

        EClass GUARD = eINSTANCE.getGuard();

        EClass LIFELINE = eINSTANCE.getLifeline();

        EClass LIFELINE_ELEMENT = eINSTANCE.getLifelineElement();

        EClass EVENT = eINSTANCE.getEvent();

        EClass CONDITION = eINSTANCE.getCondition();

        EClass SEND_EVENT = eINSTANCE.getSendEvent();

        EClass RECEIVE_EVENT = eINSTANCE.getReceiveEvent();

        EClass MESSAGE = eINSTANCE.getMessage();

        EClass COMBINED_FRAGMENT = eINSTANCE.getCombinedFragment();

        EClass ONE_OPERAND_CF = eINSTANCE.getOneOperandCF();

        EClass MULTIPLE_OPERAND_CF = eINSTANCE.getMultipleOperandCF();

        EClass OPERAND = eINSTANCE.getOperand();

        EClass STATE_CONDITION = eINSTANCE.getStateCondition();
    }

} //MultiviewPackage
