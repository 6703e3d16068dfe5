package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.privetec.multiview.diagram.edit.commands.Operand2CreateCommand;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class OneOperandCFCombinedFragementOperandComartmentItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public OneOperandCFCombinedFragementOperandComartmentItemSemanticEditPolicy() {
		super(MultiviewElementTypes.OneOperandCF_3003);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (MultiviewElementTypes.Operand_3010 == req.getElementType()) {
			return getGEFWrapper(new Operand2CreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
