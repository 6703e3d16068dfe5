/*
 * Holds one merge option of a conflict report: an optional start and end message, the fragment
 * that contains it, and six stored lists of messages added, deleted and updated on the left and
 * right sides. Only those six lists are kept as real state. The left, right and combined message
 * lists are rebuilt from them on each read, joined and then sorted with MessageComparator. The
 * link to the containing ConflictFragment is kept consistent in both directions by
 * setConflictFragment together with eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature. The reflective eGet, eSet, eUnset and eIsSet methods map
 * feature IDs from ConflictReportPackage onto the typed accessors.
 */
package org.privetec.multiview.conflictreport.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.compare.diff.metamodel.DifferenceKind;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.privetec.multiview.Message;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.ConflictReportPackage;
import org.privetec.multiview.conflictreport.MergeOption;
import org.privetec.multiview.util.BubbleSorter;
import org.privetec.multiview.util.MessageComparator;

/**
 * An implementation of the model object '<em><b>Merge Option</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getStartMessage <em>Start Message</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getEndMessage <em>End Message</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getConflictFragment <em>Conflict Fragment</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getLeftMessages <em>Left Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getRightMessages <em>Right Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getLeftAddedMessages <em>Left Added Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getRightAddedMessages <em>Right Added Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getLeftDeletedMessages <em>Left Deleted Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getRightDeletedMessages <em>Right Deleted Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getLeftUpdatedMessages <em>Left Updated Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getRightUpdatedMessages <em>Right Updated Messages</em>}</li>
 *   <li>{@link org.privetec.multiview.conflictreport.impl.MergeOptionImpl#getMessages <em>Messages</em>}</li>
 * </ul>
 */
public class MergeOptionImpl extends EObjectImpl implements MergeOption {
	/**
	 * The cached value of the '{@link #getStartMessage() <em>Start Message</em>}' reference.
	 * @see #getStartMessage()
	 */
	protected Message startMessage;
	/**
	 * The cached value of the '{@link #getEndMessage() <em>End Message</em>}' reference.
	 * @see #getEndMessage()
	 */
	protected Message endMessage;
	/**
	 * The cached value of the '{@link #getLeftMessages() <em>Left Messages</em>}' reference list.
	 * @see #getLeftMessages()
	 */
	protected EList<Message> leftMessages;
	/**
	 * The cached value of the '{@link #getRightMessages() <em>Right Messages</em>}' reference list.
	 * @see #getRightMessages()
	 */
	protected EList<Message> rightMessages;
	/**
	 * The cached value of the '{@link #getLeftAddedMessages() <em>Left Added Messages</em>}' reference list.
	 * @see #getLeftAddedMessages()
	 */	
	protected EList<Message> leftAddedMessages;

	/**
	 * The cached value of the '{@link #getRightAddedMessages() <em>Right Added Messages</em>}' reference list.
	 * @see #getRightAddedMessages()
	 */	
	protected EList<Message> rightAddedMessages;

	/**
	 * The cached value of the '{@link #getLeftDeletedMessages() <em>Left Deleted Messages</em>}' reference list.
	 * @see #getLeftDeletedMessages()
	 */	
	protected EList<Message> leftDeletedMessages;

	/**
	 * The cached value of the '{@link #getRightDeletedMessages() <em>Right Deleted Messages</em>}' reference list.
	 * @see #getRightDeletedMessages()
	 */	
	protected EList<Message> rightDeletedMessages;

	/**
	 * The cached value of the '{@link #getLeftUpdatedMessages() <em>Left Updated Messages</em>}' reference list.
	 * @see #getLeftUpdatedMessages()
	 */	
	protected EList<Message> leftUpdatedMessages;

	/**
	 * The cached value of the '{@link #getRightUpdatedMessages() <em>Right Updated Messages</em>}' reference list.
	 * @see #getRightUpdatedMessages()
	 */	
	protected EList<Message> rightUpdatedMessages;

	/**
	 * The cached value of the '{@link #getMessages() <em>Messages</em>}' reference list.
	 * @see #getMessages()
	 */
	protected EList<Message> messages;

	protected MergeOptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs in the switches below belong to this EClass, so the class and the
		// MERGE_OPTION__ constants must stay in step.
		return ConflictReportPackage.Literals.MERGE_OPTION;
	}

	public Message getStartMessage() {
		// A proxy is a placeholder for a message in another resource; it is replaced in the field
		// by the real object the first time it is read through this getter.
		if (startMessage != null && startMessage.eIsProxy()) {
			InternalEObject oldStartMessage = (InternalEObject)startMessage;
			startMessage = (Message)eResolveProxy(oldStartMessage);
			// A RESOLVE notification goes out only when resolution gave a different object; an
			// unresolvable proxy comes back as itself and stays in the field silently.
			if (startMessage != oldStartMessage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConflictReportPackage.MERGE_OPTION__START_MESSAGE, oldStartMessage, startMessage));
			}
		}
		return startMessage;
	}

	/**
	 * Returns the field as stored, proxy or not; eGet uses this when its resolve flag is false.
	 */
	public Message basicGetStartMessage() {
		return startMessage;
	}

	public void setStartMessage(Message newStartMessage) {
		// No equality check is made, so every call sends a SET notification, even when the new
		// message is the one already held.
		Message oldStartMessage = startMessage;
		startMessage = newStartMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConflictReportPackage.MERGE_OPTION__START_MESSAGE, oldStartMessage, startMessage));
	}

	public Message getEndMessage() {
		if (endMessage != null && endMessage.eIsProxy()) {
			InternalEObject oldEndMessage = (InternalEObject)endMessage;
			endMessage = (Message)eResolveProxy(oldEndMessage);
			if (endMessage != oldEndMessage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConflictReportPackage.MERGE_OPTION__END_MESSAGE, oldEndMessage, endMessage));
			}
		}
		return endMessage;
	}

	public Message basicGetEndMessage() {
		return endMessage;
	}

	public void setEndMessage(Message newEndMessage) {
		Message oldEndMessage = endMessage;
		endMessage = newEndMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConflictReportPackage.MERGE_OPTION__END_MESSAGE, oldEndMessage, endMessage));
	}

	public ConflictFragment getConflictFragment() {
		// The container counts as this option's fragment only when it holds the option under the
		// conflict-fragment feature; any other container gives null here.
		if (eContainerFeatureID() != ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT) return null;
		return (ConflictFragment)eContainer();
	}

	public NotificationChain basicSetConflictFragment(ConflictFragment newConflictFragment, NotificationChain msgs) {
		// Records only this side of the link (the container and its feature ID) and adds the
		// change to msgs; the fragment's mergeOptions list is updated by the caller.
		msgs = eBasicSetContainer((InternalEObject)newConflictFragment, ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT, msgs);
		return msgs;
	}

	public void setConflictFragment(ConflictFragment newConflictFragment) {
		// Work is needed when the fragment differs from the current container, or when it is the
		// same object but holds this option under another feature; setting the current fragment
		// again only sends a touch notification in the else branch.
		if (newConflictFragment != eInternalContainer() || (eContainerFeatureID() != ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT && newConflictFragment != null)) {
			// Stops an option from being placed inside a fragment that it itself contains, which
			// would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newConflictFragment))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaching from the old container comes first, so the option is never listed by two
			// containers at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Adds this option to the new fragment's mergeOptions list; that call reaches back
			// into eInverseAdd only through the list's own inverse handling, so the container
			// field is set by the next line.
			if (newConflictFragment != null)
				msgs = ((InternalEObject)newConflictFragment).eInverseAdd(this, ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS, ConflictFragment.class, msgs);
			msgs = basicSetConflictFragment(newConflictFragment, msgs);
			// All notifications gathered in msgs are sent together only after both sides of the
			// link are in their final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT, newConflictFragment, newConflictFragment));
	}

	/**
	 * Rebuilt on every call from the left added, deleted and updated messages, sorted.
	 */
	public EList<Message> getLeftMessages() {
		// The three side lists are joined in the order added, deleted, updated; a message that
		// sits in two of them appears twice, because a BasicEList accepts duplicates.
		leftMessages = new BasicEList<Message>();
		leftMessages.addAll(getLeftAddedMessages());
		leftMessages.addAll(getLeftDeletedMessages());
		leftMessages.addAll(getLeftUpdatedMessages());
		// The join order only matters for messages that MessageComparator ranks as equal; the
		// final order otherwise comes from the comparator.
		BubbleSorter.sort(leftMessages, new MessageComparator());
		return leftMessages;
	}

	/**
	 * Rebuilt on every call from the right added, deleted and updated messages, sorted.
	 */
	public EList<Message> getRightMessages() {
		// Mirrors getLeftMessages for the right side, with the same order of joining and the same
		// comparator.
		rightMessages = new BasicEList<Message>();
		rightMessages.addAll(getRightAddedMessages());
		rightMessages.addAll(getRightDeletedMessages());
		rightMessages.addAll(getRightUpdatedMessages());
		BubbleSorter.sort(rightMessages, new MessageComparator());

		return rightMessages;
	}


	/**
	 * Each of the six stored lists resolves proxies when its elements are read, and sends change
	 * notifications tagged with its own feature ID.
	 */
	public EList<Message> getLeftAddedMessages() {
		if (leftAddedMessages == null) {
			// Created lazily, as are the other five added, deleted and updated lists.
			leftAddedMessages = new EObjectResolvingEList<Message>(Message.class, this, ConflictReportPackage.MERGE_OPTION__LEFT_ADDED_MESSAGES);
		}
		return leftAddedMessages;
	}

	public EList<Message> getRightAddedMessages() {
		if (rightAddedMessages == null) {
			rightAddedMessages = new EObjectResolvingEList<Message>(Message.class, this, ConflictReportPackage.MERGE_OPTION__RIGHT_ADDED_MESSAGES);
		}
		return rightAddedMessages;
	}

	public EList<Message> getLeftDeletedMessages() {
		if (leftDeletedMessages == null) {
			leftDeletedMessages = new EObjectResolvingEList<Message>(Message.class, this, ConflictReportPackage.MERGE_OPTION__LEFT_DELETED_MESSAGES);
		}
		return leftDeletedMessages;
	}

	public EList<Message> getRightDeletedMessages() {
		if (rightDeletedMessages == null) {
			rightDeletedMessages = new EObjectResolvingEList<Message>(Message.class, this, ConflictReportPackage.MERGE_OPTION__RIGHT_DELETED_MESSAGES);
		}
		return rightDeletedMessages;
	}

	public EList<Message> getLeftUpdatedMessages() {
		if (leftUpdatedMessages == null) {
			leftUpdatedMessages = new EObjectResolvingEList<Message>(Message.class, this, ConflictReportPackage.MERGE_OPTION__LEFT_UPDATED_MESSAGES);
		}
		return leftUpdatedMessages;
	}

	public EList<Message> getRightUpdatedMessages() {
		if (rightUpdatedMessages == null) {
			rightUpdatedMessages = new EObjectResolvingEList<Message>(Message.class, this, ConflictReportPackage.MERGE_OPTION__RIGHT_UPDATED_MESSAGES);
		}
		return rightUpdatedMessages;
	}

	/**
	 * Left and right messages together, sorted; rebuilt on every call.
	 */
	public EList<Message> getMessages() {
		// Same snapshot rule as the left and right lists, so the result always follows the side
		// lists, whether or not the option is in a resource.
		messages = new BasicEList<Message>();
		// Each side list is already sorted, but the joined list is sorted again so that left and
		// right messages end up interleaved; a message found on both sides appears twice.
		messages.addAll(getLeftMessages());
		messages.addAll(getRightMessages());
		BubbleSorter.sort(messages, new MessageComparator());
		return messages;
	}

	public DifferenceKind getDifferenceKind(Message msg) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Runs when a fragment adds this option to its mergeOptions list; this side then records the
	 * fragment as its container.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT:
				// Leaves any previous container first, so that moving an option into a new
				// fragment removes it from the old one.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetConflictFragment((ConflictFragment)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT:
				// Runs when a fragment removes this option from its mergeOptions list; only the
				// container field is cleared here, since the list has already dropped the option.
				return basicSetConflictFragment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT:
				// Asks the current fragment to drop this option from its mergeOptions list,
				// keeping both ends in step when the option leaves or changes container.
				return eInternalContainer().eInverseRemove(this, ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS, ConflictFragment.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConflictReportPackage.MERGE_OPTION__START_MESSAGE:
				// The resolve flag only matters for the two single references; the list getters
				// resolve their elements when those are read.
				if (resolve) return getStartMessage();
				return basicGetStartMessage();
			case ConflictReportPackage.MERGE_OPTION__END_MESSAGE:
				if (resolve) return getEndMessage();
				return basicGetEndMessage();
			case ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT:
				return getConflictFragment();
			// Derived features return a fresh sorted snapshot on each read, so changes made to the
			// returned list do not reach the stored side lists.
			case ConflictReportPackage.MERGE_OPTION__LEFT_MESSAGES:
				return getLeftMessages();
			case ConflictReportPackage.MERGE_OPTION__RIGHT_MESSAGES:
				return getRightMessages();
			case ConflictReportPackage.MERGE_OPTION__LEFT_ADDED_MESSAGES:
				return getLeftAddedMessages();				
			case ConflictReportPackage.MERGE_OPTION__RIGHT_ADDED_MESSAGES:
				return getRightAddedMessages();				
			case ConflictReportPackage.MERGE_OPTION__LEFT_DELETED_MESSAGES:
				return getLeftDeletedMessages();				
			case ConflictReportPackage.MERGE_OPTION__RIGHT_DELETED_MESSAGES:
				return getRightDeletedMessages();				
			case ConflictReportPackage.MERGE_OPTION__LEFT_UPDATED_MESSAGES:
				return getLeftUpdatedMessages();				
			case ConflictReportPackage.MERGE_OPTION__RIGHT_UPDATED_MESSAGES:
				return getRightUpdatedMessages();				
			case ConflictReportPackage.MERGE_OPTION__MESSAGES:
				return getMessages();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// For list features newValue must be a Collection of messages; any other type fails with a
		// ClassCastException in the cast.
		switch (featureID) {
			case ConflictReportPackage.MERGE_OPTION__START_MESSAGE:
				setStartMessage((Message)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__END_MESSAGE:
				setEndMessage((Message)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT:
				setConflictFragment((ConflictFragment)newValue);
				return;
			// getLeftMessages is called twice here, and each call builds a new list, so the clear
			// and the addAll act on different objects.
			case ConflictReportPackage.MERGE_OPTION__LEFT_MESSAGES:
				getLeftMessages().clear();
				getLeftMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_MESSAGES:
				getRightMessages().clear();
				getRightMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__LEFT_ADDED_MESSAGES:
				getLeftAddedMessages().clear();
				getLeftAddedMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_ADDED_MESSAGES:
				getRightAddedMessages().clear();
				getRightAddedMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__LEFT_DELETED_MESSAGES:
				getLeftDeletedMessages().clear();
				getLeftDeletedMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_DELETED_MESSAGES:
				getRightDeletedMessages().clear();
				getRightDeletedMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__LEFT_UPDATED_MESSAGES:
				getLeftUpdatedMessages().clear();
				getLeftUpdatedMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_UPDATED_MESSAGES:
				getRightUpdatedMessages().clear();
				getRightUpdatedMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ConflictReportPackage.MERGE_OPTION__MESSAGES:
				// getMessages() builds a new list from the side lists on every call, so, as for the
				// left and right lists, the assigned contents are not kept.
				getMessages().clear();
				getMessages().addAll((Collection<? extends Message>)newValue);
				return;
		}
		// IDs not handled here, including any this class does not define, go to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConflictReportPackage.MERGE_OPTION__START_MESSAGE:
				setStartMessage((Message)null);
				return;
			case ConflictReportPackage.MERGE_OPTION__END_MESSAGE:
				setEndMessage((Message)null);
				return;
			case ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT:
				// Setting the fragment to null detaches the option from its current container
				// through the same path as setConflictFragment.
				setConflictFragment((ConflictFragment)null);
				return;
			case ConflictReportPackage.MERGE_OPTION__LEFT_MESSAGES:
				// Clears only the snapshot that getLeftMessages has just built; the added, deleted
				// and updated lists are left as they were.
				getLeftMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_MESSAGES:
				getRightMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__LEFT_ADDED_MESSAGES:
				getLeftAddedMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_ADDED_MESSAGES:
				getRightAddedMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__LEFT_DELETED_MESSAGES:
				getLeftDeletedMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_DELETED_MESSAGES:
				getRightDeletedMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__LEFT_UPDATED_MESSAGES:
				getLeftUpdatedMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__RIGHT_UPDATED_MESSAGES:
				getRightUpdatedMessages().clear();
				return;
			case ConflictReportPackage.MERGE_OPTION__MESSAGES:
				getMessages().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// For the stored features a feature counts as set when it is non-null or, for lists,
		// non-empty; a list never created counts the same as an empty one.
		switch (featureID) {
			case ConflictReportPackage.MERGE_OPTION__START_MESSAGE:
				return startMessage != null;
			case ConflictReportPackage.MERGE_OPTION__END_MESSAGE:
				return endMessage != null;
			case ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT:
				// Uses the getter, so a container that holds the option under another feature
				// counts as not set.
				return getConflictFragment() != null;
			case ConflictReportPackage.MERGE_OPTION__LEFT_MESSAGES:
				// For the three derived lists the answer comes from the field left by the most
				// recent getter call, so it stays false until getLeftMessages, getRightMessages or
				// getMessages has run.
				return leftMessages != null && !leftMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__RIGHT_MESSAGES:
				return rightMessages != null && !rightMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__LEFT_ADDED_MESSAGES:
				return leftAddedMessages != null && !leftAddedMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__RIGHT_ADDED_MESSAGES:
				return rightAddedMessages != null && !rightAddedMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__LEFT_DELETED_MESSAGES:
				return leftDeletedMessages != null && !leftDeletedMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__RIGHT_DELETED_MESSAGES:
				return rightDeletedMessages != null && !rightDeletedMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__LEFT_UPDATED_MESSAGES:
				return leftUpdatedMessages != null && !leftUpdatedMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__RIGHT_UPDATED_MESSAGES:
				return rightUpdatedMessages != null && !rightUpdatedMessages.isEmpty();
			case ConflictReportPackage.MERGE_OPTION__MESSAGES:
				// Reflects the snapshot from the last getMessages call, not the current contents
				// of the side lists.
				return messages != null && !messages.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //MergeOptionImpl
