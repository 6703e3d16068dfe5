package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Receive Event</b></em>'.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface ReceiveEvent extends Event {
    /**
     * @model opposite="receiver"
     * @generated
     */
    Message getMessage();

    void setMessage(Message value);

} // ReceiveEvent
