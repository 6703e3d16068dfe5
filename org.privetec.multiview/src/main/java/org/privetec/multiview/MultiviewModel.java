package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> The root of a multiview file: its class, state and sequence views.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface MultiviewModel extends NamedElement {
    /**
     * @model containment="true"
     * @generated
     */
    ClassView getClassview();

    void setClassview(ClassView value);

    /**
     * @model containment="true"
     * @generated
     */
    StateView getStateview();

    void setStateview(StateView value);

    /**
     * @model containment="true"
     * @generated
     */
    SequenceView getSequenceview();

    void setSequenceview(SequenceView value);

} // MultiviewModel
