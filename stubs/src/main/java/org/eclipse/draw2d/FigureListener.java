/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** Told when a figure's bounds change. */
public interface FigureListener {
	void figureMoved(IFigure source);
}
