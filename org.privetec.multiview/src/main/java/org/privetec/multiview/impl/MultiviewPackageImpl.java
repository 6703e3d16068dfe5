package org.privetec.multiview.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.privetec.multiview.ClassView;
import org.privetec.multiview.CombinedFragment;
import org.privetec.multiview.Condition;
import org.privetec.multiview.Event;
import org.privetec.multiview.Guard;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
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
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class MultiviewPackageImpl extends EPackageImpl implements MultiviewPackage {
    private EClass namedElementEClass = null;

    private EClass regionEClass = null;

    private EClass stateEClass = null;

    private EClass symbolEClass = null;

    private EClass transitionEClass = null;

    private EClass multiviewModelEClass = null;

    private EClass classEClass = null;

    private EClass operationEClass = null;

    private EClass classViewEClass = null;

    private EClass stateViewEClass = null;

    private EClass sequenceViewEClass = null;

    private EClass guardEClass = null;

    private EClass lifelineEClass = null;

    private EClass lifelineElementEClass = null;

    private EClass eventEClass = null;

    private EClass conditionEClass = null;

    private EClass sendEventEClass = null;

    private EClass receiveEventEClass = null;

    private EClass messageEClass = null;

    private EClass combinedFragmentEClass = null;

    private EClass oneOperandCFEClass = null;

    private EClass multipleOperandCFEClass = null;

    private EClass operandEClass = null;

    private EClass stateConditionEClass = null;

    private EEnum oneOperandTypeEEnum = null;

    private EEnum multipleOperandTypeEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #init()
     * @generated
     */
    private MultiviewPackageImpl() {
        super(eNS_URI, MultiviewFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static MultiviewPackage init() {
        if (isInited)
            return (MultiviewPackage) EPackage.Registry.INSTANCE.getEPackage(MultiviewPackage.eNS_URI);

        // Obtain or create and register package
        final MultiviewPackageImpl theMultiviewPackage = (MultiviewPackageImpl) (EPackage.Registry.INSTANCE
                .get(eNS_URI) instanceof MultiviewPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI)
                : new MultiviewPackageImpl());

        isInited = true;

        // Create package meta-data objects
        theMultiviewPackage.createPackageContents();

        // Initialize created meta-data
        theMultiviewPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theMultiviewPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put(MultiviewPackage.eNS_URI, theMultiviewPackage);
        return theMultiviewPackage;
    }

    @Override
    public EClass getNamedElement() {
        return this.namedElementEClass;
    }

    @Override
    public EClass getRegion() {
        return this.regionEClass;
    }

    @Override
    public EClass getState() {
        return this.stateEClass;
    }

    @Override
    public EClass getSymbol() {
        return this.symbolEClass;
    }

    @Override
    public EClass getTransition() {
        return this.transitionEClass;
    }

    @Override
    public EClass getMultiviewModel() {
        return this.multiviewModelEClass;
    }

    @Override
    public EClass getClass_() {
        return this.classEClass;
    }

    @Override
    public EClass getOperation() {
        return this.operationEClass;
    }

    @Override
    public EClass getClassView() {
        return this.classViewEClass;
    }

    @Override
    public EClass getStateView() {
        return this.stateViewEClass;
    }

    @Override
    public EClass getSequenceView() {
        return this.sequenceViewEClass;
    }

    @Override
    public EClass getGuard() {
        return this.guardEClass;
    }

    @Override
    public EClass getLifeline() {
        return this.lifelineEClass;
    }

    @Override
    public EClass getLifelineElement() {
        return this.lifelineElementEClass;
    }

    @Override
    public EClass getEvent() {
        return this.eventEClass;
    }

    @Override
    public EClass getCondition() {
        return this.conditionEClass;
    }

    @Override
    public EClass getSendEvent() {
        return this.sendEventEClass;
    }

    @Override
    public EClass getReceiveEvent() {
        return this.receiveEventEClass;
    }

    @Override
    public EClass getMessage() {
        return this.messageEClass;
    }

    @Override
    public EClass getCombinedFragment() {
        return this.combinedFragmentEClass;
    }

    @Override
    public EClass getOneOperandCF() {
        return this.oneOperandCFEClass;
    }

    @Override
    public EClass getMultipleOperandCF() {
        return this.multipleOperandCFEClass;
    }

    @Override
    public EClass getOperand() {
        return this.operandEClass;
    }

    @Override
    public EClass getStateCondition() {
        return this.stateConditionEClass;
    }

    @Override
    public EEnum getOneOperandType() {
        return this.oneOperandTypeEEnum;
    }

    @Override
    public EEnum getMultipleOperandType() {
        return this.multipleOperandTypeEEnum;
    }

    @Override
    public EAttribute getNamedElement_Name() {
        return (EAttribute) this.namedElementEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getMessage_Receiver() {
        return (EReference) this.messageEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getTransition_Target() {
        return (EReference) this.transitionEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public MultiviewFactory getMultiviewFactory() {
        return (MultiviewFactory) getEFactoryInstance();
    }

    /**
     * The index-th feature that the class itself declares.
     * @generated NOT
     */
    private EStructuralFeature feature(final EClass eClass, final int index) {
        return eClass.getEStructuralFeatures().get(index);
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is
     * guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (this.isCreated)
            return;
        this.isCreated = true;

        // Create classes and their features
        this.namedElementEClass = createEClass(0);
        createEAttribute(this.namedElementEClass, 0);

        this.regionEClass = createEClass(1);
        createEReference(this.regionEClass, 1);
        createEReference(this.regionEClass, 2);

        this.stateEClass = createEClass(2);
        createEReference(this.stateEClass, 1);
        createEReference(this.stateEClass, 2);
        createEReference(this.stateEClass, 3);

        this.symbolEClass = createEClass(3);

        this.transitionEClass = createEClass(4);
        createEReference(this.transitionEClass, 0);
        createEReference(this.transitionEClass, 1);
        createEReference(this.transitionEClass, 2);
        createEReference(this.transitionEClass, 3);
        createEReference(this.transitionEClass, 4);

        this.multiviewModelEClass = createEClass(5);
        createEReference(this.multiviewModelEClass, 1);
        createEReference(this.multiviewModelEClass, 2);
        createEReference(this.multiviewModelEClass, 3);

        this.classEClass = createEClass(6);
        createEReference(this.classEClass, 1);

        this.operationEClass = createEClass(7);

        this.classViewEClass = createEClass(8);
        createEReference(this.classViewEClass, 1);

        this.stateViewEClass = createEClass(9);
        createEReference(this.stateViewEClass, 1);
        createEReference(this.stateViewEClass, 2);

        this.sequenceViewEClass = createEClass(10);
        createEReference(this.sequenceViewEClass, 1);
        createEReference(this.sequenceViewEClass, 2);
        createEReference(this.sequenceViewEClass, 3);
        createEReference(this.sequenceViewEClass, 4);

        this.guardEClass = createEClass(11);
        createEAttribute(this.guardEClass, 0);

        this.lifelineEClass = createEClass(12);
        createEReference(this.lifelineEClass, 1);
        createEReference(this.lifelineEClass, 2);

        this.lifelineElementEClass = createEClass(13);
        createEReference(this.lifelineElementEClass, 1);

        this.eventEClass = createEClass(14);
        createEAttribute(this.eventEClass, 2);

        this.conditionEClass = createEClass(15);

        this.sendEventEClass = createEClass(16);
        createEReference(this.sendEventEClass, 3);

        this.receiveEventEClass = createEClass(17);
        createEReference(this.receiveEventEClass, 3);

        this.messageEClass = createEClass(18);
        createEReference(this.messageEClass, 0);
        createEReference(this.messageEClass, 1);
        createEReference(this.messageEClass, 2);
        createEReference(this.messageEClass, 3);

        this.combinedFragmentEClass = createEClass(19);

        this.oneOperandCFEClass = createEClass(20);
        createEReference(this.oneOperandCFEClass, 1);
        createEAttribute(this.oneOperandCFEClass, 2);

        this.multipleOperandCFEClass = createEClass(21);
        createEReference(this.multipleOperandCFEClass, 1);
        createEAttribute(this.multipleOperandCFEClass, 2);

        this.operandEClass = createEClass(22);
        createEReference(this.operandEClass, 0);

        this.stateConditionEClass = createEClass(23);
        createEReference(this.stateConditionEClass, 2);

        // Create enums
        this.oneOperandTypeEEnum = createEEnum(24);
        this.multipleOperandTypeEEnum = createEEnum(25);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This
     * method is guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (this.isInitialized)
            return;
        this.isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Add supertypes to classes
        this.regionEClass.getESuperTypes().add(this.namedElementEClass);
        this.stateEClass.getESuperTypes().add(this.namedElementEClass);
        this.symbolEClass.getESuperTypes().add(this.namedElementEClass);
        this.multiviewModelEClass.getESuperTypes().add(this.namedElementEClass);
        this.classEClass.getESuperTypes().add(this.namedElementEClass);
        this.operationEClass.getESuperTypes().add(this.namedElementEClass);
        this.classViewEClass.getESuperTypes().add(this.namedElementEClass);
        this.stateViewEClass.getESuperTypes().add(this.namedElementEClass);
        this.sequenceViewEClass.getESuperTypes().add(this.namedElementEClass);
        this.lifelineEClass.getESuperTypes().add(this.namedElementEClass);
        this.lifelineElementEClass.getESuperTypes().add(this.namedElementEClass);
        this.eventEClass.getESuperTypes().add(this.lifelineElementEClass);
        this.conditionEClass.getESuperTypes().add(this.lifelineElementEClass);
        this.sendEventEClass.getESuperTypes().add(this.eventEClass);
        this.receiveEventEClass.getESuperTypes().add(this.eventEClass);
        this.combinedFragmentEClass.getESuperTypes().add(this.namedElementEClass);
        this.oneOperandCFEClass.getESuperTypes().add(this.combinedFragmentEClass);
        this.multipleOperandCFEClass.getESuperTypes().add(this.combinedFragmentEClass);
        this.stateConditionEClass.getESuperTypes().add(this.conditionEClass);

        // Initialize classes and features; add operations and parameters
        initEClass(this.namedElementEClass, NamedElement.class, "NamedElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute((EAttribute) feature(this.namedElementEClass, 0), ecorePackage.getEString(), "name", null, 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.regionEClass, Region.class, "Region", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.regionEClass, 0), this.stateEClass, null, "states", null, 0, -1, Region.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.regionEClass, 1), this.transitionEClass, null, "initialTransition", null, 0, 1, Region.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.stateEClass, State.class, "State", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.stateEClass, 0), this.transitionEClass, (EReference) feature(this.transitionEClass, 0), "outgoing", null, 0, -1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.stateEClass, 1), this.transitionEClass, (EReference) feature(this.transitionEClass, 1), "incoming", null, 0, -1, State.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.stateEClass, 2), this.regionEClass, null, "subregion", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.symbolEClass, Symbol.class, "Symbol", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(this.transitionEClass, Transition.class, "Transition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.transitionEClass, 0), this.stateEClass, (EReference) feature(this.stateEClass, 0), "source", null, 0, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.transitionEClass, 1), this.stateEClass, (EReference) feature(this.stateEClass, 1), "target", null, 0, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.transitionEClass, 2), this.symbolEClass, null, "trigger", null, 0, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.transitionEClass, 3), this.symbolEClass, null, "effects", null, 0, -1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.transitionEClass, 4), this.guardEClass, null, "guard", null, 0, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.multiviewModelEClass, MultiviewModel.class, "MultiviewModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.multiviewModelEClass, 0), this.classViewEClass, null, "classview", null, 0, 1, MultiviewModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.multiviewModelEClass, 1), this.stateViewEClass, null, "stateview", null, 0, 1, MultiviewModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.multiviewModelEClass, 2), this.sequenceViewEClass, null, "sequenceview", null, 0, 1, MultiviewModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.classEClass, org.privetec.multiview.Class.class, "Class", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.classEClass, 0), this.regionEClass, null, "statemachine", null, 0, 1, org.privetec.multiview.Class.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.operationEClass, Operation.class, "Operation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(this.classViewEClass, ClassView.class, "ClassView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.classViewEClass, 0), this.classEClass, null, "classes", null, 0, -1, ClassView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.stateViewEClass, StateView.class, "StateView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.stateViewEClass, 0), this.regionEClass, null, "statemachines", null, 0, -1, StateView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.stateViewEClass, 1), this.symbolEClass, null, "alphabet", null, 0, -1, StateView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.sequenceViewEClass, SequenceView.class, "SequenceView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.sequenceViewEClass, 0), this.lifelineEClass, null, "lifelines", null, 0, -1, SequenceView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.sequenceViewEClass, 1), this.combinedFragmentEClass, null, "fragments", null, 0, -1, SequenceView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.sequenceViewEClass, 2), this.messageEClass, (EReference) feature(this.messageEClass, 3), "messages", null, 0, -1, SequenceView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.sequenceViewEClass, 3), this.messageEClass, null, "orderedMessages", null, 0, -1, SequenceView.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

        initEClass(this.guardEClass, Guard.class, "Guard", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute((EAttribute) feature(this.guardEClass, 0), ecorePackage.getEString(), "oclExpression", null, 0, 1, Guard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.lifelineEClass, Lifeline.class, "Lifeline", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.lifelineEClass, 0), this.lifelineElementEClass, (EReference) feature(this.lifelineElementEClass, 0), "elements", null, 0, -1, Lifeline.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.lifelineEClass, 1), this.classEClass, null, "class", null, 0, 1, Lifeline.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.lifelineElementEClass, LifelineElement.class, "LifelineElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.lifelineElementEClass, 0), this.lifelineEClass, (EReference) feature(this.lifelineEClass, 0), "lifeline", null, 0, 1, LifelineElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.eventEClass, Event.class, "Event", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute((EAttribute) feature(this.eventEClass, 0), ecorePackage.getEInt(), "time", "0", 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.conditionEClass, Condition.class, "Condition", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(this.sendEventEClass, SendEvent.class, "SendEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.sendEventEClass, 0), this.messageEClass, (EReference) feature(this.messageEClass, 0), "message", null, 0, 1, SendEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.receiveEventEClass, ReceiveEvent.class, "ReceiveEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.receiveEventEClass, 0), this.messageEClass, (EReference) feature(this.messageEClass, 1), "message", null, 0, 1, ReceiveEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.messageEClass, 0), this.sendEventEClass, (EReference) feature(this.sendEventEClass, 0), "sender", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.messageEClass, 1), this.receiveEventEClass, (EReference) feature(this.receiveEventEClass, 0), "receiver", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.messageEClass, 2), this.symbolEClass, null, "body", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference((EReference) feature(this.messageEClass, 3), this.sequenceViewEClass, (EReference) feature(this.sequenceViewEClass, 2), "sequenceView", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        addEOperation(this.messageEClass, this.messageEClass, "getPrevious", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(this.messageEClass, this.messageEClass, "getNext", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEOperation(this.messageEClass, ecorePackage.getEInt(), "getPosition", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(this.combinedFragmentEClass, CombinedFragment.class, "CombinedFragment", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(this.oneOperandCFEClass, OneOperandCF.class, "OneOperandCF", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.oneOperandCFEClass, 0), this.operandEClass, null, "operand", null, 0, 1, OneOperandCF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute((EAttribute) feature(this.oneOperandCFEClass, 1), this.oneOperandTypeEEnum, "operandType", "opt", 0, 1, OneOperandCF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.multipleOperandCFEClass, MultipleOperandCF.class, "MultipleOperandCF", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.multipleOperandCFEClass, 0), this.operandEClass, null, "operands", null, 0, -1, MultipleOperandCF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute((EAttribute) feature(this.multipleOperandCFEClass, 1), this.multipleOperandTypeEEnum, "operandType", "strict", 0, 1, MultipleOperandCF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.operandEClass, Operand.class, "Operand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.operandEClass, 0), this.lifelineElementEClass, null, "covers", null, 0, -1, Operand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(this.stateConditionEClass, StateCondition.class, "StateCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference((EReference) feature(this.stateConditionEClass, 0), this.stateEClass, null, "state", null, 0, 1, StateCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(this.oneOperandTypeEEnum, OneOperandType.class, "OneOperandType");
        for (final OneOperandType literal : OneOperandType.values()) {
            addEEnumLiteral(this.oneOperandTypeEEnum, literal);
        }

        initEEnum(this.multipleOperandTypeEEnum, MultipleOperandType.class, "MultipleOperandType");
        for (final MultipleOperandType literal : MultipleOperandType.values()) {
            addEEnumLiteral(this.multipleOperandTypeEEnum, literal);
        }

        // Create resource
        createResource(eNS_URI);
    }

} //MultiviewPackageImpl
