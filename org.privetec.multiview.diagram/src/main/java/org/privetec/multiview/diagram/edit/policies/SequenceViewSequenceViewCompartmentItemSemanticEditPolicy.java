package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.privetec.multiview.diagram.edit.commands.LifelineCreateCommand;
import org.privetec.multiview.diagram.edit.commands.MultipleOperandCFCreateCommand;
import org.privetec.multiview.diagram.edit.commands.OneOperandCFCreateCommand;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class SequenceViewSequenceViewCompartmentItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public SequenceViewSequenceViewCompartmentItemSemanticEditPolicy() {
		super(MultiviewElementTypes.SequenceView_2008);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (MultiviewElementTypes.Lifeline_3002 == req.getElementType()) {
			return getGEFWrapper(new LifelineCreateCommand(req));
		}
		if (MultiviewElementTypes.OneOperandCF_3003 == req.getElementType()) {
			return getGEFWrapper(new OneOperandCFCreateCommand(req));
		}
		if (MultiviewElementTypes.MultipleOperandCF_3004 == req.getElementType()) {
			return getGEFWrapper(new MultipleOperandCFCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
