package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A state; it contains its outgoing transitions and, when it is complex,
 * a subregion. <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface State extends NamedElement {
    /**
     * @model opposite="source" containment="true"
     * @generated
     */
    EList<Transition> getOutgoing();

    /**
     * @model opposite="target" transient="true"
     * @generated
     */
    EList<Transition> getIncoming();

    /**
     * @model containment="true"
     * @generated
     */
    Region getSubregion();

    void setSubregion(Region value);

} // State
