/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

/** Text measurement with a GC on the display; a null font means the display's default. */
public class FigureUtilities {
	private static GC gc;

	private static GC getGC(Font font) {
		if (gc == null || gc.isDisposed()) {
			gc = new GC(Display.getDefault());
		}
		gc.setFont(font);
		return gc;
	}

	/** The extent of one line of text. */
	public static Dimension getStringExtents(String s, Font font) {
		Point p = getGC(font).stringExtent(s);
		return new Dimension(p.x, p.y);
	}

	/** The extent of text that may hold line breaks and tabs. */
	public static Dimension getTextExtents(String s, Font font) {
		Point p = getGC(font).textExtent(s);
		return new Dimension(p.x, p.y);
	}
}
