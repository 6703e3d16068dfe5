/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.draw2d.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.ToolbarLayout;

/** A toolbar layout whose last visible child takes the height left over. */
public class ConstrainedToolbarLayout extends ToolbarLayout {
	protected void stretch(int[] heights, int available) {
		int used = 0;
		for (int height : heights) {
			used += height;
		}
		if (heights.length > 0) {
			heights[heights.length - 1] = Math.max(0, heights[heights.length - 1] + available - used);
		}
	}
}
