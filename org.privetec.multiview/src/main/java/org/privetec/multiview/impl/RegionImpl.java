package org.privetec.multiview.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.Transition;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Region</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.RegionImpl#getStates <em>States</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.RegionImpl#getInitialTransition <em>Initial Transition</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RegionImpl extends NamedElementImpl implements Region {
    /**
     * The cached value of the '{@link #getStates() <em>States</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<State> states;

    /**
     * The cached value of the '{@link #getInitialTransition() <em>Initial Transition</em>}' containment reference.
     * @generated
     * @ordered
     */
    protected Transition initialTransition;

    protected RegionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.REGION;
    }

    @Override
    public EList<State> getStates() {
        if (this.states == null) {
            this.states = new EObjectContainmentEList<State>(State.class, this, 1);
        }
        return this.states;
    }

    @Override
    public Transition getInitialTransition() {
        return this.initialTransition;
    }

    public NotificationChain basicSetInitialTransition(final Transition newInitialTransition,
            NotificationChain msgs) {
        final Transition oldInitialTransition = this.initialTransition;
        this.initialTransition = newInitialTransition;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2,
                    oldInitialTransition, newInitialTransition);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setInitialTransition(final Transition newInitialTransition) {
        if (newInitialTransition != this.initialTransition) {
            NotificationChain msgs = null;
            if (this.initialTransition != null)
                msgs = ((InternalEObject) this.initialTransition).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newInitialTransition != null)
                msgs = ((InternalEObject) newInitialTransition).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetInitialTransition(newInitialTransition, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newInitialTransition,
                    newInitialTransition));
        }
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<?>) getStates()).basicRemove(otherEnd, msgs);
        case 2:
            return basicSetInitialTransition(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getStates();
        case 2:
            return getInitialTransition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            getStates().clear();
            getStates().addAll((Collection<? extends State>) newValue);
            return;
        case 2:
            setInitialTransition((Transition) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            getStates().clear();
            return;
        case 2:
            setInitialTransition((Transition) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.states != null && !this.states.isEmpty();
        case 2:
            return this.initialTransition != null;
        }
        return super.eIsSet(featureID);
    }

} //RegionImpl
