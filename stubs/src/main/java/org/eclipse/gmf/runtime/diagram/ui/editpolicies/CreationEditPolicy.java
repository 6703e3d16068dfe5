/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.editpolicies.AbstractEditPolicy;

/** The policy of a container that new views are created in; no creation tool reaches it here. */
public class CreationEditPolicy extends AbstractEditPolicy {
}
