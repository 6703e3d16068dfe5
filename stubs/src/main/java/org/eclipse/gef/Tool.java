/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import java.util.Map;

import org.eclipse.swt.events.MouseEvent;

public interface Tool {
	void setProperties(Map properties);

	/** A mouse press in the viewer while this tool is the edit domain's active tool. */
	default void mouseDown(MouseEvent me, EditPartViewer viewer) {
	}
}
