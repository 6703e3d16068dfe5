package org.privetec.multiview;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Guard</b></em>'.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Guard extends EObject {
    String getOclExpression();

    void setOclExpression(String value);

} // Guard
