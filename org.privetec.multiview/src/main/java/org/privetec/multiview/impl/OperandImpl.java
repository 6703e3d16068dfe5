package org.privetec.multiview.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.Operand;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Operand</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.OperandImpl#getCovers <em>Covers</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OperandImpl extends EObjectImpl implements Operand {
    /**
     * The cached value of the '{@link #getCovers() <em>Covers</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<LifelineElement> covers;

    protected OperandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.OPERAND;
    }

    @Override
    public EList<LifelineElement> getCovers() {
        if (this.covers == null) {
            this.covers = new EObjectResolvingEList<LifelineElement>(LifelineElement.class, this, 0);
        }
        return this.covers;
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return getCovers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            getCovers().clear();
            getCovers().addAll((Collection<? extends LifelineElement>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            getCovers().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return this.covers != null && !this.covers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //OperandImpl
