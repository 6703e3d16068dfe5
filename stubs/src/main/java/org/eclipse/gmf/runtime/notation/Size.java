/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

/** A size; -1 stands for the figure's preferred width or height. */
public interface Size extends LayoutConstraint {
	/**
	 * No setWidth or setHeight here, unlike GMF's Size, which has both.
	 */
	int getWidth();

	int getHeight();

}
