/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.ArrayDeque;
import java.util.Deque;

import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.LineAttributes;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Transform;

/**
 * Graphics that passes every call to an SWT GC. The translation is added to the coordinates here
 * (and set as the GC's transform only around paths); the clip is kept in the GC's coordinates.
 */
public class SWTGraphics extends Graphics {
	private static class State implements Cloneable {
		Color foreground;
		Color background;
		Font font;
		float lineWidth = 1;
		int lineStyle = SWT.LINE_SOLID;
		int[] dash;
		int alpha = 255;
		int antialias = SWT.DEFAULT;
		int dx;
		int dy;
		org.eclipse.swt.graphics.Rectangle clip;
		Path clipPath;

		State copy() {
			try {
				return (State) clone();
			} catch (CloneNotSupportedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private final GC gc;
	private final Deque<State> stack = new ArrayDeque<State>();
	private State state = new State();

	public SWTGraphics(GC gc) {
		this.gc = gc;
		state.foreground = gc.getForeground();
		state.background = gc.getBackground();
		state.font = gc.getFont();
		state.clip = gc.getClipping();
	}

	private void apply() {
		gc.setForeground(state.foreground);
		gc.setBackground(state.background);
		gc.setFont(state.font);
		applyLine();
		gc.setAlpha(state.alpha);
		gc.setAntialias(state.antialias);
		applyClip();
	}

	private void applyLine() {
		gc.setLineAttributes(new LineAttributes(state.lineWidth));
		gc.setLineStyle(state.lineStyle);
		if (state.lineStyle == SWT.LINE_CUSTOM && state.dash != null) {
			gc.setLineDash(state.dash);
		}
	}

	private void applyClip() {
		if (state.clipPath != null && !state.clipPath.isDisposed()) {
			withTransform(() -> gc.setClipping(state.clipPath));
		} else {
			gc.setClipping(state.clip);
		}
	}

	/** Runs a path operation in translated coordinates. */
	private void withTransform(Runnable r) {
		Transform t = new Transform(gc.getDevice(), 1, 0, 0, 1, state.dx, state.dy);
		gc.setTransform(t);
		r.run();
		gc.setTransform(null);
		t.dispose();
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		gc.drawLine(x1 + state.dx, y1 + state.dy, x2 + state.dx, y2 + state.dy);
	}

	public void drawRectangle(int x, int y, int width, int height) {
		gc.drawRectangle(x + state.dx, y + state.dy, width, height);
	}

	public void fillRectangle(int x, int y, int width, int height) {
		gc.fillRectangle(x + state.dx, y + state.dy, width, height);
	}

	public void drawRoundRectangle(Rectangle r, int arcWidth, int arcHeight) {
		gc.drawRoundRectangle(r.x + state.dx, r.y + state.dy, r.width, r.height, arcWidth, arcHeight);
	}

	public void fillRoundRectangle(Rectangle r, int arcWidth, int arcHeight) {
		gc.fillRoundRectangle(r.x + state.dx, r.y + state.dy, r.width, r.height, arcWidth, arcHeight);
	}

	public void fillOval(int x, int y, int width, int height) {
		gc.fillOval(x + state.dx, y + state.dy, width, height);
	}

	private int[] translated(PointList points) {
		int[] a = points.toIntArray();
		for (int i = 0; i < a.length; i++) {
			a[i] += i % 2 == 0 ? state.dx : state.dy;
		}
		return a;
	}

	public void drawPolyline(PointList points) {
		gc.drawPolyline(translated(points));
	}

	public void drawString(String s, int x, int y) {
		gc.drawString(s, x + state.dx, y + state.dy, true);
	}

	public void drawText(String s, int x, int y) {
		gc.drawText(s, x + state.dx, y + state.dy, true);
	}

	public void fillText(String s, int x, int y) {
		gc.drawText(s, x + state.dx, y + state.dy, false);
	}

	public void drawPath(Path path) {
		withTransform(() -> gc.drawPath(path));
	}

	public void fillGradient(int x, int y, int width, int height, boolean vertical) {
		gc.fillGradientRectangle(x + state.dx, y + state.dy, width, height, vertical);
	}

	public void setForegroundColor(Color color) {
		state.foreground = color;
		gc.setForeground(color);
	}

	public void setBackgroundColor(Color color) {
		state.background = color;
		gc.setBackground(color);
	}

	public Font getFont() {
		return gc.getFont();
	}

	public void setFont(Font font) {
		state.font = font;
		gc.setFont(font);
	}

	public void setLineWidth(int width) {
		setLineWidthFloat(width);
	}

	public void setLineWidthFloat(float width) {
		state.lineWidth = width;
		applyLine();
	}

	public void setLineStyle(int style) {
		state.lineStyle = style;
		applyLine();
	}

	public void setLineDash(int[] dash) {
		state.dash = dash == null ? null : dash.clone();
		state.lineStyle = dash == null ? SWT.LINE_SOLID : SWT.LINE_CUSTOM;
		applyLine();
	}

	public void setAlpha(int alpha) {
		state.alpha = alpha;
		gc.setAlpha(alpha);
	}

	public void setAntialias(int value) {
		state.antialias = value;
		gc.setAntialias(value);
	}

	public void clipRect(Rectangle r) {
		state.clip = state.clip.intersection(new org.eclipse.swt.graphics.Rectangle(r.x + state.dx, r.y + state.dy, r.width, r.height));
		state.clipPath = null;
		applyClip();
	}

	public Rectangle getClip(Rectangle rect) {
		return rect.setBounds(new Rectangle(state.clip.x - state.dx, state.clip.y - state.dy, state.clip.width, state.clip.height));
	}

	/**
	 * The path replaces the current clip here rather than being intersected with it as in draw2d's
	 * own SWTGraphics, and a later clipRect drops the path and narrows the rectangle clip that was
	 * in place before it.
	 */
	public void clipPath(Path path) {
		state.clipPath = path;
		applyClip();
	}

	public void translate(int dx, int dy) {
		state.dx += dx;
		state.dy += dy;
	}

	public void pushState() {
		stack.push(state.copy());
	}

	public void popState() {
		state = stack.pop();
		apply();
	}

	public void restoreState() {
		state = stack.peek().copy();
		apply();
	}

	/** Leaves the GC as it was given. */
	public void dispose() {
		while (!stack.isEmpty()) {
			popState();
		}
	}
}
