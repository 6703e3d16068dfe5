/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.widgets.Control;

/** Builds the edit parts for a model through its factory and keeps them by model and by figure. */
public interface EditPartViewer {
	RootEditPart getRootEditPart();

	EditPartFactory getEditPartFactory();

	EditDomain getEditDomain();

	Map<Object, EditPart> getEditPartRegistry();

	Map<IFigure, EditPart> getVisualPartMap();

	Control getControl();
}
