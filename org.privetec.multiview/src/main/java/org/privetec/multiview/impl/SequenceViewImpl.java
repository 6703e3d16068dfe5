package org.privetec.multiview.impl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.privetec.multiview.CombinedFragment;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>SequenceView</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.privetec.multiview.impl.SequenceViewImpl#getLifelines <em>Lifelines</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.SequenceViewImpl#getFragments <em>Fragments</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.SequenceViewImpl#getMessages <em>Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.impl.SequenceViewImpl#getOrderedMessages <em>OrderedMessages</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SequenceViewImpl extends NamedElementImpl implements SequenceView {
    /**
     * The cached value of the '{@link #getLifelines() <em>Lifelines</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<Lifeline> lifelines;

    /**
     * The cached value of the '{@link #getFragments() <em>Fragments</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<CombinedFragment> fragments;

    /**
     * The cached value of the '{@link #getMessages() <em>Messages</em>}' containment reference list.
     * @generated
     * @ordered
     */
    protected EList<Message> messages;

    protected SequenceViewImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MultiviewPackage.Literals.SEQUENCE_VIEW;
    }

    @Override
    public EList<Lifeline> getLifelines() {
        if (this.lifelines == null) {
            this.lifelines = new EObjectContainmentEList<Lifeline>(Lifeline.class, this, 1);
        }
        return this.lifelines;
    }

    @Override
    public EList<CombinedFragment> getFragments() {
        if (this.fragments == null) {
            this.fragments = new EObjectContainmentEList<CombinedFragment>(CombinedFragment.class, this, 2);
        }
        return this.fragments;
    }

    @Override
    public EList<Message> getMessages() {
        if (this.messages == null) {
            this.messages = new EObjectContainmentWithInverseEList<Message>(Message.class,
                    this, 3, 3);
        }
        return this.messages;
    }

    /**
     * <!-- begin-user-doc --> Walks the lifelines in order and takes, on each, its elements in
     * order: a send event adds its message, and the walk starts over from the first lifeline; a
     * receive event waits until its message has been sent; conditions are passed over. Messages
     * left over (events on no lifeline, or waiting on each other) follow in containment order.
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public EList<Message> getOrderedMessages() {
        final EList<Message> ordered = new BasicEList<Message>();
        final Map<Lifeline, Integer> next = new HashMap<Lifeline, Integer>();
        boolean sent = true;
        while (sent) {
            sent = false;
            for (final Lifeline lifeline : getLifelines()) {
                final EList<LifelineElement> elements = lifeline.getElements();
                int index = next.containsKey(lifeline) ? next.get(lifeline) : 0;
                while (index < elements.size() && !sent) {
                    final LifelineElement element = elements.get(index);
                    if (element instanceof ReceiveEvent) {
                        final Message message = ((ReceiveEvent) element).getMessage();
                        if (message != null && !ordered.contains(message)) {
                            break;
                        }
                    } else if (element instanceof SendEvent) {
                        final Message message = ((SendEvent) element).getMessage();
                        if (message != null && !ordered.contains(message)) {
                            ordered.add(message);
                            sent = true;
                        }
                    }
                    index++;
                }
                next.put(lifeline, index);
                if (sent) {
                    break;
                }
            }
        }
        for (final Message message : getMessages()) {
            if (!ordered.contains(message)) {
                ordered.add(message);
            }
        }
        return new EcoreEList.UnmodifiableEList<Message>(this, eClass().getEStructuralFeature(4),
                ordered.size(), ordered.toArray());
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 3:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getMessages()).basicAdd(
                    otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return ((InternalEList<?>) getLifelines()).basicRemove(otherEnd, msgs);
        case 2:
            return ((InternalEList<?>) getFragments()).basicRemove(otherEnd, msgs);
        case 3:
            return ((InternalEList<?>) getMessages()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 1:
            return getLifelines();
        case 2:
            return getFragments();
        case 3:
            return getMessages();
        case 4:
            return getOrderedMessages();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 1:
            getLifelines().clear();
            getLifelines().addAll((Collection<? extends Lifeline>) newValue);
            return;
        case 2:
            getFragments().clear();
            getFragments().addAll((Collection<? extends CombinedFragment>) newValue);
            return;
        case 3:
            getMessages().clear();
            getMessages().addAll((Collection<? extends Message>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 1:
            getLifelines().clear();
            return;
        case 2:
            getFragments().clear();
            return;
        case 3:
            getMessages().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 1:
            return this.lifelines != null && !this.lifelines.isEmpty();
        case 2:
            return this.fragments != null && !this.fragments.isEmpty();
        case 3:
            return this.messages != null && !this.messages.isEmpty();
        case 4:
            return !getOrderedMessages().isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //SequenceViewImpl
