/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.notation.View;

/** A label of a connection, shown by a figure that the connection's figure holds. */
public abstract class LabelEditPart extends GraphicalEditPart {
	public LabelEditPart(View view) {
		super(view);
	}

	/** A click on it selects the element it belongs to. */
	@Override
	public boolean isSelectable() {
		return false;
	}
}
