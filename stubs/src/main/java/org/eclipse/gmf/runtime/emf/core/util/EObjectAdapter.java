/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.emf.core.util;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;

/** Adapts a model element: it answers for the element's own types. */
public class EObjectAdapter implements IAdaptable {
	private final EObject element;

	public EObjectAdapter(EObject element) {
		this.element = element;
	}

	public Object getRealObject() {
		return element;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return adapter.isInstance(element) ? adapter.cast(element) : null;
	}
}
