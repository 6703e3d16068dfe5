package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A send or receive event of a message. <!-- end-user-doc -->
 * @model abstract="true"
 * @generated
 */
public interface Event extends LifelineElement {
    int getTime();

    void setTime(int value);

} // Event
