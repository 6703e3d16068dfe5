/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.ecore.EFactory;

public interface NotationFactory extends EFactory {
	/**
	 * Only these create methods here; GMF's NotationFactory has one per concrete class, such as
	 * createNode.
	 */
	NotationFactory eINSTANCE = (NotationFactory) NotationPackage.eINSTANCE.getEFactoryInstance();

	Shape createShape();

	DecorationNode createDecorationNode();

	BasicCompartment createBasicCompartment();

	Connector createConnector();

	Diagram createDiagram();

	Bounds createBounds();
}
