/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** Which figures a search of the figure tree may return. */
public interface TreeSearch {
	boolean accept(IFigure figure);
}
