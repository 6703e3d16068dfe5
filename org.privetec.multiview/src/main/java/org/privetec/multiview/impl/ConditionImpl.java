package org.privetec.multiview.impl;

import org.eclipse.emf.ecore.EClass;
import org.privetec.multiview.Condition;
import org.privetec.multiview.MultiviewPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Condition</b></em>'. <!-- end-user-doc -->
 * @generated
 */
public abstract class ConditionImpl extends LifelineElementImpl implements Condition {
    protected ConditionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.CONDITION;
    }

} //ConditionImpl
