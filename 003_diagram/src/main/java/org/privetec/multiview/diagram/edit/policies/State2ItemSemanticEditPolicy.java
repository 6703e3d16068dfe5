package org.privetec.multiview.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.privetec.multiview.diagram.edit.commands.Transition2ReorientCommand;
import org.privetec.multiview.diagram.edit.parts.Transition2EditPart;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class State2ItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public State2ItemSemanticEditPolicy() {
		super(MultiviewElementTypes.State_3012);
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

}
