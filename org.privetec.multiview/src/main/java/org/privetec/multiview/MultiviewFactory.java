package org.privetec.multiview;

import org.eclipse.emf.ecore.EFactory;
import org.privetec.multiview.impl.MultiviewFactoryImpl;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. <!-- end-user-doc -->
 * @see org.privetec.multiview.MultiviewPackage
 * @generated
 */
public interface MultiviewFactory extends EFactory {
    MultiviewFactory eINSTANCE = MultiviewFactoryImpl.init();

    NamedElement createNamedElement();

    Region createRegion();

    State createState();

    Symbol createSymbol();

    Transition createTransition();

    MultiviewModel createMultiviewModel();

    Class createClass();

    Operation createOperation();

    ClassView createClassView();

    StateView createStateView();

    SequenceView createSequenceView();

    Guard createGuard();

    Lifeline createLifeline();

    SendEvent createSendEvent();

    ReceiveEvent createReceiveEvent();

    Message createMessage();

    OneOperandCF createOneOperandCF();

    MultipleOperandCF createMultipleOperandCF();

    Operand createOperand();

    StateCondition createStateCondition();

    MultiviewPackage getMultiviewPackage();

} //MultiviewFactory
