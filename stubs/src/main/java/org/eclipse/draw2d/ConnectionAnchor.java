/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;

/** Where a connection ends on a figure, in absolute coordinates. */
public interface ConnectionAnchor {
	IFigure getOwner();

	/** The end point for a connection coming from the reference point. */
	Point getLocation(Point reference);

	/** The point the other end of a connection aims at. */
	Point getReferencePoint();
}
