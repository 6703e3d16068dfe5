/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** A pane whose contents are placed relative to its client area; it does not scroll. */
public class ScrollPane extends Figure {
	protected boolean useLocalCoordinates() {
		return true;
	}
}
