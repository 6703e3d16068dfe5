/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

public interface Location extends LayoutConstraint {
	int getX();

	int getY();

	void setX(int value);

	void setY(int value);

}
