/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.editpolicies.AbstractEditPolicy;

/** The policy for elements dropped on a container; no drag and drop reaches it here. */
public class DragDropEditPolicy extends AbstractEditPolicy {
}
