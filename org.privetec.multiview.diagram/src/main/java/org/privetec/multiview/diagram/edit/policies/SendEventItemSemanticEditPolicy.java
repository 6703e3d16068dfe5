package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.privetec.multiview.diagram.edit.commands.MessageReorientCommand;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class SendEventItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public SendEventItemSemanticEditPolicy() {
		super(MultiviewElementTypes.SendEvent_3007);
	}

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getGEFWrapper(new DestroyElementCommand(req));
	}

	/**
	 * Reorients the messages that start or end at the host.
	 * 
	 * @generated
	 */
	protected Command getReorientRelationshipCommand(ReorientRelationshipRequest req) {
		if (MultiviewVisualIDRegistry.getLinkWithClassVisualID(req.getRelationship()) == MessageEditPart.VISUAL_ID) {
			return getGEFWrapper(new MessageReorientCommand(req));
		}
		return super.getReorientRelationshipCommand(req);
	}

}
