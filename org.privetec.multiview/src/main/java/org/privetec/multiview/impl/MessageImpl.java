package org.privetec.multiview.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.Symbol;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Message</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.MessageImpl#getSender <em>Sender</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.MessageImpl#getReceiver <em>Receiver</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.MessageImpl#getBody <em>Body</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.MessageImpl#getSequenceView <em>Sequence View</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MessageImpl extends EObjectImpl implements Message {
    /**
     * The cached value of the '{@link #getSender() <em>Sender</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getSender()
     * @generated
     * @ordered
     */
    protected SendEvent sender;

    /**
     * The cached value of the '{@link #getReceiver() <em>Receiver</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReceiver()
     * @generated
     * @ordered
     */
    protected ReceiveEvent receiver;

    /**
     * The cached value of the '{@link #getBody() <em>Body</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getBody()
     * @generated
     * @ordered
     */
    protected Symbol body;

    protected MessageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.MESSAGE;
    }

    @Override
    public SendEvent getSender() {
        if (this.sender != null && this.sender.eIsProxy()) {
            final InternalEObject oldSender = (InternalEObject) this.sender;
            this.sender = (SendEvent) eResolveProxy(oldSender);
            if (this.sender != oldSender) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            0, oldSender,
                            this.sender));
                }
            }
        }
        return this.sender;
    }

    public SendEvent basicGetSender() {
        return this.sender;
    }

    public NotificationChain basicSetSender(final SendEvent newSender,
            NotificationChain msgs) {
        final SendEvent oldSender = this.sender;
        this.sender = newSender;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 0,
                    oldSender, newSender);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSender(final SendEvent newSender) {
        if (newSender != this.sender) {
            NotificationChain msgs = null;
            if (this.sender != null) {
                msgs = ((InternalEObject) this.sender).eInverseRemove(this,
                        3, SendEvent.class,
                        msgs);
            }
            if (newSender != null) {
                msgs = ((InternalEObject) newSender).eInverseAdd(this,
                        3, SendEvent.class,
                        msgs);
            }
            msgs = basicSetSender(newSender, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0, newSender, newSender));
        }
    }

    @Override
    public ReceiveEvent getReceiver() {
        if (this.receiver != null && this.receiver.eIsProxy()) {
            final InternalEObject oldReceiver = (InternalEObject) this.receiver;
            this.receiver = (ReceiveEvent) eResolveProxy(oldReceiver);
            if (this.receiver != oldReceiver) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            1, oldReceiver,
                            this.receiver));
                }
            }
        }
        return this.receiver;
    }

    public ReceiveEvent basicGetReceiver() {
        return this.receiver;
    }

    public NotificationChain basicSetReceiver(final ReceiveEvent newReceiver,
            NotificationChain msgs) {
        final ReceiveEvent oldReceiver = this.receiver;
        this.receiver = newReceiver;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 1,
                    oldReceiver, newReceiver);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setReceiver(final ReceiveEvent newReceiver) {
        if (newReceiver != this.receiver) {
            NotificationChain msgs = null;
            if (this.receiver != null) {
                msgs = ((InternalEObject) this.receiver).eInverseRemove(this,
                        3,
                        ReceiveEvent.class, msgs);
            }
            if (newReceiver != null) {
                msgs = ((InternalEObject) newReceiver).eInverseAdd(this,
                        3,
                        ReceiveEvent.class, msgs);
            }
            msgs = basicSetReceiver(newReceiver, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1, newReceiver, newReceiver));
        }
    }

    @Override
    public Symbol getBody() {
        if (this.body != null && this.body.eIsProxy()) {
            final InternalEObject oldBody = (InternalEObject) this.body;
            this.body = (Symbol) eResolveProxy(oldBody);
            if (this.body != oldBody) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            2, oldBody, this.body));
                }
            }
        }
        return this.body;
    }

    public Symbol basicGetBody() {
        return this.body;
    }

    @Override
    public void setBody(final Symbol newBody) {
        final Symbol oldBody = this.body;
        this.body = newBody;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2, oldBody, this.body));
        }
    }

    @Override
    public SequenceView getSequenceView() {
        if (eContainerFeatureID() != 3)
            return null;
        return (SequenceView) eInternalContainer();
    }

    public NotificationChain basicSetSequenceView(
            final SequenceView newSequenceView, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject) newSequenceView,
                3, msgs);
        return msgs;
    }

    @Override
    public void setSequenceView(final SequenceView newSequenceView) {
        if (newSequenceView != eInternalContainer()
                || (eContainerFeatureID() != 3 && newSequenceView != null)) {
            if (EcoreUtil.isAncestor(this, newSequenceView))
                throw new IllegalArgumentException(
                        "Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newSequenceView != null)
                msgs = ((InternalEObject) newSequenceView).eInverseAdd(this,
                        3,
                        SequenceView.class, msgs);
            msgs = basicSetSequenceView(newSequenceView, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3, newSequenceView,
                    newSequenceView));
        }
    }

    @Override
    public Message getPrevious() {
        Message previous = null;

        final EList<Message> orderedMessages = this.getSequenceView()
                .getOrderedMessages();

        final int pos = orderedMessages.indexOf(this);

        if (pos > 0) {
            previous = orderedMessages.get(pos - 1);
        }

        return previous;
    }

    @Override
    public Message getNext() {
        Message next = null;

        final EList<Message> orderedMessages = this.getSequenceView()
                .getOrderedMessages();

        final int pos = orderedMessages.indexOf(this);

        if (pos < orderedMessages.size() - 1) {
            next = orderedMessages.get(pos + 1);
        }

        return next;
    }

    /**
     * Returns the 1-based position of this message in the ordered messages.
     */
    @Override
    public int getPosition() {
        final EList<Message> orderedMessages = this.getSequenceView()
                .getOrderedMessages();

        return orderedMessages.indexOf(this) + 1;
    }

    @Override
    public String toString() {
        String string;

        if (this != null && this.getBody() != null && this.getSender() != null
                && this.getReceiver() != null
                && this.getSender().getLifeline() != null
                && this.getReceiver().getLifeline() != null
                && this.getSender().getLifeline().getName() != null
                && this.getReceiver().getLifeline().getName() != null) {
            final String sender = this.getSender().getLifeline().getName();
            final String receiver = this.getReceiver().getLifeline().getName();
            final String message = this.getBody().getName();

            string = new StringBuilder().append(sender).append(" ")
                    .append(message).append(" ").append(receiver).toString();
        } else {
            string = super.toString();
        }

        return string;
    }

    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd,
            final int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            if (this.sender != null)
                msgs = ((InternalEObject) this.sender).eInverseRemove(this,
                        3, SendEvent.class,
                        msgs);
            return basicSetSender((SendEvent) otherEnd, msgs);
        case 1:
            if (this.receiver != null)
                msgs = ((InternalEObject) this.receiver).eInverseRemove(this,
                        3,
                        ReceiveEvent.class, msgs);
            return basicSetReceiver((ReceiveEvent) otherEnd, msgs);
        case 3:
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            return basicSetSequenceView((SequenceView) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd,
            final int featureID, final NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return basicSetSender(null, msgs);
        case 1:
            return basicSetReceiver(null, msgs);
        case 3:
            return basicSetSequenceView(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(
            final NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case 3:
            return eInternalContainer().eInverseRemove(this,
                    3,
                    SequenceView.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve,
            final boolean coreType) {
        switch (featureID) {
        case 0:
            if (resolve)
                return getSender();
            return basicGetSender();
        case 1:
            if (resolve)
                return getReceiver();
            return basicGetReceiver();
        case 2:
            if (resolve)
                return getBody();
            return basicGetBody();
        case 3:
            return getSequenceView();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setSender((SendEvent) newValue);
            return;
        case 1:
            setReceiver((ReceiveEvent) newValue);
            return;
        case 2:
            setBody((Symbol) newValue);
            return;
        case 3:
            setSequenceView((SequenceView) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setSender((SendEvent) null);
            return;
        case 1:
            setReceiver((ReceiveEvent) null);
            return;
        case 2:
            setBody((Symbol) null);
            return;
        case 3:
            setSequenceView((SequenceView) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return this.sender != null;
        case 1:
            return this.receiver != null;
        case 2:
            return this.body != null;
        case 3:
            return getSequenceView() != null;
        }
        return super.eIsSet(featureID);
    }

} //MessageImpl
