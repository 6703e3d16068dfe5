/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

/** An open arrow head whose tip is at the location, pointing away from the reference point. */
public class PolylineDecoration extends Polyline implements RotatableDecoration {
	private static final int LENGTH = 8;
	private static final int HALF_WIDTH = 4;

	private Point location = new Point();
	private Point reference = new Point(-1, 0);

	public void setLocation(Point p) {
		location = p.getCopy();
		update();
	}

	public void setReferencePoint(Point p) {
		reference = p.getCopy();
		update();
	}

	private void update() {
		double angle = Math.atan2(location.y - reference.y, location.x - reference.x);
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		PointList arrow = new PointList();
		for (int side : new int[] { 1, 0, -1 }) {
			int tx = side == 0 ? 0 : -LENGTH;
			int ty = side * HALF_WIDTH;
			arrow.addPoint(new Point(location.x + (int) Math.round(tx * cos - ty * sin),
					location.y + (int) Math.round(tx * sin + ty * cos)));
		}
		setPoints(arrow);
	}
}
