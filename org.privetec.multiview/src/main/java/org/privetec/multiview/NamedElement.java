package org.privetec.multiview;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Named Element</b></em>'.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface NamedElement extends EObject {
    String getName();

    void setName(String value);

} // NamedElement
