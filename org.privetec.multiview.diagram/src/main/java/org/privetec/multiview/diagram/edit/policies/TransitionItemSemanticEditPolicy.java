package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;
import org.privetec.multiview.Region;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class TransitionItemSemanticEditPolicy
		extends
			MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public TransitionItemSemanticEditPolicy() {
		super(MultiviewElementTypes.Transition_4004);
	}

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getGEFWrapper(new DestroyElementCommand(req));
	}

	/**
	 * @generated
	 */
	protected Command getDestroyReferenceCommand(DestroyReferenceRequest req) {
		// removing the reference from a region destroys its initial transition
		if (req.getContainer() instanceof Region) {
			Region region = (Region)req.getContainer();
			DestroyElementCommand command = new DestroyElementCommand(
					new DestroyElementRequest(req.getEditingDomain(), region
							.getInitialTransition(), false));
			return getGEFWrapper(command);
		}
		else {
			return null;
		}
	}

}
