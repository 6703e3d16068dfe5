package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.privetec.multiview.diagram.edit.commands.StateConditionCreateCommand;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class LifelineLifelineCompartmentItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public LifelineLifelineCompartmentItemSemanticEditPolicy() {
		super(MultiviewElementTypes.Lifeline_3002);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (MultiviewElementTypes.StateCondition_3008 == req.getElementType()) {
			return getGEFWrapper(new StateConditionCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
