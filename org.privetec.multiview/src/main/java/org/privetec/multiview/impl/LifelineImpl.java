package org.privetec.multiview.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.privetec.multiview.Class;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.MultiviewPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Lifeline</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.LifelineImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.LifelineImpl#getClass_ <em>Class</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LifelineImpl extends NamedElementImpl implements Lifeline {
    /**
     * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<LifelineElement> elements;

    /**
     * The cached value of the '{@link #getClass_() <em>Class</em>}' reference.
     * @generated
     * @ordered
     */
    protected Class class_;

    protected LifelineImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.LIFELINE;
    }

    @Override
    public EList<LifelineElement> getElements() {
        if (this.elements == null) {
            this.elements = new EObjectContainmentWithInverseEList<LifelineElement>(LifelineElement.class,
                    this, 1, 1);
        }
        return this.elements;
    }

    @Override
    public Class getClass_() {
        if (this.class_ != null && this.class_.eIsProxy()) {
            final InternalEObject oldClass = (InternalEObject) this.class_;
            this.class_ = (Class) eResolveProxy(oldClass);
            if (this.class_ != oldClass) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldClass,
                            this.class_));
            }
        }
        return this.class_;
    }

    public Class basicGetClass() {
        return this.class_;
    }

    @Override
    public void setClass(final Class newClass) {
        final Class oldClass = this.class_;
        this.class_ = newClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldClass, this.class_));
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getElements()).basicAdd(
                    otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<?>) getElements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getElements();
        case 2:
            if (resolve)
                return getClass_();
            return basicGetClass();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            getElements().clear();
            getElements().addAll((Collection<? extends LifelineElement>) newValue);
            return;
        case 2:
            setClass((Class) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            getElements().clear();
            return;
        case 2:
            setClass((Class) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.elements != null && !this.elements.isEmpty();
        case 2:
            return this.class_ != null;
        }
        return super.eIsSet(featureID);
    }

} //LifelineImpl
