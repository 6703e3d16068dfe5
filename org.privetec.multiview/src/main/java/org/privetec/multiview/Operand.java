package org.privetec.multiview;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> An operand of a combined fragment: the lifeline elements it covers.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public interface Operand extends EObject {
    EList<LifelineElement> getCovers();

} // Operand
