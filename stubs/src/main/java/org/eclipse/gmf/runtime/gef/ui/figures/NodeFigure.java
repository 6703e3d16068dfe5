/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.gef.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.gef.ui.figures;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Point;

/** The figure of a diagram node: every connection ends on one chopbox anchor on its bounds. */
public class NodeFigure extends Figure {
	private ConnectionAnchor anchor;

	private ConnectionAnchor getAnchor() {
		if (anchor == null) {
			anchor = new ChopboxAnchor(this);
		}
		return anchor;
	}

	/**
	 * The point is ignored, unlike GMF, whose anchor slides to it.
	 */
	public ConnectionAnchor getSourceConnectionAnchorAt(Point p) {
		return getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchorAt(Point p) {
		return getAnchor();
	}

	public ConnectionAnchor getConnectionAnchor(String terminal) {
		return getAnchor();
	}

	/** The terminal naming the anchor, "" for the one anchor here. */
	public String getConnectionAnchorTerminal(ConnectionAnchor c) {
		return "";
	}
}
