package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.privetec.multiview.diagram.edit.commands.RegionCreateCommand;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class StateViewStateViewCompartmentItemSemanticEditPolicy
		extends
			MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public StateViewStateViewCompartmentItemSemanticEditPolicy() {
		super(MultiviewElementTypes.StateView_2009);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (MultiviewElementTypes.Region_3005 == req.getElementType()) {
			return getGEFWrapper(new RegionCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
