/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Path;

/**
 * What figures draw with. A state (colours, font, line, alpha, clip, translation) can be pushed,
 * restored to and popped.
 */
public abstract class Graphics {
	public static final int LINE_SOLID = SWT.LINE_SOLID;
	public static final int LINE_DASH = SWT.LINE_DASH;

	public abstract void drawLine(int x1, int y1, int x2, int y2);

	public void drawLine(Point p1, Point p2) {
		drawLine(p1.x, p1.y, p2.x, p2.y);
	}

	/** Outlines x..x+width, y..y+height. */
	public abstract void drawRectangle(int x, int y, int width, int height);

	public void drawRectangle(Rectangle r) {
		drawRectangle(r.x, r.y, r.width, r.height);
	}

	public abstract void fillRectangle(int x, int y, int width, int height);

	public void fillRectangle(Rectangle r) {
		fillRectangle(r.x, r.y, r.width, r.height);
	}

	public abstract void drawRoundRectangle(Rectangle r, int arcWidth, int arcHeight);

	public abstract void fillRoundRectangle(Rectangle r, int arcWidth, int arcHeight);

	public abstract void fillOval(int x, int y, int width, int height);

	public void fillOval(Rectangle r) {
		fillOval(r.x, r.y, r.width, r.height);
	}

	public abstract void drawPolyline(PointList points);

	/** Draws one line of text with a transparent background. */
	public abstract void drawString(String s, int x, int y);

	public void drawString(String s, Point p) {
		drawString(s, p.x, p.y);
	}

	/** Draws text, honouring line breaks and tabs, with a transparent background. */
	public abstract void drawText(String s, int x, int y);

	public void drawText(String s, Point p) {
		drawText(s, p.x, p.y);
	}

	/** Draws text on a background filled with the background colour. */
	public abstract void fillText(String s, int x, int y);

	public void fillText(String s, Point p) {
		fillText(s, p.x, p.y);
	}

	public abstract void drawPath(Path path);

	/** Fills from the foreground colour to the background colour, top to bottom when vertical. */
	public abstract void fillGradient(int x, int y, int width, int height, boolean vertical);

	public void fillGradient(Rectangle r, boolean vertical) {
		fillGradient(r.x, r.y, r.width, r.height, vertical);
	}

	public abstract void setForegroundColor(Color color);

	public abstract void setBackgroundColor(Color color);

	public abstract Font getFont();

	public abstract void setFont(Font font);

	public abstract void setLineWidth(int width);

	public abstract void setLineWidthFloat(float width);

	public abstract void setLineStyle(int style);

	public abstract void setLineDash(int[] dash);

	/** 0 (transparent) to 255 (opaque). */
	public abstract void setAlpha(int alpha);

	/** SWT.ON, SWT.OFF or SWT.DEFAULT. */
	public abstract void setAntialias(int value);

	/** Narrows the clip to its intersection with r. */
	public abstract void clipRect(Rectangle r);

	/** Sets rect to the clip's bounds and returns it. */
	public abstract Rectangle getClip(Rectangle rect);

	/** Clips to the path, in place of the clip rectangle, until the state is restored. */
	public abstract void clipPath(Path path);

	public abstract void translate(int dx, int dy);

	public void translate(Point p) {
		translate(p.x, p.y);
	}

	public abstract void pushState();

	/** Returns to the last pushed state and drops it. */
	public abstract void popState();

	/** Returns to the last pushed state and keeps it. */
	public abstract void restoreState();

	public abstract void dispose();
}
