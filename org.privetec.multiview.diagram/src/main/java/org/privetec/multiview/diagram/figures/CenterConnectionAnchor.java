/*
 * Anchors connections at the owner figure's centre whatever the reference point, converted to
 * absolute coordinates as anchor locations are reported.
 */
package org.privetec.multiview.diagram.figures;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;

public class CenterConnectionAnchor extends AbstractConnectionAnchor {
	public CenterConnectionAnchor(IFigure owner) {
		super(owner);
	}

	public Point getLocation(Point reference) {
		IFigure owner = getOwner();
		Point p = owner.getBounds().getCenter().getCopy();
		owner.translateToAbsolute(p);
		return p;
	}
}
