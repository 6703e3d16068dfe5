/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d.geometry;

/** Space kept free at each side. */
public class Insets {
	public int top;
	public int left;
	public int bottom;
	public int right;

	public Insets() {
	}

	public Insets(int all) {
		this(all, all, all, all);
	}

	public Insets(int top, int left, int bottom, int right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	public int getWidth() {
		return left + right;
	}

	public int getHeight() {
		return top + bottom;
	}

	public Insets getAdded(Insets i) {
		return new Insets(top + i.top, left + i.left, bottom + i.bottom, right + i.right);
	}
}
