package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> An element placed on a lifeline. <!-- end-user-doc -->
 * @model abstract="true"
 * @generated
 */
public interface LifelineElement extends NamedElement {
    /**
     * @model opposite="elements" transient="false"
     * @generated
     */
    Lifeline getLifeline();

    void setLifeline(Lifeline value);

} // LifelineElement
