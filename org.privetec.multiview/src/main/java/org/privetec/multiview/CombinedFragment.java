package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A combined fragment of the sequence view. <!-- end-user-doc -->
 * @model abstract="true"
 * @generated
 */
public interface CombinedFragment extends NamedElement {
} // CombinedFragment
