package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A lifeline of the sequence view: an instance of a class, with its
 * events and conditions in order. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Lifeline extends NamedElement {
    /**
     * @model opposite="lifeline" containment="true"
     * @generated
     */
    EList<LifelineElement> getElements();

    Class getClass_();

    void setClass(Class value);

} // Lifeline
