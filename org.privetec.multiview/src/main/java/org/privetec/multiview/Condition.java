package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A condition on a lifeline. <!-- end-user-doc -->
 * @model abstract="true"
 * @generated
 */
public interface Condition extends LifelineElement {
} // Condition
