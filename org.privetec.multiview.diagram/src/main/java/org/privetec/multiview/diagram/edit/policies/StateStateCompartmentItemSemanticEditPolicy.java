package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.privetec.multiview.diagram.edit.commands.Region2CreateCommand;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class StateStateCompartmentItemSemanticEditPolicy
		extends
			MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public StateStateCompartmentItemSemanticEditPolicy() {
		super(MultiviewElementTypes.State_3012);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (MultiviewElementTypes.Region_3011 == req.getElementType()) {
			return getGEFWrapper(new Region2CreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
