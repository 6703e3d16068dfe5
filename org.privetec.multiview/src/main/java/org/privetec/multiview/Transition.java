package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A transition, contained in its source state (or in a region as its
 * initial transition); it consumes its trigger and emits its effects. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Transition extends EObject {
    /**
     * @model opposite="outgoing" transient="false"
     * @generated
     */
    State getSource();

    void setSource(State value);

    /**
     * @model opposite="incoming"
     * @generated
     */
    State getTarget();

    void setTarget(State value);

    Symbol getTrigger();

    void setTrigger(Symbol value);

    EList<Symbol> getEffects();

    /**
     * @model containment="true"
     * @generated
     */
    Guard getGuard();

    void setGuard(Guard value);

} // Transition
