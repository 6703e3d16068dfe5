package org.privetec.multiview.conflictreport.impl;

import org.eclipse.emf.compare.diff.metamodel.DiffPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.ConflictReport;
import org.privetec.multiview.conflictreport.ConflictReportFactory;
import org.privetec.multiview.conflictreport.ConflictReportPackage;
import org.privetec.multiview.conflictreport.MergeOption;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ConflictReportPackageImpl extends EPackageImpl implements ConflictReportPackage {
	private EClass conflictReportEClass = null;

	private EClass conflictFragmentEClass = null;

	private EClass mergeOptionEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see org.privetec.multiview.conflictreport.ConflictReportPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ConflictReportPackageImpl() {
		super(eNS_URI, ConflictReportFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link ConflictReportPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ConflictReportPackage init() {
		if (isInited) return (ConflictReportPackage)EPackage.Registry.INSTANCE.getEPackage(ConflictReportPackage.eNS_URI);

		// Obtain or create and register package
		ConflictReportPackageImpl theConflictReportPackage = (ConflictReportPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ConflictReportPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ConflictReportPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		DiffPackage.eINSTANCE.eClass();
		MultiviewPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theConflictReportPackage.createPackageContents();

		// Initialize created meta-data
		theConflictReportPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theConflictReportPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ConflictReportPackage.eNS_URI, theConflictReportPackage);
		return theConflictReportPackage;
	}


	public EClass getConflictReport() {
		return conflictReportEClass;
	}

	public EReference getConflictReport_RightComparisonSnapshot() {
		return (EReference)conflictReportEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConflictReport_LeftComparisonSnapshot() {
		return (EReference)conflictReportEClass.getEStructuralFeatures().get(1);
	}

	public EReference getConflictReport_OriginVersion() {
		return (EReference)conflictReportEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConflictReport_LeftVersion() {
		return (EReference)conflictReportEClass.getEStructuralFeatures().get(3);
	}

	public EReference getConflictReport_RightVersion() {
		return (EReference)conflictReportEClass.getEStructuralFeatures().get(4);
	}

	public EReference getConflictReport_Conflicts() {
		return (EReference)conflictReportEClass.getEStructuralFeatures().get(5);
	}

	public EReference getConflictReport_MergedVersions() {
		return (EReference)conflictReportEClass.getEStructuralFeatures().get(6);
	}

	public EClass getConflictFragment() {
		return conflictFragmentEClass;
	}

	public EReference getConflictFragment_LastOrigin() {
		return (EReference)conflictFragmentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConflictFragment_NextOrigin() {
		return (EReference)conflictFragmentEClass.getEStructuralFeatures().get(1);
	}

	public EReference getConflictFragment_MergeOptions() {
		return (EReference)conflictFragmentEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConflictFragment_ConflictReport() {
		return (EReference)conflictFragmentEClass.getEStructuralFeatures().get(3);
	}

	public EClass getMergeOption() {
		return mergeOptionEClass;
	}

	public EReference getMergeOption_StartMessage() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMergeOption_EndMessage() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getMergeOption_ConflictFragment() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getMergeOption_LeftMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getMergeOption_RightMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getMergeOption_LeftAddedMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getMergeOption_RightAddedMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getMergeOption_LeftDeletedMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getMergeOption_RightDeletedMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getMergeOption_LeftUpdatedMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(9);
	}

	public EReference getMergeOption_RightUpdatedMessages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getMergeOption_Messages() {
		return (EReference)mergeOptionEClass.getEStructuralFeatures().get(11);
	}

	public ConflictReportFactory getConflictReportFactory() {
		return (ConflictReportFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		conflictReportEClass = createEClass(CONFLICT_REPORT);
		createEReference(conflictReportEClass, CONFLICT_REPORT__RIGHT_COMPARISON_SNAPSHOT);
		createEReference(conflictReportEClass, CONFLICT_REPORT__LEFT_COMPARISON_SNAPSHOT);
		createEReference(conflictReportEClass, CONFLICT_REPORT__ORIGIN_VERSION);
		createEReference(conflictReportEClass, CONFLICT_REPORT__LEFT_VERSION);
		createEReference(conflictReportEClass, CONFLICT_REPORT__RIGHT_VERSION);
		createEReference(conflictReportEClass, CONFLICT_REPORT__CONFLICTS);
		createEReference(conflictReportEClass, CONFLICT_REPORT__MERGED_VERSIONS);

		conflictFragmentEClass = createEClass(CONFLICT_FRAGMENT);
		createEReference(conflictFragmentEClass, CONFLICT_FRAGMENT__LAST_ORIGIN);
		createEReference(conflictFragmentEClass, CONFLICT_FRAGMENT__NEXT_ORIGIN);
		createEReference(conflictFragmentEClass, CONFLICT_FRAGMENT__MERGE_OPTIONS);
		createEReference(conflictFragmentEClass, CONFLICT_FRAGMENT__CONFLICT_REPORT);

		mergeOptionEClass = createEClass(MERGE_OPTION);
		createEReference(mergeOptionEClass, MERGE_OPTION__START_MESSAGE);
		createEReference(mergeOptionEClass, MERGE_OPTION__END_MESSAGE);
		createEReference(mergeOptionEClass, MERGE_OPTION__CONFLICT_FRAGMENT);
		createEReference(mergeOptionEClass, MERGE_OPTION__LEFT_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__RIGHT_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__LEFT_ADDED_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__RIGHT_ADDED_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__LEFT_DELETED_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__RIGHT_DELETED_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__LEFT_UPDATED_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__RIGHT_UPDATED_MESSAGES);
		createEReference(mergeOptionEClass, MERGE_OPTION__MESSAGES);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		DiffPackage theDiffPackage = (DiffPackage)EPackage.Registry.INSTANCE.getEPackage(DiffPackage.eNS_URI);
		MultiviewPackage theMultiviewPackage = (MultiviewPackage)EPackage.Registry.INSTANCE.getEPackage(MultiviewPackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(conflictReportEClass, ConflictReport.class, "ConflictReport", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConflictReport_RightComparisonSnapshot(), theDiffPackage.getComparisonResourceSnapshot(), null, "rightComparisonSnapshot", null, 1, 1, ConflictReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConflictReport_LeftComparisonSnapshot(), theDiffPackage.getComparisonResourceSnapshot(), null, "leftComparisonSnapshot", null, 1, 1, ConflictReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConflictReport_OriginVersion(), theMultiviewPackage.getMultiviewModel(), null, "originVersion", null, 1, 1, ConflictReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getConflictReport_LeftVersion(), theMultiviewPackage.getMultiviewModel(), null, "leftVersion", null, 1, 1, ConflictReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getConflictReport_RightVersion(), theMultiviewPackage.getMultiviewModel(), null, "rightVersion", null, 1, 1, ConflictReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getConflictReport_Conflicts(), this.getConflictFragment(), this.getConflictFragment_ConflictReport(), "conflicts", null, 0, -1, ConflictReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConflictReport_MergedVersions(), theMultiviewPackage.getMultiviewModel(), null, "mergedVersions", null, 0, -1, ConflictReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conflictFragmentEClass, ConflictFragment.class, "ConflictFragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConflictFragment_LastOrigin(), theMultiviewPackage.getMessage(), null, "lastOrigin", null, 0, 1, ConflictFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConflictFragment_NextOrigin(), theMultiviewPackage.getMessage(), null, "nextOrigin", null, 0, 1, ConflictFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConflictFragment_MergeOptions(), this.getMergeOption(), this.getMergeOption_ConflictFragment(), "mergeOptions", null, 0, -1, ConflictFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConflictFragment_ConflictReport(), this.getConflictReport(), this.getConflictReport_Conflicts(), "conflictReport", null, 1, 1, ConflictFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mergeOptionEClass, MergeOption.class, "MergeOption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMergeOption_StartMessage(), theMultiviewPackage.getMessage(), null, "startMessage", null, 1, 1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_EndMessage(), theMultiviewPackage.getMessage(), null, "endMessage", null, 1, 1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_ConflictFragment(), this.getConflictFragment(), this.getConflictFragment_MergeOptions(), "conflictFragment", null, 1, 1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_LeftMessages(), theMultiviewPackage.getMessage(), null, "leftMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_RightMessages(), theMultiviewPackage.getMessage(), null, "rightMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_LeftAddedMessages(), theMultiviewPackage.getMessage(), null, "leftAddedMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_RightAddedMessages(), theMultiviewPackage.getMessage(), null, "rightAddedMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_LeftDeletedMessages(), theMultiviewPackage.getMessage(), null, "leftDeletedMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_RightDeletedMessages(), theMultiviewPackage.getMessage(), null, "rightDeletedMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_LeftUpdatedMessages(), theMultiviewPackage.getMessage(), null, "leftUpdatedMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_RightUpdatedMessages(), theMultiviewPackage.getMessage(), null, "rightUpdatedMessages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMergeOption_Messages(), theMultiviewPackage.getMessage(), null, "messages", null, 0, -1, MergeOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		EOperation op = addEOperation(mergeOptionEClass, theDiffPackage.getDifferenceKind(), "getDifferenceKind", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theMultiviewPackage.getMessage(), "msg", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //ConflictReportPackageImpl
