/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** Told of mouse button presses and releases on a figure. */
public interface MouseListener {
	void mousePressed(MouseEvent me);

	void mouseReleased(MouseEvent me);
}
