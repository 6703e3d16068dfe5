/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

public interface EditPartFactory {
	EditPart createEditPart(EditPart context, Object model);
}
