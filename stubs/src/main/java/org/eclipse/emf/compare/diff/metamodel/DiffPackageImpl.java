/*
 * Stand-in for the EMF Compare 1.x diff model (nsURI http://www.eclipse.org/emf/compare/diff/1.1),
 * which no registry serves: only what the conflict report calls, as a working EPackage.
 */
package org.eclipse.emf.compare.diff.metamodel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

class DiffPackageImpl extends EPackageImpl implements DiffPackage {
	private EClass comparisonResourceSnapshotEClass;

	private EEnum differenceKindEEnum;

	private DiffPackageImpl() {
		super(eNS_URI, new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				// Ignores its EClass and always builds a snapshot, unlike a generated EMF factory,
				// which switches on the class ID and throws IllegalArgumentException for a class
				// it cannot create.
				return new ComparisonResourceSnapshotImpl();
			}
		});
	}

	static DiffPackage init() {
		if (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof DiffPackage)
			return (DiffPackage) EPackage.Registry.INSTANCE.get(eNS_URI);
		DiffPackageImpl thePackage = new DiffPackageImpl();
		thePackage.setName("diff");
		thePackage.setNsPrefix("diff");
		thePackage.setNsURI(eNS_URI);
		thePackage.comparisonResourceSnapshotEClass = thePackage.createEClass(0);
		thePackage.differenceKindEEnum = thePackage.createEEnum(1);
		thePackage.initEClass(thePackage.comparisonResourceSnapshotEClass, ComparisonResourceSnapshot.class,
				"ComparisonResourceSnapshot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		thePackage.initEEnum(thePackage.differenceKindEEnum, DifferenceKind.class, "DifferenceKind");
		for (DifferenceKind kind : DifferenceKind.values())
			thePackage.addEEnumLiteral(thePackage.differenceKindEEnum, kind);
		thePackage.createResource(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public EClass getComparisonResourceSnapshot() {
		return comparisonResourceSnapshotEClass;
	}

	public EEnum getDifferenceKind() {
		return differenceKindEEnum;
	}

	static class ComparisonResourceSnapshotImpl extends EObjectImpl implements ComparisonResourceSnapshot {
		@Override
		protected EClass eStaticClass() {
			return DiffPackage.eINSTANCE.getComparisonResourceSnapshot();
		}
	}
}
