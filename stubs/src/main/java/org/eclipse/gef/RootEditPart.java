/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import org.eclipse.draw2d.IFigure;

/** The top of the edit part tree: its one child is the contents; it keeps the viewer and the layers. */
public interface RootEditPart extends GraphicalEditPart {
	String PRIMARY_LAYER = "Primary Layer";

	String CONNECTION_LAYER = "Connection Layer";

	EditPart getContents();

	void setContents(EditPart contents);

	void setViewer(EditPartViewer viewer);

	IFigure getLayer(Object key);
}
