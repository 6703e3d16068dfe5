package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.privetec.multiview.Class;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.Region;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Class</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.ClassImpl#getStatemachine <em>Statemachine</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ClassImpl extends NamedElementImpl implements Class {
    /**
     * The cached value of the '{@link #getStatemachine() <em>Statemachine</em>}' reference.
     * @generated
     * @ordered
     */
    protected Region statemachine;

    protected ClassImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.CLASS;
    }

    @Override
    public Region getStatemachine() {
        if (this.statemachine != null && this.statemachine.eIsProxy()) {
            final InternalEObject oldStatemachine = (InternalEObject) this.statemachine;
            this.statemachine = (Region) eResolveProxy(oldStatemachine);
            if (this.statemachine != oldStatemachine) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldStatemachine,
                            this.statemachine));
            }
        }
        return this.statemachine;
    }

    public Region basicGetStatemachine() {
        return this.statemachine;
    }

    @Override
    public void setStatemachine(final Region newStatemachine) {
        final Region oldStatemachine = this.statemachine;
        this.statemachine = newStatemachine;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStatemachine, this.statemachine));
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            if (resolve)
                return getStatemachine();
            return basicGetStatemachine();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            setStatemachine((Region) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            setStatemachine((Region) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.statemachine != null;
        }
        return super.eIsSet(featureID);
    }

} //ClassImpl
