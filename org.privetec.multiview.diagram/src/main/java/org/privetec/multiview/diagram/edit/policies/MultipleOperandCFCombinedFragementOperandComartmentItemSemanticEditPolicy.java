package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.privetec.multiview.diagram.edit.commands.OperandCreateCommand;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class MultipleOperandCFCombinedFragementOperandComartmentItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public MultipleOperandCFCombinedFragementOperandComartmentItemSemanticEditPolicy() {
		super(MultiviewElementTypes.MultipleOperandCF_3004);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (MultiviewElementTypes.Operand_3009 == req.getElementType()) {
			return getGEFWrapper(new OperandCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
