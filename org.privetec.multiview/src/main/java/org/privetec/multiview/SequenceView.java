package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> The sequence view: lifelines, combined fragments and the messages
 * between the lifelines' events. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface SequenceView extends NamedElement {
    /**
     * @model containment="true"
     * @generated
     */
    EList<Lifeline> getLifelines();

    /**
     * @model containment="true"
     * @generated
     */
    EList<CombinedFragment> getFragments();

    /**
     * @model opposite="sequenceView" containment="true"
     * @generated
     */
    EList<Message> getMessages();

    /**
     * <!-- begin-user-doc --> The messages in chronological order: each lifeline's events are
     * taken in their order on the lifeline, and a message is received only after it was sent.
     * Messages whose events lie on no lifeline come last. <!-- end-user-doc -->
     * @model transient="true" changeable="false" volatile="true" derived="true"
     * @generated
     */
    EList<Message> getOrderedMessages();

} // SequenceView
