/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Stacks the visible children top to bottom, each at its preferred height (for the client
 * area's width) and as wide as the client area, with spacing between them.
 */
public class ToolbarLayout extends AbstractLayout {
	private int spacing;

	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	private static List<IFigure> getVisibleChildren(IFigure container) {
		List<IFigure> visible = new ArrayList<IFigure>();
		for (Object o : container.getChildren()) {
			if (((IFigure) o).isVisible()) {
				visible.add((IFigure) o);
			}
		}
		return visible;
	}

	public void layout(IFigure container) {
		Rectangle area = container.getClientArea();
		List<IFigure> children = getVisibleChildren(container);
		int[] heights = new int[children.size()];
		for (int i = 0; i < heights.length; i++) {
			heights[i] = children.get(i).getPreferredSize(area.width, -1).height;
		}
		// Heights stay as preferred even when they overflow; draw2d's ToolbarLayout shrinks
		// children toward their minimum sizes.
		stretch(heights, area.height - spacing * Math.max(0, heights.length - 1));
		int y = area.y;
		for (int i = 0; i < heights.length; i++) {
			children.get(i).setBounds(new Rectangle(area.x, y, area.width, heights[i]));
			y += heights[i] + spacing;
		}
	}

	/** Adjusts the heights to the height available; here they stay as preferred. */
	protected void stretch(int[] heights, int available) {
	}

	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		List<IFigure> children = getVisibleChildren(container);
		Dimension size = new Dimension(0, spacing * Math.max(0, children.size() - 1));
		for (IFigure child : children) {
			Dimension d = child.getPreferredSize();
			size.width = Math.max(size.width, d.width);
			size.height += d.height;
		}
		return size.expand(container.getInsets().getWidth(), container.getInsets().getHeight())
				.union(getBorderPreferredSize(container));
	}
}
