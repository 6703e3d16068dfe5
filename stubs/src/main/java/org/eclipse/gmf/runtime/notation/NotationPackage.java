/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.ecore.EPackage;

public interface NotationPackage extends EPackage {
	String eNS_URI = "http://www.eclipse.org/gmf/runtime/1.0.2/notation";

	NotationPackage eINSTANCE = NotationPackageImpl.init();
}
