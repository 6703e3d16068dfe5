package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A symbol of the state view's alphabet: a trigger, an effect or a
 * message body. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Symbol extends NamedElement {
} // Symbol
