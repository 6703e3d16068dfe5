/*
 * Stand-in for EMF transaction: Maven Central has only 1.1 (2007), which fails on a current
 * platform (Platform.getJobManager() no longer exists).
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.resource.ResourceSet;

/** The editing domain of a resource set; it is found again through the resource set. */
public class TransactionalEditingDomain extends AdapterImpl {
	private final ResourceSet resourceSet;

	public TransactionalEditingDomain(ResourceSet resourceSet) {
		this.resourceSet = resourceSet;
		resourceSet.eAdapters().add(this);
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == TransactionalEditingDomain.class;
	}
}
