/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Rectangle;

/** Decides the clip rectangles a child is painted in. */
public interface IClippingStrategy {
	Rectangle[] getClip(IFigure child);
}
