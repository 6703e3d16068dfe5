/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.requests;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.Request;

/** Moves the edit parts it names by a delta. */
public class ChangeBoundsRequest extends Request {
	private final List editParts = new ArrayList();

	private final Point moveDelta = new Point();

	public List getEditParts() {
		return editParts;
	}

	public Point getMoveDelta() {
		return moveDelta;
	}
}
