/*
 * Stacks the container's children from top to bottom inside the client area minus a 2-pixel
 * margin. Each child takes the full width. Each child except the last keeps its preferred height,
 * and the last gets whatever height is left.
 */
package org.privetec.multiview.diagram.layout;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This layout fills the container with the available child figures, stacked
 * vertically. Every child figure but the last gets its preferred height, and
 * the last child figure fills the remaining space.
 */
public class FillLayout extends AbstractLayout {

	@Override
	public void layout(IFigure container) {
		Rectangle bounds = container.getClientArea().getCopy();
		bounds.shrink(2, 2);
		Rectangle remainingAvailable = bounds.getCopy();

		List<IFigure> children = container.getChildren();
		for (Iterator<IFigure> childIt = children.iterator(); childIt.hasNext();) {
			IFigure child = childIt.next();
			Dimension size = child.getPreferredSize();
			Rectangle drawBounds = remainingAvailable.getCopy();

			// Only non-last children are cut to their preferred height and move the remaining area
			// down. For example, with 100 pixels and preferred heights 20 and 30, the first child
			// spans 0–20, the second 20–50, and the last spans 50–100. Nothing clamps the
			// remainder, so its height can go negative when preferred heights exceed the area.
			if (childIt.hasNext()) {
				drawBounds.setHeight(size.height);

				remainingAvailable.translate(0, drawBounds.height);
				remainingAvailable.setHeight(remainingAvailable.height
						- drawBounds.height);
			}
			child.setBounds(drawBounds);
		}
	}

	@Override
	protected Dimension calculatePreferredSize(IFigure container, int wHint,
			int hHint) {
		Dimension size = new Dimension();

		List<IFigure> children = container.getChildren();
		for (Iterator<IFigure> childIt = children.iterator(); childIt.hasNext();) {
			IFigure child = childIt.next();
			// Width is the widest child and height is the sum of all children, which matches the
			// vertical stacking in layout.
			Dimension childSize = child.getPreferredSize(wHint, hHint);
			size.width = Math.max(childSize.width, size.width);
			size.height += childSize.height;
		}

		Insets insets = container.getInsets();
		size.expand(insets.getWidth(), insets.getHeight());
		// The union makes the result at least as large as the border's own preferred size.
		size.union(getBorderPreferredSize(container));
		return size;
	}
}
