package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.MultiviewPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>LifelineElement</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.LifelineElementImpl#getLifeline <em>Lifeline</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class LifelineElementImpl extends NamedElementImpl implements LifelineElement {
    protected LifelineElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.LIFELINE_ELEMENT;
    }

    @Override
    public Lifeline getLifeline() {
        if (eContainerFeatureID() != 1)
            return null;
        return (Lifeline) eInternalContainer();
    }

    public NotificationChain basicSetLifeline(final Lifeline newLifeline, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject) newLifeline, 1, msgs);
        return msgs;
    }

    @Override
    public void setLifeline(final Lifeline newLifeline) {
        if (newLifeline != eInternalContainer()
                || (eContainerFeatureID() != 1 && newLifeline != null)) {
            if (EcoreUtil.isAncestor(this, newLifeline))
                throw new IllegalArgumentException(
                        "Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newLifeline != null)
                msgs = ((InternalEObject) newLifeline).eInverseAdd(this, 1, Lifeline.class, msgs);
            msgs = basicSetLifeline(newLifeline, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newLifeline, newLifeline));
        }
    }

    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 1:
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            return basicSetLifeline((Lifeline) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return basicSetLifeline(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(final NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case 1:
            return eInternalContainer().eInverseRemove(this, 1, Lifeline.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getLifeline();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            setLifeline((Lifeline) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            setLifeline((Lifeline) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return getLifeline() != null;
        }
        return super.eIsSet(featureID);
    }

} //LifelineElementImpl
