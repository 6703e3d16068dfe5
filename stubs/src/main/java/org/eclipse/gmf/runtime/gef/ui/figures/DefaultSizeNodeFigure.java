/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.gef.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.gef.ui.figures;

import org.eclipse.draw2d.geometry.Dimension;

/** A node figure whose preferred size is its default size until another is set. */
public class DefaultSizeNodeFigure extends NodeFigure {
	public DefaultSizeNodeFigure(int width, int height) {
		setPreferredSize(new Dimension(width, height));
	}
}
