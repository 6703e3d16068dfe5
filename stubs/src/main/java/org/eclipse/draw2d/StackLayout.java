/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;

/** Gives every child the whole client area. */
public class StackLayout extends AbstractLayout {
	public void layout(IFigure container) {
		for (Object o : container.getChildren()) {
			((IFigure) o).setBounds(container.getClientArea());
		}
	}

	/** The largest preferred size of the children, plus the insets. */
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		int w = container.getInsets().getWidth();
		int h = container.getInsets().getHeight();
		Dimension size = new Dimension();
		for (Object o : container.getChildren()) {
			size.union(((IFigure) o).getPreferredSize(wHint < 0 ? wHint : wHint - w, hHint < 0 ? hHint : hHint - h));
		}
		return size.expand(w, h).union(getBorderPreferredSize(container));
	}
}
