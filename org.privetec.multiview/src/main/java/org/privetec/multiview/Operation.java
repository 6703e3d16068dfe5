package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Operation</b></em>'.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Operation extends NamedElement {
} // Operation
