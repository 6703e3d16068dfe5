/*
 * Places a connection end at a fixed offset from its owner's top-left corner, whatever reference
 * point is given. With relative set, the point is converted from the owner's coordinates to
 * absolute ones, as connection routing expects.
 */
package org.privetec.multiview.diagram.figures;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;

public class FixedConnectionAnchor extends AbstractConnectionAnchor {

	private Point padding;
	private boolean relative = false;
	
	public FixedConnectionAnchor(IFigure owner, Point padding, boolean relative) {
		super(owner);
		this.padding = padding;
		this.relative = relative;
	}
	
	@Override
	public Point getLocation(Point reference) {
		IFigure owner = getOwner();
		Point p = owner.getBounds().getTopLeft().getCopy().translate(padding);
		if (relative) {
			owner.translateToAbsolute(p);
		}
		return p;
	}

}
