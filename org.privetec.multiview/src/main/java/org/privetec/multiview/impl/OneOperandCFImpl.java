package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.OneOperandType;
import org.privetec.multiview.Operand;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>OneOperandCF</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.OneOperandCFImpl#getOperand <em>Operand</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.OneOperandCFImpl#getOperandType <em>OperandType</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OneOperandCFImpl extends CombinedFragmentImpl implements OneOperandCF {
    /**
     * The cached value of the '{@link #getOperand() <em>Operand</em>}' containment reference.
     * @generated
     * @ordered
     */
    protected Operand operand;

    /**
     * The default value of the '{@link #getOperandType() <em>OperandType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final OneOperandType OPERAND_TYPE_EDEFAULT = OneOperandType.OPT;

    /**
     * The cached value of the '{@link #getOperandType() <em>OperandType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected OneOperandType operandType = OPERAND_TYPE_EDEFAULT;

    protected OneOperandCFImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.ONE_OPERAND_CF;
    }

    @Override
    public Operand getOperand() {
        return this.operand;
    }

    public NotificationChain basicSetOperand(final Operand newOperand, NotificationChain msgs) {
        final Operand oldOperand = this.operand;
        this.operand = newOperand;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1,
                    oldOperand, newOperand);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setOperand(final Operand newOperand) {
        if (newOperand != this.operand) {
            NotificationChain msgs = null;
            if (this.operand != null)
                msgs = ((InternalEObject) this.operand).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newOperand != null)
                msgs = ((InternalEObject) newOperand).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetOperand(newOperand, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newOperand, newOperand));
        }
    }

    @Override
    public OneOperandType getOperandType() {
        return this.operandType;
    }

    @Override
    public void setOperandType(final OneOperandType newOperandType) {
        final OneOperandType oldOperandType = this.operandType;
        this.operandType = newOperandType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOperandType, this.operandType));
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return basicSetOperand(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getOperand();
        case 2:
            return getOperandType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            setOperand((Operand) newValue);
            return;
        case 2:
            setOperandType((OneOperandType) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            setOperand((Operand) null);
            return;
        case 2:
            setOperandType(OPERAND_TYPE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.operand != null;
        case 2:
            return this.operandType != OPERAND_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (operandType: ");
        result.append(this.operandType);
        result.append(')');
        return result.toString();
    }

} //OneOperandCFImpl
