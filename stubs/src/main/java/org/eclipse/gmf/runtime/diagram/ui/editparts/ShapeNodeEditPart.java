/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

/** A shape: its figure is the node figure it makes, which gives the connection anchors. */
public abstract class ShapeNodeEditPart extends GraphicalEditPart implements NodeEditPart {
	public ShapeNodeEditPart(View view) {
		super(view);
	}

	protected abstract NodeFigure createNodeFigure();

	@Override
	protected IFigure createFigure() {
		return createNodeFigure();
	}

	/**
	 * The connection is ignored; GMF picks the anchor from the edge's terminal.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart connection) {
		return ((NodeFigure) getFigure()).getSourceConnectionAnchorAt(null);
	}

	public ConnectionAnchor getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart connection) {
		return ((NodeFigure) getFigure()).getTargetConnectionAnchorAt(null);
	}
}
