/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gmf.runtime.diagram.ui.figures.ResizableCompartmentFigure;
import org.eclipse.gmf.runtime.diagram.ui.figures.ShapeCompartmentFigure;
import org.eclipse.gmf.runtime.notation.View;

/** A compartment whose shapes are placed by their bounds in its content pane. */
public abstract class ShapeCompartmentEditPart extends CompartmentEditPart {
	public ShapeCompartmentEditPart(View view) {
		super(view);
	}

	public String getCompartmentName() {
		return null;
	}

	@Override
	public IFigure createFigure() {
		ShapeCompartmentFigure figure = new ShapeCompartmentFigure(getCompartmentName(), getMapMode());
		figure.getContentPane().setLayoutManager(new XYLayout());
		return figure;
	}

	public ShapeCompartmentFigure getShapeCompartmentFigure() {
		return (ShapeCompartmentFigure) getFigure();
	}

	@Override
	public IFigure getContentPane() {
		return ((ResizableCompartmentFigure) getFigure()).getContentPane();
	}
}
