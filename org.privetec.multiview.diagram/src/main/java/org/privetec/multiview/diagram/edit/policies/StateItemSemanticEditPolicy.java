package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.privetec.multiview.diagram.edit.commands.Transition2CreateCommand;
import org.privetec.multiview.diagram.edit.commands.Transition2ReorientCommand;
import org.privetec.multiview.diagram.edit.commands.TransitionCreateCommand;
import org.privetec.multiview.diagram.edit.parts.Transition2EditPart;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class StateItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public StateItemSemanticEditPolicy() {
		super(MultiviewElementTypes.State_3001);
	}

	/**
	 * Reorients the initial transitions whose end is dropped on the host.
	 * 
	 * @generated
	 */
	protected Command getReorientRelationshipCommand(ReorientRelationshipRequest req) {
		if (MultiviewVisualIDRegistry.getLinkWithClassVisualID(req.getRelationship()) == Transition2EditPart.VISUAL_ID) {
			return getGEFWrapper(new Transition2ReorientCommand(req));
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
		if (MultiviewElementTypes.Transition_4004 == req.getElementType()) {
			return getGEFWrapper(new TransitionCreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCompleteCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (MultiviewElementTypes.Transition_4004 == req.getElementType()) {
			return getGEFWrapper(new TransitionCreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		if (MultiviewElementTypes.Transition_4005 == req.getElementType()) {
			return getGEFWrapper(new Transition2CreateCommand(req, req.getSource(),
					req.getTarget()));
		}
		return null;
	}

}
