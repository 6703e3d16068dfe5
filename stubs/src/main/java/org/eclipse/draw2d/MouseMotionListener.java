/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** Told of pointer motion over a figure. */
public interface MouseMotionListener {
	void mouseDragged(MouseEvent me);

	void mouseEntered(MouseEvent me);

	void mouseExited(MouseEvent me);

	void mouseHover(MouseEvent me);

	void mouseMoved(MouseEvent me);
}
