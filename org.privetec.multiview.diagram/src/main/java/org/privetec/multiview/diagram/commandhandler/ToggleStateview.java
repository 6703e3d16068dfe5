/*
 * Fetches the state view edit part through a shared diagram utility and flips its visibility, or
 * does nothing when the lookup finds none.
 */
package org.privetec.multiview.diagram.commandhandler;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.privetec.multiview.diagram.edit.parts.StateViewEditPart;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

/**
 * Handler, which toggles the visibility of the state view
 */
public class ToggleStateview extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		StateViewEditPart view = MultiviewDiagramUtil.getStateViewEditPart();
		// Skipping a null edit part keeps the command from failing when no state view can be
		// found.
		if(view != null)
			view.toggleVisibility();
		// The handler API reserves the return value, so null is returned.
		return null;
	}
}
