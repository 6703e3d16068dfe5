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
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.MultipleOperandType;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.Operand;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Multiple Operand CF</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.MultipleOperandCFImpl#getOperands <em>Operands</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.MultipleOperandCFImpl#getOperandType <em>Operand Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MultipleOperandCFImpl extends CombinedFragmentImpl implements MultipleOperandCF {
    /**
     * The cached value of the '{@link #getOperands() <em>Operands</em>}' containment reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getOperands()
     * @generated
     * @ordered
     */
    protected EList<Operand> operands;

    /**
     * The default value of the '{@link #getOperandType() <em>Operand Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getOperandType()
     * @generated
     * @ordered
     */
    protected static final MultipleOperandType OPERAND_TYPE_EDEFAULT = MultipleOperandType.STRICT;

    /**
     * The cached value of the '{@link #getOperandType() <em>Operand Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getOperandType()
     * @generated
     * @ordered
     */
    protected MultipleOperandType operandType = OPERAND_TYPE_EDEFAULT;

    protected MultipleOperandCFImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.MULTIPLE_OPERAND_CF;
    }

    @Override
    public EList<Operand> getOperands() {
        if ( this.operands == null )
        {
            this.operands = new EObjectContainmentEList<Operand>(Operand.class, this, 1);
        }
        return this.operands;
    }

    @Override
    public MultipleOperandType getOperandType() {
        return this.operandType;
    }

    @Override
    public void setOperandType(MultipleOperandType newOperandType) {
        final MultipleOperandType oldOperandType = this.operandType;
        this.operandType = (newOperandType == null) ? OPERAND_TYPE_EDEFAULT : newOperandType;
        if ( this.eNotificationRequired() )
        {
            this.eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                2,
                oldOperandType,
                this.operandType));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch ( featureID )
        {
            case 1:
                return ( (InternalEList<?>) this.getOperands() ).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch ( featureID )
        {
            case 1:
                return this.getOperands();
            case 2:
                return this.getOperandType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch ( featureID )
        {
            case 1:
                this.getOperands().clear();
                this.getOperands().addAll((Collection<? extends Operand>) newValue);
                return;
            case 2:
                this.setOperandType((MultipleOperandType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch ( featureID )
        {
            case 1:
                this.getOperands().clear();
                return;
            case 2:
                this.setOperandType(OPERAND_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch ( featureID )
        {
            case 1:
                return ( this.operands != null ) && !this.operands.isEmpty();
            case 2:
                return this.operandType != OPERAND_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if ( this.eIsProxy() ) return super.toString();

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (operandType: ");
        result.append(this.operandType);
        result.append(')');
        return result.toString();
    }

} //MultipleOperandCFImpl
