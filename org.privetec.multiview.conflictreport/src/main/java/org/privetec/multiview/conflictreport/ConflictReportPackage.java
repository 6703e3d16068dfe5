/*
 * Declares the conflict-report model's metadata: its namespace, integer IDs for three classes and
 * for the features of each class, accessors for the matching EClass and EReference objects, and a
 * Literals holder that caches them. Feature IDs count from 0 within each class, and each
 * FEATURE_COUNT is one past the last ID; for example, MergeOption runs from 0 to 11 with a count
 * of 12. ConflictFragmentImpl switches on these IDs and puts them on its notifications, and
 * ConflictReportFactoryImpl.create switches on the class IDs. Any renumbering must therefore keep
 * every such switch in step.
 */
package org.privetec.multiview.conflictreport;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.privetec.multiview.conflictreport.impl.ConflictReportPackageImpl;

public interface ConflictReportPackage extends EPackage {
	String eNAME = "conflictreport";

	/**
	 * Key that ConflictReportFactoryImpl.init uses to look for an already registered factory.
	 */
	String eNS_URI = "http://privetec.org/conflictreport/1.0";

	String eNS_PREFIX = "conflictreport";

	/**
	 * Built when this interface is first initialized; every Literals field is read from it.
	 */
	ConflictReportPackage eINSTANCE = ConflictReportPackageImpl
			.init();

	/**
	 * Class IDs 0, 1 and 2 are the values that ConflictReportFactoryImpl.create compares
	 * eClass.getClassifierID() against.
	 */
	int CONFLICT_REPORT = 0;

	/**
	 * ConflictReport feature IDs run from 0 to 6.
	 */
	int CONFLICT_REPORT__RIGHT_COMPARISON_SNAPSHOT = 0;

	int CONFLICT_REPORT__LEFT_COMPARISON_SNAPSHOT = 1;

	int CONFLICT_REPORT__ORIGIN_VERSION = 2;

	int CONFLICT_REPORT__LEFT_VERSION = 3;

	int CONFLICT_REPORT__RIGHT_VERSION = 4;

	int CONFLICT_REPORT__CONFLICTS = 5;

	int CONFLICT_REPORT__MERGED_VERSIONS = 6;

	/**
	 * One past the highest ConflictReport feature ID; a new feature would take 7 and raise this
	 * count to 8.
	 */
	int CONFLICT_REPORT_FEATURE_COUNT = 7;

	int CONFLICT_FRAGMENT = 1;

	/**
	 * ConflictFragmentImpl passes these IDs into ENotificationImpl and switches on them in eGet,
	 * eSet, eUnset and eIsSet.
	 */
	int CONFLICT_FRAGMENT__LAST_ORIGIN = 0;

	int CONFLICT_FRAGMENT__NEXT_ORIGIN = 1;

	/**
	 * Given, together with MERGE_OPTION__CONFLICT_FRAGMENT as the inverse, to the list that
	 * ConflictFragmentImpl builds for its merge options.
	 */
	int CONFLICT_FRAGMENT__MERGE_OPTIONS = 2;

	/**
	 * ConflictFragmentImpl compares eContainerFeatureID() with this value to tell whether its
	 * container holds it as a report conflict.
	 */
	int CONFLICT_FRAGMENT__CONFLICT_REPORT = 3;

	/**
	 * Four ConflictFragment features, with IDs 0 to 3.
	 */
	int CONFLICT_FRAGMENT_FEATURE_COUNT = 4;

	/**
	 * Class ID that ConflictReportFactoryImpl.create maps to createMergeOption.
	 */
	int MERGE_OPTION = 2;

	/**
	 * MergeOption feature IDs run from 0 to 11; ID 2 is the container link back to the owning
	 * ConflictFragment.
	 */
	int MERGE_OPTION__START_MESSAGE = 0;

	int MERGE_OPTION__END_MESSAGE = 1;

	int MERGE_OPTION__CONFLICT_FRAGMENT = 2;

	int MERGE_OPTION__LEFT_MESSAGES = 3;

	int MERGE_OPTION__RIGHT_MESSAGES = 4;

	int MERGE_OPTION__LEFT_ADDED_MESSAGES = 5;

	int MERGE_OPTION__RIGHT_ADDED_MESSAGES = 6;

	int MERGE_OPTION__LEFT_DELETED_MESSAGES = 7;

	int MERGE_OPTION__RIGHT_DELETED_MESSAGES = 8;

	int MERGE_OPTION__LEFT_UPDATED_MESSAGES = 9;

	int MERGE_OPTION__RIGHT_UPDATED_MESSAGES = 10;

	int MERGE_OPTION__MESSAGES = 11;

	/**
	 * Twelve MergeOption features, with IDs 0 to 11.
	 */
	int MERGE_OPTION_FEATURE_COUNT = 12;

	/**
	 * Reflective counterparts of the integer constants: each accessor returns the EClass or
	 * EReference for the class or feature of the same name.
	 */
	EClass getConflictReport();

	EReference getConflictReport_RightComparisonSnapshot();

	EReference getConflictReport_LeftComparisonSnapshot();

	EReference getConflictReport_OriginVersion();

	EReference getConflictReport_LeftVersion();

	EReference getConflictReport_RightVersion();

	EReference getConflictReport_Conflicts();

	EReference getConflictReport_MergedVersions();

	EClass getConflictFragment();

	EReference getConflictFragment_LastOrigin();

	EReference getConflictFragment_NextOrigin();

	EReference getConflictFragment_MergeOptions();

	EReference getConflictFragment_ConflictReport();

	EClass getMergeOption();

	EReference getMergeOption_StartMessage();

	EReference getMergeOption_EndMessage();

	EReference getMergeOption_ConflictFragment();

	EReference getMergeOption_LeftMessages();

	EReference getMergeOption_RightMessages();

	EReference getMergeOption_LeftAddedMessages();

	EReference getMergeOption_RightAddedMessages();

	EReference getMergeOption_LeftDeletedMessages();

	EReference getMergeOption_RightDeletedMessages();

	EReference getMergeOption_LeftUpdatedMessages();

	EReference getMergeOption_RightUpdatedMessages();

	EReference getMergeOption_Messages();

	/**
	 * The factory that creates instances of the three classes.
	 */
	ConflictReportFactory getConflictReportFactory();

	/**
	 * Each field is filled once, when Literals is first loaded, by calling an accessor on
	 * eINSTANCE; ConflictFragmentImpl.eStaticClass returns CONFLICT_FRAGMENT from here.
	 */
	public interface Literals {
		EClass CONFLICT_REPORT = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport();

		EReference CONFLICT_REPORT__RIGHT_COMPARISON_SNAPSHOT = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport_RightComparisonSnapshot();

		EReference CONFLICT_REPORT__LEFT_COMPARISON_SNAPSHOT = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport_LeftComparisonSnapshot();

		EReference CONFLICT_REPORT__ORIGIN_VERSION = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport_OriginVersion();

		EReference CONFLICT_REPORT__LEFT_VERSION = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport_LeftVersion();

		EReference CONFLICT_REPORT__RIGHT_VERSION = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport_RightVersion();

		EReference CONFLICT_REPORT__CONFLICTS = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport_Conflicts();

		EReference CONFLICT_REPORT__MERGED_VERSIONS = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictReport_MergedVersions();

		EClass CONFLICT_FRAGMENT = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictFragment();

		EReference CONFLICT_FRAGMENT__LAST_ORIGIN = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictFragment_LastOrigin();

		EReference CONFLICT_FRAGMENT__NEXT_ORIGIN = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictFragment_NextOrigin();

		EReference CONFLICT_FRAGMENT__MERGE_OPTIONS = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictFragment_MergeOptions();

		EReference CONFLICT_FRAGMENT__CONFLICT_REPORT = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getConflictFragment_ConflictReport();

		EClass MERGE_OPTION = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption();

		EReference MERGE_OPTION__START_MESSAGE = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_StartMessage();

		EReference MERGE_OPTION__END_MESSAGE = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_EndMessage();

		EReference MERGE_OPTION__CONFLICT_FRAGMENT = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_ConflictFragment();

		EReference MERGE_OPTION__LEFT_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_LeftMessages();

		EReference MERGE_OPTION__RIGHT_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_RightMessages();

		EReference MERGE_OPTION__LEFT_ADDED_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_LeftAddedMessages();

		EReference MERGE_OPTION__RIGHT_ADDED_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_RightAddedMessages();

		EReference MERGE_OPTION__LEFT_DELETED_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_LeftDeletedMessages();

		EReference MERGE_OPTION__RIGHT_DELETED_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_RightDeletedMessages();

		EReference MERGE_OPTION__LEFT_UPDATED_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_LeftUpdatedMessages();

		EReference MERGE_OPTION__RIGHT_UPDATED_MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_RightUpdatedMessages();

		EReference MERGE_OPTION__MESSAGES = org.privetec.multiview.conflictreport.ConflictReportPackage.eINSTANCE
				.getMergeOption_Messages();

	}

}
