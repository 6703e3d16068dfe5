package org.privetec.multiview.diagram.edit.policies;

import org.privetec.multiview.diagram.providers.MultiviewElementTypes;

/**
 * @generated
 */
public class RegionRegionCompartment2ItemSemanticEditPolicy extends MultiviewBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public RegionRegionCompartment2ItemSemanticEditPolicy() {
		super(MultiviewElementTypes.Region_3011);
	}

}
