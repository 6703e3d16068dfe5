package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Send Event</b></em>'.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface SendEvent extends Event {
    /**
     * @model opposite="sender"
     * @generated
     */
    Message getMessage();

    void setMessage(Message value);

} // SendEvent
