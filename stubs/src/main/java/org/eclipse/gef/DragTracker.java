/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import org.eclipse.swt.events.MouseEvent;

/** Follows a drag that starts on an edit part: the viewer tells it where the drag starts and ends. */
public interface DragTracker extends Tool {
	void mouseDown(MouseEvent me, EditPartViewer viewer);

	void mouseUp(MouseEvent me, EditPartViewer viewer);
}
