/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;

/** Places a container's children. */
public interface LayoutManager {
	void layout(IFigure container);

	Dimension getPreferredSize(IFigure container, int wHint, int hHint);

	void setConstraint(IFigure child, Object constraint);

	void remove(IFigure child);
}
