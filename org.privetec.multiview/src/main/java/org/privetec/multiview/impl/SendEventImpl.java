package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.SendEvent;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>SendEvent</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.SendEventImpl#getMessage <em>Message</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SendEventImpl extends EventImpl implements SendEvent {
    /**
     * The cached value of the '{@link #getMessage() <em>Message</em>}' reference.
     * @generated
     * @ordered
     */
    protected Message message;

    protected SendEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.SEND_EVENT;
    }

    @Override
    public Message getMessage() {
        if (this.message != null && this.message.eIsProxy()) {
            final InternalEObject oldMessage = (InternalEObject) this.message;
            this.message = (Message) eResolveProxy(oldMessage);
            if (this.message != oldMessage) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldMessage,
                            this.message));
            }
        }
        return this.message;
    }

    public Message basicGetMessage() {
        return this.message;
    }

    public NotificationChain basicSetMessage(final Message newMessage, NotificationChain msgs) {
        final Message oldMessage = this.message;
        this.message = newMessage;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3,
                    oldMessage, newMessage);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setMessage(final Message newMessage) {
        if (newMessage != this.message) {
            NotificationChain msgs = null;
            if (this.message != null)
                msgs = ((InternalEObject) this.message).eInverseRemove(this, 0, Message.class, msgs);
            if (newMessage != null)
                msgs = ((InternalEObject) newMessage).eInverseAdd(this, 0, Message.class, msgs);
            msgs = basicSetMessage(newMessage, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newMessage, newMessage));
        }
    }

    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 3:
            if (this.message != null)
                msgs = ((InternalEObject) this.message).eInverseRemove(this, 0, Message.class, msgs);
            return basicSetMessage((Message) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 3:
            return basicSetMessage(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 3:
            if (resolve)
                return getMessage();
            return basicGetMessage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 3:
            setMessage((Message) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 3:
            setMessage((Message) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 3:
            return this.message != null;
        }
        return super.eIsSet(featureID);
    }

} //SendEventImpl
