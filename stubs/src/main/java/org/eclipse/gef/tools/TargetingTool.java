/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.tools;

import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Tool;

/** A tool that sends its request to the part under the mouse, or to the nearest parent of it that answers. */
public abstract class TargetingTool implements Tool {
	/**
	 * Properties are ignored here; GEF applies each one to the tool.
	 */
	public void setProperties(Map properties) {
	}

	/** The part of the innermost figure at the point, selectable or not (a compartment too). */
	protected EditPart getEditPartAt(EditPartViewer viewer, int x, int y) {
		IFigure figure = ((GraphicalEditPart) viewer.getRootEditPart()).getFigure().findFigureAt(x, y);
		while (figure != null && !viewer.getVisualPartMap().containsKey(figure))
			figure = figure.getParent();
		return figure == null ? null : viewer.getVisualPartMap().get(figure);
	}
}
