/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Places each child at its Rectangle constraint, relative to the client area; a width or height
 * of -1 takes the child's preferred one. Children without a constraint keep their bounds.
 */
public class XYLayout extends AbstractLayout {
	private final Map<IFigure, Rectangle> constraints = new HashMap<IFigure, Rectangle>();

	public void setConstraint(IFigure child, Object constraint) {
		if (constraint instanceof Rectangle) {
			// A copy is kept here, so later changes to the caller's rectangle do nothing; draw2d
			// keeps the object itself.
			constraints.put(child, ((Rectangle) constraint).getCopy());
		}
	}

	public void remove(IFigure child) {
		constraints.remove(child);
	}

	private Rectangle resolve(IFigure child) {
		Rectangle r = constraints.get(child);
		if (r == null) {
			return null;
		}
		r = r.getCopy();
		if (r.width == -1 || r.height == -1) {
			Dimension d = child.getPreferredSize(r.width, r.height);
			r.width = r.width == -1 ? d.width : r.width;
			r.height = r.height == -1 ? d.height : r.height;
		}
		return r;
	}

	public void layout(IFigure container) {
		Rectangle area = container.getClientArea();
		for (Object o : container.getChildren()) {
			Rectangle r = resolve((IFigure) o);
			if (r != null) {
				((IFigure) o).setBounds(r.translate(area.x, area.y));
			}
		}
	}

	/** Encloses the origin and every constrained child. */
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		Rectangle all = new Rectangle();
		for (Object o : container.getChildren()) {
			Rectangle r = resolve((IFigure) o);
			if (r != null) {
				all.union(r);
			}
		}
		return all.getSize().expand(container.getInsets().getWidth(), container.getInsets().getHeight())
				.union(getBorderPreferredSize(container));
	}
}
