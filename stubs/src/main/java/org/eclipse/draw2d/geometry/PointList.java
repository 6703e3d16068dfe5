/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d.geometry;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of points; it keeps copies of the points added. */
public class PointList {
	private final List<Point> points = new ArrayList<Point>();

	public void addPoint(Point p) {
		points.add(p.getCopy());
	}

	public Point removePoint(int index) {
		return points.remove(index);
	}

	public int size() {
		return points.size();
	}

	public Point getPoint(int index) {
		return points.get(index).getCopy();
	}

	public Point getFirstPoint() {
		return getPoint(0);
	}

	public Point getLastPoint() {
		return getPoint(points.size() - 1);
	}

	/** The smallest rectangle holding every point, each point counted as one pixel. */
	public Rectangle getBounds() {
		if (points.isEmpty()) {
			return new Rectangle();
		}
		Rectangle r = new Rectangle(points.get(0), points.get(0));
		for (Point p : points) {
			r.union(new Rectangle(p, p));
		}
		return r;
	}

	/** x0, y0, x1, y1, ... as SWT wants them. */
	public int[] toIntArray() {
		int[] a = new int[points.size() * 2];
		for (int i = 0; i < points.size(); i++) {
			a[2 * i] = points.get(i).x;
			a[2 * i + 1] = points.get(i).y;
		}
		return a;
	}
}
