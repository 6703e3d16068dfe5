package org.privetec.multiview;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A message from a send event to a receive event; its body is a symbol
 * of the state view's alphabet. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Message extends EObject {
    /**
     * @model opposite="message"
     * @generated
     */
    SendEvent getSender();

    void setSender(SendEvent value);

    /**
     * @model opposite="message"
     * @generated
     */
    ReceiveEvent getReceiver();

    void setReceiver(ReceiveEvent value);

    Symbol getBody();

    void setBody(Symbol value);

    /**
     * @model opposite="messages" transient="false"
     * @generated
     */
    SequenceView getSequenceView();

    void setSequenceView(SequenceView value);

    /**
     * <!-- begin-user-doc --> The message before this one in the ordered messages, or null.
     * <!-- end-user-doc -->
     * @model kind="operation"
     * @generated
     */
    Message getPrevious();

    /**
     * <!-- begin-user-doc --> The message after this one in the ordered messages, or null.
     * <!-- end-user-doc -->
     * @model kind="operation"
     * @generated
     */
    Message getNext();

    /**
     * @model kind="operation"
     * @generated
     */
    int getPosition();

} // Message
