package org.privetec.multiview.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.Transition;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>State</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.StateImpl#getOutgoing <em>Outgoing</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.StateImpl#getIncoming <em>Incoming</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.StateImpl#getSubregion <em>Subregion</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StateImpl extends NamedElementImpl implements State {
    /**
     * The cached value of the '{@link #getOutgoing() <em>Outgoing</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<Transition> outgoing;

    /**
     * The cached value of the '{@link #getIncoming() <em>Incoming</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Transition> incoming;

    /**
     * The cached value of the '{@link #getSubregion() <em>Subregion</em>}' containment reference.
     * @generated
     * @ordered
     */
    protected Region subregion;

    protected StateImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.STATE;
    }

    @Override
    public EList<Transition> getOutgoing() {
        if (this.outgoing == null) {
            this.outgoing = new EObjectContainmentWithInverseEList<Transition>(Transition.class,
                    this, 1, 0);
        }
        return this.outgoing;
    }

    @Override
    public EList<Transition> getIncoming() {
        if (this.incoming == null) {
            this.incoming = new EObjectWithInverseResolvingEList<Transition>(Transition.class,
                    this, 2, 1);
        }
        return this.incoming;
    }

    @Override
    public Region getSubregion() {
        return this.subregion;
    }

    public NotificationChain basicSetSubregion(final Region newSubregion, NotificationChain msgs) {
        final Region oldSubregion = this.subregion;
        this.subregion = newSubregion;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3,
                    oldSubregion, newSubregion);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSubregion(final Region newSubregion) {
        if (newSubregion != this.subregion) {
            NotificationChain msgs = null;
            if (this.subregion != null)
                msgs = ((InternalEObject) this.subregion).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newSubregion != null)
                msgs = ((InternalEObject) newSubregion).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetSubregion(newSubregion, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newSubregion, newSubregion));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutgoing()).basicAdd(
                    otherEnd, msgs);
        case 2:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncoming()).basicAdd(
                    otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<?>) getOutgoing()).basicRemove(otherEnd, msgs);
        case 2:
            return ((InternalEList<?>) getIncoming()).basicRemove(otherEnd, msgs);
        case 3:
            return basicSetSubregion(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getOutgoing();
        case 2:
            return getIncoming();
        case 3:
            return getSubregion();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            getOutgoing().clear();
            getOutgoing().addAll((Collection<? extends Transition>) newValue);
            return;
        case 2:
            getIncoming().clear();
            getIncoming().addAll((Collection<? extends Transition>) newValue);
            return;
        case 3:
            setSubregion((Region) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            getOutgoing().clear();
            return;
        case 2:
            getIncoming().clear();
            return;
        case 3:
            setSubregion((Region) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.outgoing != null && !this.outgoing.isEmpty();
        case 2:
            return this.incoming != null && !this.incoming.isEmpty();
        case 3:
            return this.subregion != null;
        }
        return super.eIsSet(featureID);
    }

} //StateImpl
