/*
 * Stand-in for the EMF Compare 1.x diff model (nsURI http://www.eclipse.org/emf/compare/diff/1.1),
 * which no registry serves: only what the conflict report calls, as a working EPackage.
 */
package org.eclipse.emf.compare.diff.metamodel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

public interface DiffPackage extends EPackage {
	String eNS_URI = "http://www.eclipse.org/emf/compare/diff/1.1";

	DiffPackage eINSTANCE = DiffPackageImpl.init();

	EClass getComparisonResourceSnapshot();

	EEnum getDifferenceKind();
}
