/*
 * A default-size node where every connection, incoming or outgoing, attaches at the centre; each
 * anchor request returns a new CenterConnectionAnchor, ignoring the given point or terminal.
 */
package org.privetec.multiview.diagram.figures;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;

public class CenteredAnchorDefaultSizeNodeFigure extends DefaultSizeNodeFigure {
	public CenteredAnchorDefaultSizeNodeFigure(int width, int height) {
		super(width, height);

	}

	public ConnectionAnchor getSourceConnectionAnchorAt(Point p) {
		return new CenterConnectionAnchor(this);
	}

	public ConnectionAnchor getTargetConnectionAnchorAt(Point p) {
		return new CenterConnectionAnchor(this);
	}

	public ConnectionAnchor getConnectionAnchor(String terminal) {
		return new CenterConnectionAnchor(this);

	}

	/**
	 * One terminal name for every anchor, so any stored terminal resolves back to the centre.
	 */
	public String getConnectionAnchorTerminal(ConnectionAnchor c) {
		return "CENTER"; //$NON-NLS-1$

	}
}
