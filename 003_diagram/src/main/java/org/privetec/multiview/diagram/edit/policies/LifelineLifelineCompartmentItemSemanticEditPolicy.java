package org.privetec.multiview.diagram.edit.policies;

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

}
