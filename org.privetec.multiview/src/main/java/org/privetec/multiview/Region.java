package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A state machine: its states and the initial transition that points at
 * the state it starts in. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Region extends NamedElement {
    /**
     * @model containment="true"
     * @generated
     */
    EList<State> getStates();

    /**
     * @model containment="true"
     * @generated
     */
    Transition getInitialTransition();

    void setInitialTransition(Transition value);

} // Region
