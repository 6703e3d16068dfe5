/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.geometry.Translatable;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * A lightweight graphical element in a tree of figures. A figure's bounds are in its parent's
 * coordinates; a figure that uses local coordinates places its children relative to its client
 * area's top-left corner.
 */
public interface IFigure {
	void add(IFigure figure);

	/** Index -1 appends. */
	void add(IFigure figure, int index);

	/** Index -1 appends. */
	void add(IFigure figure, Object constraint, int index);

	void remove(IFigure figure);

	/** The live list of children, each an IFigure. */
	@SuppressWarnings("rawtypes")
	List getChildren();

	IFigure getParent();

	void setParent(IFigure parent);

	Rectangle getBounds();

	void setBounds(Rectangle rect);

	Dimension getSize();

	/** The bounds less the insets, at (0, 0) when the figure uses local coordinates. */
	Rectangle getClientArea();

	/** Sets rect to the client area and returns it. */
	Rectangle getClientArea(Rectangle rect);

	Insets getInsets();

	Dimension getPreferredSize();

	Dimension getPreferredSize(int wHint, int hHint);

	void setPreferredSize(Dimension size);

	void setMinimumSize(Dimension size);

	LayoutManager getLayoutManager();

	void setLayoutManager(LayoutManager manager);

	void setConstraint(IFigure child, Object constraint);

	void invalidate();

	boolean isValid();

	/** Invalidates this figure and its ancestors and schedules a validation and a redraw. */
	void revalidate();

	/** Lays out this figure if it is invalid, then validates its children. */
	void validate();

	void repaint();

	boolean isVisible();

	void setVisible(boolean visible);

	boolean containsPoint(int x, int y);

	boolean intersects(Rectangle rect);

	/** The deepest visible figure at the given absolute point, or null. */
	IFigure findFigureAt(int x, int y);

	/** The innermost figure at the point that the search accepts, looking through the others. */
	IFigure findFigureAt(int x, int y, TreeSearch search);

	/** The innermost figure at the point that has mouse listeners. */
	IFigure findMouseEventTargetAt(int x, int y);

	/** From this figure's coordinates (those of its bounds) to absolute ones. */
	void translateToAbsolute(Translatable t);

	void translateToRelative(Translatable t);

	/** From the coordinates of this figure's children to those of its bounds. */
	void translateToParent(Translatable t);

	void translateFromParent(Translatable t);

	/** Colours and font are inherited from the parent while unset. */
	Color getForegroundColor();

	void setForegroundColor(Color color);

	Color getBackgroundColor();

	void setBackgroundColor(Color color);

	Font getFont();

	void setFont(Font font);

	Border getBorder();

	void setBorder(Border border);

	void setOpaque(boolean opaque);

	void paint(Graphics graphics);

	void addMouseListener(MouseListener listener);

	void addMouseMotionListener(MouseMotionListener listener);

	void addFigureListener(FigureListener listener);

	void addLayoutListener(LayoutListener listener);

	/** Fires the mouse listeners; called by the LightweightSystem. */
	void handleMousePressed(MouseEvent event);

	void handleMouseReleased(MouseEvent event);

	/** Fire the mouse motion listeners; called by the LightweightSystem. */
	void handleMouseMoved(MouseEvent event);

	void handleMouseDragged(MouseEvent event);

	void handleMouseEntered(MouseEvent event);

	void handleMouseExited(MouseEvent event);
}
