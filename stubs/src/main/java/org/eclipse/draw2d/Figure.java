/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.geometry.Translatable;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/** The basic figure: children, bounds, layout, colours, painting and listeners. */
public class Figure implements IFigure {
	private final List<IFigure> children = new ArrayList<IFigure>();
	private final List<Object> listeners = new ArrayList<Object>();
	private IFigure parent;
	private Rectangle bounds = new Rectangle(0, 0, 64, 36);
	private LayoutManager layoutManager;
	private Dimension preferredSize;
	private Color foregroundColor;
	private Color backgroundColor;
	private Font font;
	private Border border;
	private boolean opaque;
	private boolean visible = true;
	private boolean valid;

	public void add(IFigure figure) {
		add(figure, null, -1);
	}

	public void add(IFigure figure, int index) {
		add(figure, null, index);
	}

	public void add(IFigure figure, Object constraint, int index) {
		// No cycle check: adding an ancestor is accepted here, while draw2d throws
		// IllegalArgumentException.
		if (figure.getParent() != null) {
			figure.getParent().remove(figure);
		}
		children.add(index < 0 ? children.size() : index, figure);
		figure.setParent(this);
		if (layoutManager != null && constraint != null) {
			layoutManager.setConstraint(figure, constraint);
		}
		revalidate();
	}

	/** Does nothing when the figure is not a child. */
	public void remove(IFigure figure) {
		// draw2d throws IllegalArgumentException for a figure that is not a child.
		if (!children.remove(figure)) {
			return;
		}
		if (layoutManager != null) {
			layoutManager.remove(figure);
		}
		figure.setParent(null);
		revalidate();
	}

	@SuppressWarnings("rawtypes")
	public List getChildren() {
		return children;
	}

	public IFigure getParent() {
		return parent;
	}

	public void setParent(IFigure parent) {
		this.parent = parent;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	/**
	 * Moves the children along unless this figure uses local coordinates; a new size invalidates
	 * the layout.
	 */
	public void setBounds(Rectangle rect) {
		Rectangle old = getBounds();
		if (old.equals(rect)) {
			return;
		}
		int dx = rect.x - old.x;
		int dy = rect.y - old.y;
		boolean resized = rect.width != old.width || rect.height != old.height;
		bounds = rect.getCopy();
		if ((dx != 0 || dy != 0) && !useLocalCoordinates()) {
			for (IFigure child : new ArrayList<IFigure>(children)) {
				child.setBounds(child.getBounds().getTranslated(dx, dy));
			}
		}
		if (resized) {
			invalidate();
		}
		for (Object l : new ArrayList<Object>(listeners)) {
			if (l instanceof FigureListener) {
				((FigureListener) l).figureMoved(this);
			}
		}
		repaint();
	}

	public Dimension getSize() {
		return getBounds().getSize();
	}

	public Rectangle getClientArea() {
		return getClientArea(new Rectangle());
	}

	public Rectangle getClientArea(Rectangle rect) {
		rect.setBounds(getBounds()).crop(getInsets());
		if (useLocalCoordinates()) {
			rect.setLocation(0, 0);
		}
		return rect;
	}

	public Insets getInsets() {
		return border == null ? new Insets() : border.getInsets(this);
	}

	/** Whether the children's bounds are relative to the client area's top-left corner. */
	protected boolean useLocalCoordinates() {
		return false;
	}

	public Dimension getPreferredSize() {
		return getPreferredSize(-1, -1);
	}

	/** The size set, else the layout manager's, else the current size. */
	public Dimension getPreferredSize(int wHint, int hHint) {
		if (preferredSize != null) {
			return preferredSize.getCopy();
		}
		if (layoutManager != null) {
			return layoutManager.getPreferredSize(this, wHint, hHint);
		}
		return getSize();
	}

	public void setPreferredSize(Dimension size) {
		preferredSize = size;
		revalidate();
	}

	/** The layouts here go by preferred sizes only, so a minimum size changes nothing. */
	public void setMinimumSize(Dimension size) {
	}

	public LayoutManager getLayoutManager() {
		return layoutManager;
	}

	public void setLayoutManager(LayoutManager manager) {
		layoutManager = manager;
		revalidate();
	}

	public void setConstraint(IFigure child, Object constraint) {
		// No check that child belongs to this figure; draw2d throws IllegalArgumentException when
		// it does not.
		if (layoutManager != null) {
			layoutManager.setConstraint(child, constraint);
		}
		revalidate();
	}

	/** Has no clipping strategy: each child is clipped to its bounds. */
	public IClippingStrategy getClippingStrategy() {
		return null;
	}

	public void invalidate() {
		valid = false;
	}

	public boolean isValid() {
		return valid;
	}

	public void revalidate() {
		invalidate();
		if (parent != null) {
			parent.revalidate();
		} else {
			// With no update manager the root only repaints; draw2d queues it for validation, here
			// validate must be called.
			repaint();
		}
	}

	public void validate() {
		if (!valid) {
			valid = true;
			layout();
		}
		// Children are validated even when this figure was already valid; draw2d's validate
		// returns at once then.
		for (IFigure child : new ArrayList<IFigure>(children)) {
			child.validate();
		}
	}

	/**
	 * Asks the layout listeners first: if one returns true the layout manager is skipped. Then
	 * tells them the layout is done.
	 */
	protected void layout() {
		boolean done = false;
		for (Object l : new ArrayList<Object>(listeners)) {
			if (l instanceof LayoutListener) {
				done |= ((LayoutListener) l).layout(this);
			}
		}
		if (!done && layoutManager != null) {
			layoutManager.layout(this);
		}
		for (Object l : new ArrayList<Object>(listeners)) {
			if (l instanceof LayoutListener) {
				((LayoutListener) l).postLayout(this);
			}
		}
	}

	/** Asks the canvas at the root, if there is one, to redraw. */
	public void repaint() {
		if (parent != null) {
			parent.repaint();
		}
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		if (this.visible != visible) {
			this.visible = visible;
			revalidate();
		}
	}

	public boolean containsPoint(int x, int y) {
		return getBounds().contains(x, y);
	}

	public boolean intersects(Rectangle rect) {
		return getBounds().intersects(rect);
	}

	public IFigure findFigureAt(int x, int y) {
		Point p = new Point(x, y);
		translateToRelative(p);
		return findFigureAt(this, p, f -> true);
	}

	/** The innermost figure at the point that the search accepts; the others are looked through. */
	public IFigure findFigureAt(int x, int y, TreeSearch search) {
		Point p = new Point(x, y);
		translateToRelative(p);
		return findFigureAt(this, p, search);
	}

	public IFigure findMouseEventTargetAt(int x, int y) {
		return findFigureAt(x, y, f -> ((Figure) f).isMouseEventTarget());
	}

	private boolean isMouseEventTarget() {
		for (Object l : listeners) {
			if (l instanceof MouseListener || l instanceof MouseMotionListener) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The innermost figure at p, in the figure's own coordinates, that the search accepts; only
	 * children within the client area are searched.
	 */
	private static IFigure findFigureAt(IFigure figure, Point p, TreeSearch search) {
		if (!figure.isVisible() || !figure.containsPoint(p.x, p.y)) {
			return null;
		}
		Point inner = p.getCopy();
		figure.translateFromParent(inner);
		if (figure.getClientArea().contains(inner)) {
			List<?> kids = figure.getChildren();
			for (int i = kids.size() - 1; i >= 0; i--) {
				IFigure found = findFigureAt((IFigure) kids.get(i), inner, search);
				if (found != null) {
					return found;
				}
			}
		}
		return search.accept(figure) ? figure : null;
	}

	public void translateToAbsolute(Translatable t) {
		if (parent != null) {
			parent.translateToParent(t);
			parent.translateToAbsolute(t);
		}
	}

	public void translateToRelative(Translatable t) {
		if (parent != null) {
			parent.translateToRelative(t);
			parent.translateFromParent(t);
		}
	}

	public void translateToParent(Translatable t) {
		if (useLocalCoordinates()) {
			Insets i = getInsets();
			t.performTranslate(getBounds().x + i.left, getBounds().y + i.top);
		}
	}

	public void translateFromParent(Translatable t) {
		if (useLocalCoordinates()) {
			Insets i = getInsets();
			t.performTranslate(-getBounds().x - i.left, -getBounds().y - i.top);
		}
	}

	public Color getForegroundColor() {
		return foregroundColor != null || parent == null ? foregroundColor : parent.getForegroundColor();
	}

	public void setForegroundColor(Color color) {
		foregroundColor = color;
		repaint();
	}

	public Color getBackgroundColor() {
		return backgroundColor != null || parent == null ? backgroundColor : parent.getBackgroundColor();
	}

	public void setBackgroundColor(Color color) {
		backgroundColor = color;
		repaint();
	}

	public Font getFont() {
		return font != null || parent == null ? font : parent.getFont();
	}

	public void setFont(Font font) {
		this.font = font;
		revalidate();
	}

	public Border getBorder() {
		return border;
	}

	public void setBorder(Border border) {
		this.border = border;
		revalidate();
	}

	public void setOpaque(boolean opaque) {
		this.opaque = opaque;
		repaint();
	}

	/**
	 * Sets this figure's own colours and font on the graphics, then paints the figure, its client
	 * area (the children) and its border; the graphics state is restored afterwards.
	 */
	public void paint(Graphics graphics) {
		if (foregroundColor != null) {
			graphics.setForegroundColor(foregroundColor);
		}
		if (backgroundColor != null) {
			graphics.setBackgroundColor(backgroundColor);
		}
		if (font != null) {
			graphics.setFont(font);
		}
		graphics.pushState();
		try {
			paintFigure(graphics);
			graphics.restoreState();
			paintClientArea(graphics);
			if (border != null) {
				border.paint(this, graphics, new Insets());
			}
		} finally {
			graphics.popState();
		}
	}

	/** Fills the bounds with the background colour when opaque. */
	protected void paintFigure(Graphics graphics) {
		if (opaque) {
			graphics.fillRectangle(getBounds());
		}
	}

	/** Clips to the client area (translating for local coordinates) and paints the children. */
	protected void paintClientArea(Graphics graphics) {
		if (children.isEmpty()) {
			return;
		}
		if (useLocalCoordinates()) {
			Insets i = getInsets();
			graphics.translate(getBounds().x + i.left, getBounds().y + i.top);
		}
		graphics.clipRect(getClientArea());
		graphics.pushState();
		paintChildren(graphics);
		graphics.popState();
		graphics.restoreState();
	}

	/** Paints each visible child that meets the clip, clipped to its bounds. */
	protected void paintChildren(Graphics graphics) {
		for (IFigure child : children) {
			Rectangle b = child.getBounds();
			if (child.isVisible() && b.intersects(graphics.getClip(new Rectangle()))) {
				graphics.clipRect(b);
				child.paint(graphics);
				graphics.restoreState();
			}
		}
	}

	public void addMouseListener(MouseListener listener) {
		listeners.add(listener);
	}

	public void addMouseMotionListener(MouseMotionListener listener) {
		listeners.add(listener);
	}

	public void addFigureListener(FigureListener listener) {
		listeners.add(listener);
	}

	public void addLayoutListener(LayoutListener listener) {
		listeners.add(listener);
		revalidate();
	}

	public void handleMousePressed(MouseEvent event) {
		// Here and in the handlers below every listener is called even after one consumes the
		// event; draw2d stops at a consumed event.
		for (Object l : new ArrayList<Object>(listeners)) {
			if (l instanceof MouseListener) {
				((MouseListener) l).mousePressed(event);
			}
		}
	}

	public void handleMouseReleased(MouseEvent event) {
		for (Object l : new ArrayList<Object>(listeners)) {
			if (l instanceof MouseListener) {
				((MouseListener) l).mouseReleased(event);
			}
		}
	}

	public void handleMouseMoved(MouseEvent event) {
		for (MouseMotionListener l : motionListeners()) {
			l.mouseMoved(event);
		}
	}

	public void handleMouseDragged(MouseEvent event) {
		for (MouseMotionListener l : motionListeners()) {
			l.mouseDragged(event);
		}
	}

	public void handleMouseEntered(MouseEvent event) {
		for (MouseMotionListener l : motionListeners()) {
			l.mouseEntered(event);
		}
	}

	public void handleMouseExited(MouseEvent event) {
		for (MouseMotionListener l : motionListeners()) {
			l.mouseExited(event);
		}
	}

	private List<MouseMotionListener> motionListeners() {
		List<MouseMotionListener> result = new ArrayList<MouseMotionListener>();
		for (Object l : listeners) {
			if (l instanceof MouseMotionListener) {
				result.add((MouseMotionListener) l);
			}
		}
		return result;
	}
}
