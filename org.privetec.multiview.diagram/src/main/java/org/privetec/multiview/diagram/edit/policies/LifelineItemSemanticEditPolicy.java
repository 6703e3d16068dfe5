package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.privetec.multiview.diagram.edit.commands.MessageCreateCommand;
import org.privetec.multiview.diagram.edit.commands.MessageReorientCommand;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class LifelineItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public LifelineItemSemanticEditPolicy() {
		super(MultiviewElementTypes.Lifeline_3002);
	}

	/**
	 * Reorients the message ends dropped on the host: the command gives the message a new event on
	 * the host's lifeline.
	 * 
	 * @generated
	 */
	protected Command getReorientRelationshipCommand(ReorientRelationshipRequest req) {
		if (MultiviewVisualIDRegistry.getLinkWithClassVisualID(req.getRelationship()) == MessageEditPart.VISUAL_ID) {
			return getGEFWrapper(new MessageReorientCommand(req));
		}
		return super.getReorientRelationshipCommand(req);
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		Command command = req.getTarget() == null ? getStartCreateRelationshipCommand(req)
				: getCompleteCreateRelationshipCommand(req);
		return command != null ? command : super.getCreateRelationshipCommand(req);
	}

	/**
	 * @generated
	 */
	protected Command getStartCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (MultiviewElementTypes.Message_4001 == req.getElementType()) {
			return getGEFWrapper(new MessageCreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCompleteCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (MultiviewElementTypes.Message_4001 == req.getElementType()) {
			return getGEFWrapper(new MessageCreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		return null;
	}

}
