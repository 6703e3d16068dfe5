/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import java.util.List;

import org.eclipse.draw2d.IFigure;

public interface GraphicalEditPart extends EditPart {
	IFigure getFigure();

	IFigure getContentPane();

	List getSourceConnections();

	List getTargetConnections();

	void setLayoutConstraint(EditPart child, IFigure childFigure, Object constraint);
}
