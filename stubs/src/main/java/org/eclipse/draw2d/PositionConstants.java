/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** Horizontal alignments. */
public interface PositionConstants {
	int LEFT = 1;
	int CENTER = 2;
	int RIGHT = 4;
}
