/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.List;

import org.eclipse.gef.requests.CreateRequest;

/** Asks for a new node of the first of the element types that the receiving part can create. */
public class CreateUnspecifiedTypeRequest extends CreateRequest {
	private final List elementTypes;

	public CreateUnspecifiedTypeRequest(List elementTypes) {
		this.elementTypes = elementTypes;
	}

	public List getElementTypes() {
		return elementTypes;
	}
}
