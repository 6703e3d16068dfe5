package org.privetec.multiview;

/**
 * <!-- begin-user-doc --> A combined fragment with one operand. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface OneOperandCF extends CombinedFragment {
    /**
     * @model containment="true"
     * @generated
     */
    Operand getOperand();

    void setOperand(Operand value);

    OneOperandType getOperandType();

    void setOperandType(OneOperandType value);

} // OneOperandCF
