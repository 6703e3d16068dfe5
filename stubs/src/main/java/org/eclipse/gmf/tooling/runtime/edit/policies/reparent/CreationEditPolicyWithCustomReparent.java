/*
 * Stand-in for the GMF Tooling runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.tooling.runtime.edit.policies.reparent;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.tooling.runtime.structure.DiagramStructure;

public class CreationEditPolicyWithCustomReparent extends CreationEditPolicy {
	/**
	 * The structure argument is ignored here, so reparenting stays plain CreationEditPolicy; GMF
	 * Tooling's class uses it for reparenting.
	 */
	public CreationEditPolicyWithCustomReparent(DiagramStructure structure) {
	}
}
