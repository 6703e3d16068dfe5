/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** Asks to remove a referenced object from a container's reference. */
public class DestroyReferenceRequest extends AbstractEditCommandRequest {
	private final EObject container;

	private final EObject referencedObject;

	public DestroyReferenceRequest(TransactionalEditingDomain editingDomain, EObject container,
			EObject referencedObject) {
		super(editingDomain);
		this.container = container;
		this.referencedObject = referencedObject;
	}

	public EObject getContainer() {
		return container;
	}

	public EObject getReferencedObject() {
		return referencedObject;
	}

	@Override
	public Object getEditHelperContext() {
		return container;
	}
}
