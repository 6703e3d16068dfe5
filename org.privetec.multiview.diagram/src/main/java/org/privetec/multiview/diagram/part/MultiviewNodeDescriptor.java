package org.privetec.multiview.diagram.part;

import org.eclipse.emf.ecore.EObject;

/**
 * A semantic child that the diagram updater reports, with the visual id of its view.
 * 
 * @generated
 */
public class MultiviewNodeDescriptor {

	/**
	 * @generated
	 */
	private final EObject myModelElement;

	/**
	 * @generated
	 */
	private final int myVisualID;

	/**
	 * @generated
	 */
	public MultiviewNodeDescriptor(EObject modelElement, int visualID) {
		myModelElement = modelElement;
		myVisualID = visualID;
	}

	/**
	 * @generated
	 */
	public EObject getModelElement() {
		return myModelElement;
	}

	/**
	 * @generated
	 */
	public int getVisualID() {
		return myVisualID;
	}

}
