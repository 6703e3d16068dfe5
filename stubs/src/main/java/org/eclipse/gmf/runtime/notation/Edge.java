/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

/** A view that connects two views. */
public interface Edge extends View {
	View getSource();

	void setSource(View value);

	View getTarget();

	void setTarget(View value);
}
