package org.privetec.multiview;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> The interaction operator of a multiple operand combined fragment. <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum MultipleOperandType implements Enumerator {
    STRICT(0, "STRICT", "strict"),
    SEQ(1, "SEQ", "seq"),
    ALT(2, "ALT", "alt"),
    PAR(3, "PAR", "par");

    /**
     * Returns the literal with the given literal or name, or null.
     * @generated
     */
    public static MultipleOperandType get(final String literal) {
        for (final MultipleOperandType result : values()) {
            if (result.literal.equals(literal) || result.name.equals(literal)) {
                return result;
            }
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private MultipleOperandType(final int value, final String name, final String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getLiteral() {
        return this.literal;
    }

    @Override
    public String toString() {
        return this.literal;
    }

} //MultipleOperandType
