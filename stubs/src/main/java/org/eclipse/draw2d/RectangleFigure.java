/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Rectangle;

/** A filled rectangle with an outline inside its bounds. */
public class RectangleFigure extends Shape {
	protected void fillShape(Graphics graphics) {
		graphics.fillRectangle(getBounds());
	}

	protected void outlineShape(Graphics graphics) {
		graphics.drawRectangle(outlineBounds(this));
	}

	/** The bounds pulled in so that a line of the shape's width stays inside them. */
	static Rectangle outlineBounds(Shape shape) {
		int w = Math.max(1, Math.round(shape.getLineWidthFloat()));
		Rectangle b = shape.getBounds();
		return new Rectangle(b.x + w / 2, b.y + w / 2, b.width - w, b.height - w);
	}
}
