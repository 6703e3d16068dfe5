/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

public interface ConnectionEditPart extends GraphicalEditPart {
	EditPart getSource();

	EditPart getTarget();

	void setSource(EditPart source);

	void setTarget(EditPart target);
}
