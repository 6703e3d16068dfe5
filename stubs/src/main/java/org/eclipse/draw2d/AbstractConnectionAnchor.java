/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Point;

/** An anchor on an owner figure whose reference point is the owner's centre. */
public abstract class AbstractConnectionAnchor implements ConnectionAnchor {
	private final IFigure owner;

	public AbstractConnectionAnchor(IFigure owner) {
		this.owner = owner;
	}

	public IFigure getOwner() {
		return owner;
	}

	public Point getReferencePoint() {
		Point p = owner.getBounds().getCenter();
		owner.translateToAbsolute(p);
		return p;
	}
}
