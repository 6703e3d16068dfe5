package org.privetec.multiview.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.Region;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>StateView</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.StateViewImpl#getStatemachines <em>Statemachines</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.StateViewImpl#getAlphabet <em>Alphabet</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StateViewImpl extends NamedElementImpl implements StateView {
    /**
     * The cached value of the '{@link #getStatemachines() <em>Statemachines</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<Region> statemachines;

    /**
     * The cached value of the '{@link #getAlphabet() <em>Alphabet</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<Symbol> alphabet;

    protected StateViewImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.STATE_VIEW;
    }

    @Override
    public EList<Region> getStatemachines() {
        if (this.statemachines == null) {
            this.statemachines = new EObjectContainmentEList<Region>(Region.class, this, 1);
        }
        return this.statemachines;
    }

    @Override
    public EList<Symbol> getAlphabet() {
        if (this.alphabet == null) {
            this.alphabet = new EObjectContainmentEList<Symbol>(Symbol.class, this, 2);
        }
        return this.alphabet;
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<?>) getStatemachines()).basicRemove(otherEnd, msgs);
        case 2:
            return ((InternalEList<?>) getAlphabet()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getStatemachines();
        case 2:
            return getAlphabet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            getStatemachines().clear();
            getStatemachines().addAll((Collection<? extends Region>) newValue);
            return;
        case 2:
            getAlphabet().clear();
            getAlphabet().addAll((Collection<? extends Symbol>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            getStatemachines().clear();
            return;
        case 2:
            getAlphabet().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.statemachines != null && !this.statemachines.isEmpty();
        case 2:
            return this.alphabet != null && !this.alphabet.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //StateViewImpl
