package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A condition that its lifeline is in the given state.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface StateCondition extends Condition {
    State getState();

    void setState(State value);

} // StateCondition
