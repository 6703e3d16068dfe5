/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.PointList;

/** A figure joining a source anchor to a target anchor. */
public interface Connection extends IFigure {
	void setSourceAnchor(ConnectionAnchor anchor);

	void setTargetAnchor(ConnectionAnchor anchor);

	PointList getPoints();

	void setPoints(PointList points);
}
