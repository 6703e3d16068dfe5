package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.privetec.multiview.Event;
import org.privetec.multiview.MultiviewPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Event</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.EventImpl#getTime <em>Time</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class EventImpl extends LifelineElementImpl implements Event {
    /**
     * The default value of the '{@link #getTime() <em>Time</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int TIME_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getTime() <em>Time</em>}' attribute.
     * @generated
     * @ordered
     */
    protected int time = TIME_EDEFAULT;

    protected EventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.EVENT;
    }

    @Override
    public int getTime() {
        return this.time;
    }

    @Override
    public void setTime(final int newTime) {
        final int oldTime = this.time;
        this.time = newTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTime, this.time));
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 2:
            return getTime();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 2:
            setTime((Integer) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 2:
            setTime(TIME_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 2:
            return this.time != TIME_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (time: ");
        result.append(this.time);
        result.append(')');
        return result.toString();
    }

} //EventImpl
