/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** Told when a figure lays out its children. */
public interface LayoutListener {
	/** Returning true skips the figure's layout manager. */
	boolean layout(IFigure container);

	/** Called after the layout. */
	void postLayout(IFigure container);
}
