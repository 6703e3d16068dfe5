package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Class View</b></em>'.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface ClassView extends NamedElement {
    /**
     * @model containment="true"
     * @generated
     */
    EList<Class> getClasses();

} // ClassView
