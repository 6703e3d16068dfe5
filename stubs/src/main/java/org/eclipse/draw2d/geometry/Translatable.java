/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d.geometry;

/** Something that can be moved between coordinate systems. */
public interface Translatable {
	void performTranslate(int dx, int dy);
}
