package org.privetec.multiview.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.privetec.multiview.Guard;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.State;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Transition</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.TransitionImpl#getSource <em>Source</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.TransitionImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.TransitionImpl#getTrigger <em>Trigger</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.TransitionImpl#getEffects <em>Effects</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.TransitionImpl#getGuard <em>Guard</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TransitionImpl extends EObjectImpl implements Transition {
    /**
     * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
     * @generated
     * @ordered
     */
    protected State target;

    /**
     * The cached value of the '{@link #getTrigger() <em>Trigger</em>}' reference.
     * @generated
     * @ordered
     */
    protected Symbol trigger;

    /**
     * The cached value of the '{@link #getEffects() <em>Effects</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Symbol> effects;

    /**
     * The cached value of the '{@link #getGuard() <em>Guard</em>}' containment reference.
     * @generated
     * @ordered
     */
    protected Guard guard;

    protected TransitionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.TRANSITION;
    }

    @Override
    public State getSource() {
        if (eContainerFeatureID() != 0)
            return null;
        return (State) eInternalContainer();
    }

    public NotificationChain basicSetSource(final State newSource, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject) newSource, 0, msgs);
        return msgs;
    }

    @Override
    public void setSource(final State newSource) {
        if (newSource != eInternalContainer()
                || (eContainerFeatureID() != 0 && newSource != null)) {
            if (EcoreUtil.isAncestor(this, newSource))
                throw new IllegalArgumentException(
                        "Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newSource != null)
                msgs = ((InternalEObject) newSource).eInverseAdd(this, 1, State.class, msgs);
            msgs = basicSetSource(newSource, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newSource, newSource));
        }
    }

    @Override
    public State getTarget() {
        if (this.target != null && this.target.eIsProxy()) {
            final InternalEObject oldTarget = (InternalEObject) this.target;
            this.target = (State) eResolveProxy(oldTarget);
            if (this.target != oldTarget) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldTarget,
                            this.target));
            }
        }
        return this.target;
    }

    public State basicGetTarget() {
        return this.target;
    }

    public NotificationChain basicSetTarget(final State newTarget, NotificationChain msgs) {
        final State oldTarget = this.target;
        this.target = newTarget;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1,
                    oldTarget, newTarget);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setTarget(final State newTarget) {
        if (newTarget != this.target) {
            NotificationChain msgs = null;
            if (this.target != null)
                msgs = ((InternalEObject) this.target).eInverseRemove(this, 2, State.class, msgs);
            if (newTarget != null)
                msgs = ((InternalEObject) newTarget).eInverseAdd(this, 2, State.class, msgs);
            msgs = basicSetTarget(newTarget, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newTarget, newTarget));
        }
    }

    @Override
    public Symbol getTrigger() {
        if (this.trigger != null && this.trigger.eIsProxy()) {
            final InternalEObject oldTrigger = (InternalEObject) this.trigger;
            this.trigger = (Symbol) eResolveProxy(oldTrigger);
            if (this.trigger != oldTrigger) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldTrigger,
                            this.trigger));
            }
        }
        return this.trigger;
    }

    public Symbol basicGetTrigger() {
        return this.trigger;
    }

    @Override
    public void setTrigger(final Symbol newTrigger) {
        final Symbol oldTrigger = this.trigger;
        this.trigger = newTrigger;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTrigger, this.trigger));
    }

    @Override
    public EList<Symbol> getEffects() {
        if (this.effects == null) {
            this.effects = new EObjectResolvingEList<Symbol>(Symbol.class, this, 3);
        }
        return this.effects;
    }

    @Override
    public Guard getGuard() {
        return this.guard;
    }

    public NotificationChain basicSetGuard(final Guard newGuard, NotificationChain msgs) {
        final Guard oldGuard = this.guard;
        this.guard = newGuard;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4,
                    oldGuard, newGuard);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setGuard(final Guard newGuard) {
        if (newGuard != this.guard) {
            NotificationChain msgs = null;
            if (this.guard != null)
                msgs = ((InternalEObject) this.guard).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newGuard != null)
                msgs = ((InternalEObject) newGuard).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetGuard(newGuard, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newGuard, newGuard));
        }
    }

    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 0:
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            return basicSetSource((State) otherEnd, msgs);
        case 1:
            if (this.target != null)
                msgs = ((InternalEObject) this.target).eInverseRemove(this, 2, State.class, msgs);
            return basicSetTarget((State) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return basicSetSource(null, msgs);
        case 1:
            return basicSetTarget(null, msgs);
        case 4:
            return basicSetGuard(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case 0:
            return eInternalContainer().eInverseRemove(this, 1, State.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return getSource();
        case 1:
            if (resolve)
                return getTarget();
            return basicGetTarget();
        case 2:
            if (resolve)
                return getTrigger();
            return basicGetTrigger();
        case 3:
            return getEffects();
        case 4:
            return getGuard();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setSource((State) newValue);
            return;
        case 1:
            setTarget((State) newValue);
            return;
        case 2:
            setTrigger((Symbol) newValue);
            return;
        case 3:
            getEffects().clear();
            getEffects().addAll((Collection<? extends Symbol>) newValue);
            return;
        case 4:
            setGuard((Guard) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setSource((State) null);
            return;
        case 1:
            setTarget((State) null);
            return;
        case 2:
            setTrigger((Symbol) null);
            return;
        case 3:
            getEffects().clear();
            return;
        case 4:
            setGuard((Guard) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return getSource() != null;
        case 1:
            return this.target != null;
        case 2:
            return this.trigger != null;
        case 3:
            return this.effects != null && !this.effects.isEmpty();
        case 4:
            return this.guard != null;
        }
        return super.eIsSet(featureID);
    }

} //TransitionImpl
