/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** A figure painted as a filled shape and then its outline, with its own line and alpha. */
public abstract class Shape extends Figure {
	private float lineWidth = 1;
	private int lineStyle = Graphics.LINE_SOLID;
	private int alpha = 255;

	protected void paintFigure(Graphics graphics) {
		graphics.setAlpha(alpha);
		graphics.setLineWidthFloat(lineWidth);
		graphics.setLineStyle(lineStyle);
		fillShape(graphics);
		outlineShape(graphics);
	}

	/** Fills with the background colour. */
	protected abstract void fillShape(Graphics graphics);

	/** Draws with the foreground colour. */
	protected abstract void outlineShape(Graphics graphics);

	public float getLineWidthFloat() {
		return lineWidth;
	}

	public void setLineWidth(int width) {
		lineWidth = width;
		repaint();
	}

	public void setLineStyle(int style) {
		lineStyle = style;
		repaint();
	}

	/** 0 (transparent) to 255 (opaque). */
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		repaint();
	}
}
