/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;

/** An end mark of a connection: placed at a point and turned away from a reference point. */
public interface RotatableDecoration extends IFigure {
	void setLocation(Point p);

	void setReferencePoint(Point p);
}
