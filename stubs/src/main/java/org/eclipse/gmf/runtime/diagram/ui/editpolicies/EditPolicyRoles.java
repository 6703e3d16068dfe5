/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

public interface EditPolicyRoles {
	String SEMANTIC_ROLE = "SemanticPolicy";

	String CANONICAL_ROLE = "Canonical";

	String CREATION_ROLE = "CreationPolicy";

	String DRAG_DROP_ROLE = "DragDropPolicy";

	String CONNECTION_HANDLES_ROLE = "ConnectionHandlesPolicy";
}
