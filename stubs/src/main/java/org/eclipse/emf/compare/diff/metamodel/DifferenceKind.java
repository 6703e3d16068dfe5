/*
 * Stand-in for the EMF Compare 1.x diff model (nsURI http://www.eclipse.org/emf/compare/diff/1.1),
 * which no registry serves: only what the conflict report calls, as a working EPackage.
 */
package org.eclipse.emf.compare.diff.metamodel;

import org.eclipse.emf.common.util.Enumerator;

/** The kind of a difference: a message added, deleted or changed. */
public enum DifferenceKind implements Enumerator {
	ADDITION, DELETION, CHANGE;

	public int getValue() {
		return ordinal();
	}

	public String getName() {
		return name();
	}

	public String getLiteral() {
		return name();
	}
}
