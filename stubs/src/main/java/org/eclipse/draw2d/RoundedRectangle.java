/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** A rectangle with rounded corners. */
public class RoundedRectangle extends Shape {
	private static final int ARC = 8;

	protected void fillShape(Graphics graphics) {
		graphics.fillRoundRectangle(getBounds(), ARC, ARC);
	}

	protected void outlineShape(Graphics graphics) {
		graphics.drawRoundRectangle(RectangleFigure.outlineBounds(this), ARC, ARC);
	}
}
