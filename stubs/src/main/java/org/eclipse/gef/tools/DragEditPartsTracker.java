/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.tools;

import java.util.Map;

import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;

/** Moves the edit part it was made for: its target request names that part, its command comes from it. */
public class DragEditPartsTracker implements DragTracker {
	private final EditPart sourceEditPart;

	private final ChangeBoundsRequest request = new ChangeBoundsRequest();

	public DragEditPartsTracker(EditPart sourceEditPart) {
		this.sourceEditPart = sourceEditPart;
		request.getEditParts().add(sourceEditPart);
	}

	public void setProperties(Map properties) {
	}

	protected Request getTargetRequest() {
		return request;
	}

	protected Command getCommand() {
		return sourceEditPart.getParent().getCommand(request);
	}
}
