/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.editpolicies;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

/** Gives each child of its host the child edit policy it makes, and answers move and create requests. */
public abstract class LayoutEditPolicy extends AbstractEditPolicy {
	@Override
	public void activate() {
		// Only current children get a policy; GEF also decorates children added later.
		for (Object child : getHost().getChildren())
			((EditPart) child).installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, createChildEditPolicy((EditPart) child));
	}

	protected abstract EditPolicy createChildEditPolicy(EditPart child);

	protected abstract Command getMoveChildrenCommand(Request request);

	protected abstract Command getCreateCommand(CreateRequest request);

	@Override
	public Command getCommand(Request request) {
		if (request instanceof CreateRequest)
			return getCreateCommand((CreateRequest) request);
		if (request instanceof ChangeBoundsRequest)
			return getMoveChildrenCommand(request);
		return null;
	}
}
