/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gmf.runtime.notation.View;

/** The diagram: a layer that places its top nodes by their bounds. */
public abstract class DiagramEditPart extends GraphicalEditPart {
	public DiagramEditPart(View diagramView) {
		super(diagramView);
	}

	@Override
	protected IFigure createFigure() {
		Layer layer = new Layer();
		layer.setLayoutManager(new XYLayout());
		return layer;
	}
}
