/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** Asks to remove a reference from a container. */
public class DestroyReferenceRequest extends AbstractEditCommandRequest {
	private final EObject container;

	public DestroyReferenceRequest(TransactionalEditingDomain editingDomain, EObject container) {
		super(editingDomain);
		this.container = container;
	}

	public EObject getContainer() {
		return container;
	}

	@Override
	public Object getEditHelperContext() {
		return container;
	}
}
