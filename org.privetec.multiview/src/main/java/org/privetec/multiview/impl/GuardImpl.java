package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.privetec.multiview.Guard;
import org.privetec.multiview.MultiviewPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Guard</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.GuardImpl#getOclExpression <em>OclExpression</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GuardImpl extends EObjectImpl implements Guard {
    /**
     * The default value of the '{@link #getOclExpression() <em>OclExpression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String OCL_EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOclExpression() <em>OclExpression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected String oclExpression = OCL_EXPRESSION_EDEFAULT;

    protected GuardImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.GUARD;
    }

    @Override
    public String getOclExpression() {
        return this.oclExpression;
    }

    @Override
    public void setOclExpression(final String newOclExpression) {
        final String oldOclExpression = this.oclExpression;
        this.oclExpression = newOclExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldOclExpression, this.oclExpression));
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return getOclExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setOclExpression((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setOclExpression(OCL_EXPRESSION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return OCL_EXPRESSION_EDEFAULT == null ? this.oclExpression != null : !OCL_EXPRESSION_EDEFAULT.equals(this.oclExpression);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (oclExpression: ");
        result.append(this.oclExpression);
        result.append(')');
        return result.toString();
    }

} //GuardImpl
