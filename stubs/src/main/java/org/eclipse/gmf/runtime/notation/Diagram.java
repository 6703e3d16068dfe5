/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.common.util.EList;

/** The root view; it also holds the edges. */
public interface Diagram extends View {
	EList<Edge> getEdges();

	void insertEdge(Edge edge);
}
