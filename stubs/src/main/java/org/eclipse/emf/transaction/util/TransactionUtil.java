/*
 * Stand-in for EMF transaction: Maven Central has only 1.1 (2007), which fails on a current
 * platform (Platform.getJobManager() no longer exists).
 */
package org.eclipse.emf.transaction.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class TransactionUtil {
	/** The editing domain of the resource set that holds the object, or null. */
	public static TransactionalEditingDomain getEditingDomain(EObject object) {
		Resource resource = object == null ? null : object.eResource();
		if (resource == null || resource.getResourceSet() == null)
			return null;
		return (TransactionalEditingDomain) EcoreUtil.getAdapter(
				resource.getResourceSet().eAdapters(), TransactionalEditingDomain.class);
	}
}
