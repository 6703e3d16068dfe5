/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;

/** A kind of element a diagram can create: its id, name and metaclass. */
public interface IElementType extends IAdaptable {
	String getId();

	String getDisplayName();

	EClass getEClass();
}
