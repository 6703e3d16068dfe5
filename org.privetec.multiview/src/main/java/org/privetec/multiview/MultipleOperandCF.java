package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A combined fragment with several operands. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface MultipleOperandCF extends CombinedFragment {
    /**
     * @model containment="true"
     * @generated
     */
    EList<Operand> getOperands();

    MultipleOperandType getOperandType();

    void setOperandType(MultipleOperandType value);

} // MultipleOperandCF
