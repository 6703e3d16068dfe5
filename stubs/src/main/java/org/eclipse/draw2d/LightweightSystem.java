/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.widgets.Canvas;

/**
 * Hosts a figure tree on an SWT canvas. The contents fill the canvas; a paint validates the tree
 * (again while a layout invalidates it anew) and paints it; a mouse press or release goes to the figure under the pointer (the release to the
 * figure that got the press) and then up its ancestors until consumed. Pointer motion goes to the
 * innermost figure under the pointer that has mouse listeners, looking through those without: it is
 * told when the pointer enters and exits it, and of each move (a drag while a button is down).
 * repaint() and revalidate() anywhere in the tree redraw the canvas.
 */
public class LightweightSystem {
	private final Canvas canvas;
	private final Figure root = new Figure() {
		public void repaint() {
			if (!canvas.isDisposed()) {
				canvas.redraw();
			}
		}
	};
	private IFigure pressed;
	private IFigure hovered;

	public LightweightSystem(Canvas canvas) {
		this.canvas = canvas;
		root.setFont(canvas.getFont());
		root.setForegroundColor(canvas.getForeground());
		root.setBackgroundColor(canvas.getBackground());
		root.setOpaque(true);
		root.setLayoutManager(new StackLayout());
		canvas.addListener(SWT.Resize, e -> fit());
		canvas.addPaintListener(e -> {
			for (int pass = 0; pass < 10 && !root.isValid(); pass++)
				root.validate();
			SWTGraphics graphics = new SWTGraphics(e.gc);
			graphics.clipRect(new Rectangle(e.x, e.y, e.width, e.height));
			root.paint(graphics);
			graphics.dispose();
		});
		canvas.addMouseListener(new MouseAdapter() {
			public void mouseDown(org.eclipse.swt.events.MouseEvent e) {
				// Unlike draw2d, which sends a press only to the innermost figure with mouse
				// listeners and does not pass it up, this starts at the innermost visible figure
				// and bubbles.
				pressed = root.findFigureAt(e.x, e.y);
				dispatch(pressed, e, true);
			}

			public void mouseUp(org.eclipse.swt.events.MouseEvent e) {
				dispatch(pressed != null ? pressed : root.findFigureAt(e.x, e.y), e, false);
				pressed = null;
			}
		});
		canvas.addMouseMoveListener(e -> {
			IFigure target = root.findMouseEventTargetAt(e.x, e.y);
			hover(target, e);
			if (target != null && (e.stateMask & SWT.BUTTON_MASK) != 0) {
				target.handleMouseDragged(event(target, e));
			} else if (target != null) {
				target.handleMouseMoved(event(target, e));
			}
		});
		canvas.addMouseTrackListener(MouseTrackListener.mouseExitAdapter(e -> hover(null, e)));
		fit();
	}

	private void fit() {
		org.eclipse.swt.graphics.Rectangle r = canvas.getClientArea();
		root.setBounds(new Rectangle(0, 0, r.width, r.height));
	}

	/** Makes the figure the only contents, filling the canvas. */
	public void setContents(IFigure figure) {
		for (Object child : root.getChildren().toArray()) {
			root.remove((IFigure) child);
		}
		root.add(figure);
	}

	private void dispatch(IFigure target, org.eclipse.swt.events.MouseEvent e, boolean down) {
		for (IFigure f = target; f != null; f = f.getParent()) {
			Point p = new Point(e.x, e.y);
			f.translateToRelative(p);
			MouseEvent me = new MouseEvent(f, p.x, p.y, e.button);
			if (down) {
				f.handleMousePressed(me);
			} else {
				f.handleMouseReleased(me);
			}
			if (me.isConsumed()) {
				return;
			}
		}
	}

	/** Tells the figure the pointer was over that it exited, and the one it is over now that it entered. */
	private void hover(IFigure target, org.eclipse.swt.events.MouseEvent e) {
		if (target == hovered) {
			return;
		}
		if (hovered != null) {
			hovered.handleMouseExited(event(hovered, e));
		}
		if (target != null) {
			target.handleMouseEntered(event(target, e));
		}
		hovered = target;
	}

	private static MouseEvent event(IFigure f, org.eclipse.swt.events.MouseEvent e) {
		Point p = new Point(e.x, e.y);
		f.translateToRelative(p);
		return new MouseEvent(f, p.x, p.y, e.button);
	}
}
