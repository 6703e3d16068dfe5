/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.diagram.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.diagram.ui.figures;

import org.eclipse.draw2d.XYLayout;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;

/** A compartment whose children are placed at their bounds (XYLayout on the content pane). */
public class ShapeCompartmentFigure extends ResizableCompartmentFigure {
	public ShapeCompartmentFigure(String title, IMapMode mapMode) {
		super(title, mapMode);
		getContentPane().setLayoutManager(new XYLayout());
	}
}
