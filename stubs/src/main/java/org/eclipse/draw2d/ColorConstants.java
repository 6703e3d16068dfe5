/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.swt.graphics.Color;

/** Common colours. */
public interface ColorConstants {
	Color white = new Color(255, 255, 255);
	Color black = new Color(0, 0, 0);
}
