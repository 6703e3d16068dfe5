package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.privetec.multiview.diagram.edit.commands.State2CreateCommand;
import org.privetec.multiview.diagram.edit.commands.StateCreateCommand;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class RegionRegionCompartment2ItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public RegionRegionCompartment2ItemSemanticEditPolicy() {
		super(MultiviewElementTypes.Region_3011);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (MultiviewElementTypes.State_3001 == req.getElementType()) {
			return getGEFWrapper(new StateCreateCommand(req));
		}
		if (MultiviewElementTypes.State_3012 == req.getElementType()) {
			return getGEFWrapper(new State2CreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
