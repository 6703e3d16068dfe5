/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.requests;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.Request;

/** Asks for a new child where the mouse was pressed (in the viewer's coordinates). */
public class CreateRequest extends Request {
	private Point location;

	public Point getLocation() {
		return location;
	}

	public void setLocation(Point location) {
		this.location = location;
	}
}
