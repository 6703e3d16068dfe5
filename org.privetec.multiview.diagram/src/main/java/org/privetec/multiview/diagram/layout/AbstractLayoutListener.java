package org.privetec.multiview.diagram.layout;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutListener;

/**
 * Layout listener that does nothing by default; subclasses override the callbacks they need.
 */
public abstract class AbstractLayoutListener implements LayoutListener {

	/**
	 * Called before the container is laid out; returning true skips its layout manager.
	 */
	public boolean layout(IFigure container) {
		// Returning false lets the container's own layout manager run as usual.
		return false;
	}

	/**
	 * Called after the container has been laid out.
	 */
	public void postLayout(IFigure container) {
	}
}
