/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.ecore.EObject;

/** A part of a node's figure: a compartment or a label that the node's figure holds. */
public abstract class CompartmentEditPart extends GraphicalEditPart {
	public CompartmentEditPart(EObject view) {
		super(view);
	}

	/** A click on it selects the element it belongs to. */
	@Override
	public boolean isSelectable() {
		return false;
	}
}
