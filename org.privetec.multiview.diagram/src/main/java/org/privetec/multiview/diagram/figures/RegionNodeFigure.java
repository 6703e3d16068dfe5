/*
 * Pins every connection end to the initial-state circle of a RegionFigure found inside this node,
 * so source, target and terminal lookups all return a fixed anchor at the same point. Each lookup
 * builds a new anchor, and the terminal name is always "MAIN".
 */
package org.privetec.multiview.diagram.figures;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;

public class RegionNodeFigure extends DefaultSizeNodeFigure {

	public RegionNodeFigure(int width, int height) {
		super(width, height);
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchorAt(Point p) {
		return new FixedConnectionAnchor(this, getAnchorPosition(), true);
	}
	
	@Override
	public ConnectionAnchor getTargetConnectionAnchorAt(Point p) {
		return new FixedConnectionAnchor(this, getAnchorPosition(), true);
	}
	
	@Override
	public ConnectionAnchor getConnectionAnchor(String terminal) {
		return new FixedConnectionAnchor(this, getAnchorPosition(), true);
	}

	@Override
	public String getConnectionAnchorTerminal(ConnectionAnchor c) {
		return "MAIN";
	}
	
	/**
	 * The search follows only the first child at each level, starting from this figure; if it
	 * reaches a figure with no children before finding a RegionFigure, the offset is (0, 0), which
	 * puts the anchor at the node's top-left corner.
	 */
	private Point getAnchorPosition() {
		IFigure figure = this;
		while (figure != null) {
			// A RegionFigure is matched whether or not it has children of its own.
			if (figure instanceof RegionFigure) {
				return ((RegionFigure) figure).getInitialStateCenterPosition();
			} else {
				figure = figure.getChildren().isEmpty() ? null : (IFigure) figure.getChildren().get(0);
			}
		}
		return new Point();

	}
}
