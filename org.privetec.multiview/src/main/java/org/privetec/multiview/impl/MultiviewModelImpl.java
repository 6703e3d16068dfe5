package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.privetec.multiview.ClassView;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.StateView;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>MultiviewModel</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.MultiviewModelImpl#getClassview <em>Classview</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.MultiviewModelImpl#getStateview <em>Stateview</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.MultiviewModelImpl#getSequenceview <em>Sequenceview</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MultiviewModelImpl extends NamedElementImpl implements MultiviewModel {
    /**
     * The cached value of the '{@link #getClassview() <em>Classview</em>}' containment reference.
     * @generated
     * @ordered
     */
    protected ClassView classview;

    /**
     * The cached value of the '{@link #getStateview() <em>Stateview</em>}' containment reference.
     * @generated
     * @ordered
     */
    protected StateView stateview;

    /**
     * The cached value of the '{@link #getSequenceview() <em>Sequenceview</em>}' containment reference.
     * @generated
     * @ordered
     */
    protected SequenceView sequenceview;

    protected MultiviewModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.MULTIVIEW_MODEL;
    }

    @Override
    public ClassView getClassview() {
        return this.classview;
    }

    public NotificationChain basicSetClassview(final ClassView newClassview, NotificationChain msgs) {
        final ClassView oldClassview = this.classview;
        this.classview = newClassview;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1,
                    oldClassview, newClassview);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setClassview(final ClassView newClassview) {
        if (newClassview != this.classview) {
            NotificationChain msgs = null;
            if (this.classview != null)
                msgs = ((InternalEObject) this.classview).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newClassview != null)
                msgs = ((InternalEObject) newClassview).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetClassview(newClassview, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newClassview, newClassview));
        }
    }

    @Override
    public StateView getStateview() {
        return this.stateview;
    }

    public NotificationChain basicSetStateview(final StateView newStateview, NotificationChain msgs) {
        final StateView oldStateview = this.stateview;
        this.stateview = newStateview;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2,
                    oldStateview, newStateview);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setStateview(final StateView newStateview) {
        if (newStateview != this.stateview) {
            NotificationChain msgs = null;
            if (this.stateview != null)
                msgs = ((InternalEObject) this.stateview).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newStateview != null)
                msgs = ((InternalEObject) newStateview).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetStateview(newStateview, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newStateview, newStateview));
        }
    }

    @Override
    public SequenceView getSequenceview() {
        return this.sequenceview;
    }

    public NotificationChain basicSetSequenceview(final SequenceView newSequenceview, NotificationChain msgs) {
        final SequenceView oldSequenceview = this.sequenceview;
        this.sequenceview = newSequenceview;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3,
                    oldSequenceview, newSequenceview);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSequenceview(final SequenceView newSequenceview) {
        if (newSequenceview != this.sequenceview) {
            NotificationChain msgs = null;
            if (this.sequenceview != null)
                msgs = ((InternalEObject) this.sequenceview).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newSequenceview != null)
                msgs = ((InternalEObject) newSequenceview).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetSequenceview(newSequenceview, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newSequenceview, newSequenceview));
        }
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return basicSetClassview(null, msgs);
        case 2:
            return basicSetStateview(null, msgs);
        case 3:
            return basicSetSequenceview(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getClassview();
        case 2:
            return getStateview();
        case 3:
            return getSequenceview();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            setClassview((ClassView) newValue);
            return;
        case 2:
            setStateview((StateView) newValue);
            return;
        case 3:
            setSequenceview((SequenceView) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            setClassview((ClassView) null);
            return;
        case 2:
            setStateview((StateView) null);
            return;
        case 3:
            setSequenceview((SequenceView) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.classview != null;
        case 2:
            return this.stateview != null;
        case 3:
            return this.sequenceview != null;
        }
        return super.eIsSet(featureID);
    }

} //MultiviewModelImpl
