package org.privetec.multiview.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.privetec.multiview.ClassView;
import org.privetec.multiview.Guard;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.MultipleOperandType;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.NamedElement;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.OneOperandType;
import org.privetec.multiview.Operand;
import org.privetec.multiview.Operation;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.Region;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.State;
import org.privetec.multiview.StateCondition;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class MultiviewFactoryImpl extends EFactoryImpl implements MultiviewFactory {
    /**
     * Creates the default factory implementation. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    public static MultiviewFactory init() {
        try {
            final MultiviewFactory theMultiviewFactory = (MultiviewFactory) EPackage.Registry.INSTANCE
                    .getEFactory(MultiviewPackage.eNS_URI);
            if (theMultiviewFactory != null) {
                return theMultiviewFactory;
            }
        } catch (final Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new MultiviewFactoryImpl();
    }

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    public MultiviewFactoryImpl() {
        super();
    }

    @Override
    public EObject create(final EClass eClass) {
        switch (eClass.getClassifierID()) {
        case 0:
            return createNamedElement();
        case 1:
            return createRegion();
        case 2:
            return createState();
        case 3:
            return createSymbol();
        case 4:
            return createTransition();
        case 5:
            return createMultiviewModel();
        case 6:
            return createClass();
        case 7:
            return createOperation();
        case 8:
            return createClassView();
        case 9:
            return createStateView();
        case 10:
            return createSequenceView();
        case 11:
            return createGuard();
        case 12:
            return createLifeline();
        case 16:
            return createSendEvent();
        case 17:
            return createReceiveEvent();
        case 18:
            return createMessage();
        case 20:
            return createOneOperandCF();
        case 21:
            return createMultipleOperandCF();
        case 22:
            return createOperand();
        case 23:
            return createStateCondition();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName()
                    + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(final EDataType eDataType, final String initialValue) {
        switch (eDataType.getClassifierID()) {
        case 24:
            return createOneOperandTypeFromString(eDataType, initialValue);
        case 25:
            return createMultipleOperandTypeFromString(eDataType, initialValue);
        default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName()
                    + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(final EDataType eDataType, final Object instanceValue) {
        switch (eDataType.getClassifierID()) {
        case 24:
            return convertOneOperandTypeToString(eDataType, instanceValue);
        case 25:
            return convertMultipleOperandTypeToString(eDataType, instanceValue);
        default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName()
                    + "' is not a valid classifier");
        }
    }

    @Override
    public NamedElement createNamedElement() {
        final NamedElementImpl namedElement = new NamedElementImpl();
        return namedElement;
    }

    @Override
    public Region createRegion() {
        final RegionImpl region = new RegionImpl();
        return region;
    }

    @Override
    public State createState() {
        final StateImpl state = new StateImpl();
        return state;
    }

    @Override
    public Symbol createSymbol() {
        final SymbolImpl symbol = new SymbolImpl();
        return symbol;
    }

    @Override
    public Transition createTransition() {
        final TransitionImpl transition = new TransitionImpl();
        return transition;
    }

    @Override
    public MultiviewModel createMultiviewModel() {
        final MultiviewModelImpl multiviewModel = new MultiviewModelImpl();
        return multiviewModel;
    }

    @Override
    public org.privetec.multiview.Class createClass() {
        final ClassImpl class_ = new ClassImpl();
        return class_;
    }

    @Override
    public Operation createOperation() {
        final OperationImpl operation = new OperationImpl();
        return operation;
    }

    @Override
    public ClassView createClassView() {
        final ClassViewImpl classView = new ClassViewImpl();
        return classView;
    }

    @Override
    public StateView createStateView() {
        final StateViewImpl stateView = new StateViewImpl();
        return stateView;
    }

    @Override
    public SequenceView createSequenceView() {
        final SequenceViewImpl sequenceView = new SequenceViewImpl();
        return sequenceView;
    }

    @Override
    public Guard createGuard() {
        final GuardImpl guard = new GuardImpl();
        return guard;
    }

    @Override
    public Lifeline createLifeline() {
        final LifelineImpl lifeline = new LifelineImpl();
        return lifeline;
    }

    @Override
    public SendEvent createSendEvent() {
        final SendEventImpl sendEvent = new SendEventImpl();
        return sendEvent;
    }

    @Override
    public ReceiveEvent createReceiveEvent() {
        final ReceiveEventImpl receiveEvent = new ReceiveEventImpl();
        return receiveEvent;
    }

    @Override
    public Message createMessage() {
        final MessageImpl message = new MessageImpl();
        return message;
    }

    @Override
    public OneOperandCF createOneOperandCF() {
        final OneOperandCFImpl oneOperandCF = new OneOperandCFImpl();
        return oneOperandCF;
    }

    @Override
    public MultipleOperandCF createMultipleOperandCF() {
        final MultipleOperandCFImpl multipleOperandCF = new MultipleOperandCFImpl();
        return multipleOperandCF;
    }

    @Override
    public Operand createOperand() {
        final OperandImpl operand = new OperandImpl();
        return operand;
    }

    @Override
    public StateCondition createStateCondition() {
        final StateConditionImpl stateCondition = new StateConditionImpl();
        return stateCondition;
    }

    public OneOperandType createOneOperandTypeFromString(final EDataType eDataType,
            final String initialValue) {
        final OneOperandType result = OneOperandType.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue
                    + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertOneOperandTypeToString(final EDataType eDataType, final Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public MultipleOperandType createMultipleOperandTypeFromString(final EDataType eDataType,
            final String initialValue) {
        final MultipleOperandType result = MultipleOperandType.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue
                    + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertMultipleOperandTypeToString(final EDataType eDataType,
            final Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    @Override
    public MultiviewPackage getMultiviewPackage() {
        return (MultiviewPackage) getEPackage();
    }

    @Deprecated
    public static MultiviewPackage getPackage() {
        return MultiviewPackage.eINSTANCE;
    }

} //MultiviewFactoryImpl
