package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.State;
import org.privetec.multiview.StateCondition;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>StateCondition</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.StateConditionImpl#getState <em>State</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StateConditionImpl extends ConditionImpl implements StateCondition {
    /**
     * The cached value of the '{@link #getState() <em>State</em>}' reference.
     * @generated
     * @ordered
     */
    protected State state;

    protected StateConditionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.STATE_CONDITION;
    }

    @Override
    public State getState() {
        if (this.state != null && this.state.eIsProxy()) {
            final InternalEObject oldState = (InternalEObject) this.state;
            this.state = (State) eResolveProxy(oldState);
            if (this.state != oldState) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldState,
                            this.state));
            }
        }
        return this.state;
    }

    public State basicGetState() {
        return this.state;
    }

    @Override
    public void setState(final State newState) {
        final State oldState = this.state;
        this.state = newState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldState, this.state));
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 2:
            if (resolve)
                return getState();
            return basicGetState();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 2:
            setState((State) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 2:
            setState((State) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 2:
            return this.state != null;
        }
        return super.eIsSet(featureID);
    }

} //StateConditionImpl
