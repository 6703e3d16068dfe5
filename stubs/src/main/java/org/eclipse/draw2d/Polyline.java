/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/** A line through points; its bounds enclose the points and the line width. */
public class Polyline extends Shape {
	private static final int TOLERANCE = 3;

	private PointList points = new PointList();

	public PointList getPoints() {
		return points;
	}

	public void setPoints(PointList points) {
		this.points = points;
		invalidate();
		repaint();
	}

	public Rectangle getBounds() {
		int w = Math.round(getLineWidthFloat() / 2) + 1;
		return points.getBounds().expand(w, w);
	}

	/** Near a segment, or inside a child. */
	public boolean containsPoint(int x, int y) {
		if (!getBounds().contains(x, y)) {
			return false;
		}
		double limit = Math.max(getLineWidthFloat() / 2, TOLERANCE);
		for (int i = 1; i < points.size(); i++) {
			if (distance(points.getPoint(i - 1), points.getPoint(i), x, y) <= limit) {
				return true;
			}
		}
		for (Object child : getChildren()) {
			if (((IFigure) child).containsPoint(x, y)) {
				return true;
			}
		}
		return false;
	}

	private static double distance(Point a, Point b, int x, int y) {
		double dx = b.x - a.x;
		double dy = b.y - a.y;
		double len = dx * dx + dy * dy;
		double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
		return Math.hypot(a.x + t * dx - x, a.y + t * dy - y);
	}

	protected void fillShape(Graphics graphics) {
	}

	protected void outlineShape(Graphics graphics) {
		graphics.drawPolyline(points);
	}
}
