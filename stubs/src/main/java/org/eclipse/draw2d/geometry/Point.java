/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d.geometry;

/** A mutable point; the changing methods return this. */
public class Point implements Translatable {
	public int x;
	public int y;

	public Point() {
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point getCopy() {
		return new Point(x, y);
	}

	public Point setX(int x) {
		this.x = x;
		return this;
	}

	public Point setY(int y) {
		this.y = y;
		return this;
	}

	public Point setLocation(Point p) {
		x = p.x;
		y = p.y;
		return this;
	}

	public Point translate(int dx, int dy) {
		x += dx;
		y += dy;
		return this;
	}

	public Point translate(Point p) {
		return translate(p.x, p.y);
	}

	public Point getTranslated(int dx, int dy) {
		return getCopy().translate(dx, dy);
	}

	public Point getTranslated(Point p) {
		return getCopy().translate(p);
	}

	public Point getNegated() {
		return new Point(-x, -y);
	}

	public void performTranslate(int dx, int dy) {
		translate(dx, dy);
	}

	public boolean equals(Object o) {
		return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y;
	}

	/**
	 * Hashes as x * 31 + y, unlike draw2d's formula, so codes differ from the library's; equal
	 * points match.
	 */
	public int hashCode() {
		return x * 31 + y;
	}

	public String toString() {
		return "Point(" + x + ", " + y + ")";
	}
}
