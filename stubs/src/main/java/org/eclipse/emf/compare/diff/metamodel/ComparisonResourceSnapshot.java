/*
 * Stand-in for the EMF Compare 1.x diff model (nsURI http://www.eclipse.org/emf/compare/diff/1.1),
 * which no registry serves: only what the conflict report calls, as a working EPackage.
 */
package org.eclipse.emf.compare.diff.metamodel;

import org.eclipse.emf.ecore.EObject;

public interface ComparisonResourceSnapshot extends EObject {
}
