package org.privetec.multiview;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> The interaction operator of a one operand combined fragment. <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum OneOperandType implements Enumerator {
    OPT(0, "OPT", "opt"),
    LOOP(1, "LOOP", "loop"),
    NEG(2, "NEG", "neg");

    /**
     * Returns the literal with the given literal or name, or null.
     * @generated
     */
    public static OneOperandType get(final String literal) {
        for (final OneOperandType result : values()) {
            if (result.literal.equals(literal) || result.name.equals(literal)) {
                return result;
            }
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private OneOperandType(final int value, final String name, final String literal) {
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

} //OneOperandType
