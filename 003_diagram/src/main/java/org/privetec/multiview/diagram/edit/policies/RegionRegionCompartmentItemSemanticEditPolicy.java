package org.privetec.multiview.diagram.edit.policies;

import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class RegionRegionCompartmentItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public RegionRegionCompartmentItemSemanticEditPolicy() {
		super(MultiviewElementTypes.Region_3005);
	}

}
