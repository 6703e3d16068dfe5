/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.tools;

import java.util.Map;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.swt.events.MouseEvent;

/**
 * Moves the edit part it was made for: its target request names that part, its command comes from
 * the part's parent. At the end of a drag the request's move delta is the way from the start, and
 * the command runs on the viewer's command stack.
 */
public class DragEditPartsTracker implements DragTracker {
	private final EditPart sourceEditPart;

	private final ChangeBoundsRequest request = new ChangeBoundsRequest();

	private Point start;

	public DragEditPartsTracker(EditPart sourceEditPart) {
		this.sourceEditPart = sourceEditPart;
		request.getEditParts().add(sourceEditPart);
	}

	public void setProperties(Map properties) {
	}

	public void mouseDown(MouseEvent me, EditPartViewer viewer) {
		start = new Point(me.x, me.y);
	}

	public void mouseUp(MouseEvent me, EditPartViewer viewer) {
		// Every click counts as a move here; GEF ignores moves within its drag threshold.
		request.getMoveDelta().setX(me.x - start.x).setY(me.y - start.y);
		viewer.getEditDomain().getCommandStack().execute(getCommand());
	}

	protected Request getTargetRequest() {
		return request;
	}

	protected Command getCommand() {
		return sourceEditPart.getParent().getCommand(request);
	}
}
