package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> The state view: the state machines and the alphabet of symbols they
 * share. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface StateView extends NamedElement {
    /**
     * @model containment="true"
     * @generated
     */
    EList<Region> getStatemachines();

    /**
     * @model containment="true"
     * @generated
     */
    EList<Symbol> getAlphabet();

} // StateView
