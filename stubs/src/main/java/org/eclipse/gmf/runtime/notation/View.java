/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/** A diagram view of a semantic element; a view whose element is not set shows its container's. */
public interface View extends EModelElement {
	/**
	 * Only these members here; GMF's View also has styles, a mutable flag, and persisted and
	 * transient children.
	 */
	String getType();

	void setType(String value);

	EObject getElement();

	void setElement(EObject value);

	boolean isSetElement();

	EList<View> getChildren();

	EList<View> getVisibleChildren();

	void insertChild(View child);

	boolean isVisible();

	EList<Edge> getSourceEdges();

	EList<Edge> getTargetEdges();

	Diagram getDiagram();
}
