/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/** A border with no preferred size of its own. */
public abstract class AbstractBorder implements Border {
	/** Shared scratch rectangle for painting. */
	protected static Rectangle tempRect = new Rectangle();

	/** The figure's bounds less the insets, in tempRect. */
	protected static Rectangle getPaintRectangle(IFigure figure, Insets insets) {
		return tempRect.setBounds(figure.getBounds()).crop(insets);
	}

	public Dimension getPreferredSize(IFigure figure) {
		return new Dimension();
	}
}
