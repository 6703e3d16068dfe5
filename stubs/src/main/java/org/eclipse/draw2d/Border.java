/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;

/** Decorates a figure's edges and reserves insets for it. */
public interface Border {
	Insets getInsets(IFigure figure);

	Dimension getPreferredSize(IFigure figure);

	void paint(IFigure figure, Graphics graphics, Insets insets);
}
