/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/** Ends where the line from the owner's centre toward the reference point leaves its bounds. */
public class ChopboxAnchor extends AbstractConnectionAnchor {
	public ChopboxAnchor(IFigure owner) {
		super(owner);
	}

	public Point getLocation(Point reference) {
		Rectangle box = getOwner().getBounds().getCopy();
		getOwner().translateToAbsolute(box);
		Point c = box.getCenter();
		double dx = reference.x - c.x;
		double dy = reference.y - c.y;
		double scale = Math.max(Math.abs(dx) * 2 / Math.max(1, box.width - 1), Math.abs(dy) * 2 / Math.max(1, box.height - 1));
		if (scale == 0) {
			return c;
		}
		return new Point(c.x + (int) Math.round(dx / scale), c.y + (int) Math.round(dy / scale));
	}
}
