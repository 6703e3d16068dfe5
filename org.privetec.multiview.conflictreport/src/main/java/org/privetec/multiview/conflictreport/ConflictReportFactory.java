/*
 * Creates the three model types; eINSTANCE comes from ConflictReportFactoryImpl.init, which reuses
 * a factory already registered for the package namespace.
 */
package org.privetec.multiview.conflictreport;

import org.eclipse.emf.ecore.EFactory;
import org.privetec.multiview.conflictreport.impl.ConflictReportFactoryImpl;

public interface ConflictReportFactory extends EFactory {
	ConflictReportFactory eINSTANCE = ConflictReportFactoryImpl
			.init();

	ConflictReport createConflictReport();

	ConflictFragment createConflictFragment();

	MergeOption createMergeOption();

	ConflictReportPackage getConflictReportPackage();

}
