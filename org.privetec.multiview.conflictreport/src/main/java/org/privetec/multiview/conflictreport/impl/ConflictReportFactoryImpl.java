/*
 * Creates ConflictReport, ConflictFragment and MergeOption objects chosen by class ID, and
 * supplies the instance behind ConflictReportFactory.eINSTANCE.
 */
package org.privetec.multiview.conflictreport.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.ConflictReport;
import org.privetec.multiview.conflictreport.ConflictReportFactory;
import org.privetec.multiview.conflictreport.ConflictReportPackage;
import org.privetec.multiview.conflictreport.MergeOption;

public class ConflictReportFactoryImpl extends EFactoryImpl implements
		ConflictReportFactory {
	/**
	 * Returns the factory already registered for eNS_URI if there is one. A failed lookup is
	 * logged; in that case, or when nothing is registered, a new factory is returned, which this
	 * method does not register.
	 */
	public static ConflictReportFactory init() {
		try {
			ConflictReportFactory theConflictReportFactory = (ConflictReportFactory) EPackage.Registry.INSTANCE
					.getEFactory(ConflictReportPackage.eNS_URI);
			if (theConflictReportFactory != null) {
				return theConflictReportFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConflictReportFactoryImpl();

	}

	public ConflictReportFactoryImpl() {
		super();

	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the class ID; any EClass whose ID is not 0, 1 or 2 fails with an
		// IllegalArgumentException that names it.
		switch (eClass.getClassifierID()) {
			case ConflictReportPackage.CONFLICT_REPORT:
				return createConflictReport();
			case ConflictReportPackage.CONFLICT_FRAGMENT:
				return createConflictFragment();
			case ConflictReportPackage.MERGE_OPTION:
				return createMergeOption();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName()
						+ "' is not a valid classifier");

		}

	}

	public ConflictReport createConflictReport() {
		ConflictReportImpl conflictReport = new ConflictReportImpl();
		return conflictReport;

	}

	public ConflictFragment createConflictFragment() {
		ConflictFragmentImpl conflictFragment = new ConflictFragmentImpl();
		return conflictFragment;

	}

	public MergeOption createMergeOption() {
		MergeOptionImpl mergeOption = new MergeOptionImpl();
		return mergeOption;

	}

	public ConflictReportPackage getConflictReportPackage() {
		// Casts the package this factory is attached to; a package of any other type raises
		// ClassCastException.
		return (ConflictReportPackage) getEPackage();

	}

	@Deprecated
	public static ConflictReportPackage getPackage() {
		// Returns the static package instance, which need not be the one this factory is attached
		// to.
		return ConflictReportPackage.eINSTANCE;

	}

} // ConflictReportFactoryImpl
