/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/** Answers the semantic requests that edit parts pass on wrapped in an EditCommandRequestWrapper. */
public class SemanticEditPolicy extends AbstractEditPolicy {
	@Override
	public Command getCommand(Request request) {
		if (request instanceof EditCommandRequestWrapper)
			return getSemanticCommand(((EditCommandRequestWrapper) request).getEditCommandRequest());
		return null;
	}

	/**
	 * Always null here; GMF asks the element type's edit helper.
	 */
	protected Command getSemanticCommand(IEditCommandRequest request) {
		return null;
	}
}
