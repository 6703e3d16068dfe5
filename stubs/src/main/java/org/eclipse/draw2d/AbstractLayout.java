/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;

/** A layout manager without constraints that computes its preferred size on every call. */
public abstract class AbstractLayout implements LayoutManager {
	public Dimension getPreferredSize(IFigure container, int wHint, int hHint) {
		return calculatePreferredSize(container, wHint, hHint);
	}

	protected abstract Dimension calculatePreferredSize(IFigure container, int wHint, int hHint);

	protected Dimension getBorderPreferredSize(IFigure container) {
		Border border = container.getBorder();
		return border == null ? new Dimension() : border.getPreferredSize(container);
	}

	public void setConstraint(IFigure child, Object constraint) {
	}

	public void remove(IFigure child) {
	}
}
