/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;

/** A transparent figure: it holds a point only where one of its visible children does. */
public class Layer extends Figure {
	/**
	 * Opacity is not checked here; in draw2d an opaque Layer holds every point in its bounds.
	 */
	public boolean containsPoint(int x, int y) {
		Point p = new Point(x, y);
		translateFromParent(p);
		for (Object o : getChildren()) {
			IFigure child = (IFigure) o;
			if (child.isVisible() && child.containsPoint(p.x, p.y)) {
				return true;
			}
		}
		return false;
	}
}
