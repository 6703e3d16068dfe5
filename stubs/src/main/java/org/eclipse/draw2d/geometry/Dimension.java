/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d.geometry;

/** A mutable width and height; the changing methods return this. */
public class Dimension {
	public int width;
	public int height;

	public Dimension() {
	}

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public Dimension getCopy() {
		return new Dimension(width, height);
	}

	public Dimension setWidth(int width) {
		this.width = width;
		return this;
	}

	public Dimension setHeight(int height) {
		this.height = height;
		return this;
	}

	public Dimension expand(int dw, int dh) {
		width += dw;
		height += dh;
		return this;
	}

	/** Grows to the larger of each extent. */
	public Dimension union(Dimension d) {
		width = Math.max(width, d.width);
		height = Math.max(height, d.height);
		return this;
	}
}
