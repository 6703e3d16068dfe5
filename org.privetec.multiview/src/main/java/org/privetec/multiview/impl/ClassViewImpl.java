package org.privetec.multiview.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.privetec.multiview.Class;
import org.privetec.multiview.ClassView;
import org.privetec.multiview.MultiviewPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>ClassView</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.ClassViewImpl#getClasses <em>Classes</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ClassViewImpl extends NamedElementImpl implements ClassView {
    /**
     * The cached value of the '{@link #getClasses() <em>Classes</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<Class> classes;

    protected ClassViewImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.CLASS_VIEW;
    }

    @Override
    public EList<Class> getClasses() {
        if (this.classes == null) {
            this.classes = new EObjectContainmentEList<Class>(Class.class, this, 1);
        }
        return this.classes;
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<?>) getClasses()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getClasses();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            getClasses().clear();
            getClasses().addAll((Collection<? extends Class>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            getClasses().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.classes != null && !this.classes.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ClassViewImpl
