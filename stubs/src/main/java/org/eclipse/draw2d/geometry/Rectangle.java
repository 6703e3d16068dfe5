/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d.geometry;

/**
 * A mutable rectangle; the changing methods return this. The right and bottom edges (x + width,
 * y + height) lie just outside it.
 */
public class Rectangle implements Translatable {
	/** Shared scratch rectangle, to be used only briefly. */
	public static final Rectangle SINGLETON = new Rectangle();

	public int x;
	public int y;
	public int width;
	public int height;

	public Rectangle() {
	}

	public Rectangle(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}

	public Rectangle(Point location, Dimension size) {
		this(location.x, location.y, size.width, size.height);
	}

	/** The rectangle spanning both points, each point counted as one pixel. */
	public Rectangle(Point p1, Point p2) {
		this(Math.min(p1.x, p2.x), Math.min(p1.y, p2.y), Math.abs(p2.x - p1.x) + 1, Math.abs(p2.y - p1.y) + 1);
	}

	public Rectangle(Rectangle r) {
		this(r.x, r.y, r.width, r.height);
	}

	public Rectangle getCopy() {
		return new Rectangle(this);
	}

	/**
	 * Private in this stub, unlike draw2d, where this int form of setBounds is public; other
	 * classes can call only the Rectangle overload.
	 */
	private Rectangle setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}

	public Rectangle setBounds(Rectangle r) {
		return setBounds(r.x, r.y, r.width, r.height);
	}

	public Rectangle setX(int x) {
		this.x = x;
		return this;
	}

	public Rectangle setY(int y) {
		this.y = y;
		return this;
	}

	public Rectangle setWidth(int width) {
		this.width = width;
		return this;
	}

	public Rectangle setHeight(int height) {
		this.height = height;
		return this;
	}

	public Rectangle setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Rectangle setLocation(Point p) {
		return setLocation(p.x, p.y);
	}

	public Rectangle setSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	public Rectangle setSize(Dimension d) {
		return setSize(d.width, d.height);
	}

	public Rectangle translate(int dx, int dy) {
		x += dx;
		y += dy;
		return this;
	}

	public Rectangle translate(Point p) {
		return translate(p.x, p.y);
	}

	public Rectangle getTranslated(int dx, int dy) {
		return getCopy().translate(dx, dy);
	}

	public void performTranslate(int dx, int dy) {
		translate(dx, dy);
	}

	/** Moves each side inward by h and v. */
	public Rectangle shrink(int h, int v) {
		return setBounds(x + h, y + v, width - 2 * h, height - 2 * v);
	}

	public Rectangle expand(int h, int v) {
		return shrink(-h, -v);
	}

	public Rectangle crop(Insets i) {
		return setBounds(x + i.left, y + i.top, width - i.getWidth(), height - i.getHeight());
	}

	public Rectangle union(Rectangle r) {
		int r1 = Math.max(right(), r.right());
		int b1 = Math.max(bottom(), r.bottom());
		x = Math.min(x, r.x);
		y = Math.min(y, r.y);
		return setSize(r1 - x, b1 - y);
	}

	public boolean contains(int px, int py) {
		return px >= x && py >= y && px < right() && py < bottom();
	}

	public boolean contains(Point p) {
		return contains(p.x, p.y);
	}

	public boolean intersects(Rectangle r) {
		return Math.max(x, r.x) < Math.min(right(), r.right()) && Math.max(y, r.y) < Math.min(bottom(), r.bottom());
	}

	public int right() {
		return x + width;
	}

	public int bottom() {
		return y + height;
	}

	public Point getLocation() {
		return new Point(x, y);
	}

	public Dimension getSize() {
		return new Dimension(width, height);
	}

	public Point getTopLeft() {
		return new Point(x, y);
	}

	public Point getTop() {
		return new Point(x + width / 2, y);
	}

	public Point getTopRight() {
		return new Point(right(), y);
	}

	public Point getLeft() {
		return new Point(x, y + height / 2);
	}

	public Point getCenter() {
		return new Point(x + width / 2, y + height / 2);
	}

	public Point getRight() {
		return new Point(right(), y + height / 2);
	}

	public Point getBottomLeft() {
		return new Point(x, bottom());
	}

	public Point getBottom() {
		return new Point(x + width / 2, bottom());
	}

	public Point getBottomRight() {
		return new Point(right(), bottom());
	}

	public boolean equals(Object o) {
		if (!(o instanceof Rectangle)) {
			return false;
		}
		Rectangle r = (Rectangle) o;
		return r.x == x && r.y == y && r.width == width && r.height == height;
	}

	public int hashCode() {
		return ((x * 31 + y) * 31 + width) * 31 + height;
	}

	public String toString() {
		return "Rectangle(" + x + ", " + y + ", " + width + ", " + height + ")";
	}
}
