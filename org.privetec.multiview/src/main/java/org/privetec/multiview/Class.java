package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A class; its behaviour is the state machine it refers to.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Class extends NamedElement {
    Region getStatemachine();

    void setStatemachine(Region value);

} // Class
