/*
 * Implements ConflictFragment on EObjectImpl. It keeps two one-way Message references that may be
 * proxies, a lazily built containment list of merge options, and a container link to a
 * ConflictReport. Each change fires a notification carrying a ConflictReportPackage feature ID.
 * Both ends of a two-way link stay in step through eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature, which the other end calls with the matching ID. The reflective
 * eGet, eSet, eUnset and eIsSet switch on the same IDs.
 */
package org.privetec.multiview.conflictreport.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.privetec.multiview.Message;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.ConflictReport;
import org.privetec.multiview.conflictreport.ConflictReportPackage;
import org.privetec.multiview.conflictreport.MergeOption;

public class ConflictFragmentImpl extends EObjectImpl implements
		ConflictFragment {
	/**
	 * Plain reference that may hold an unresolved proxy until getLastOrigin resolves it; setting
	 * it changes nothing on the Message side.
	 */
	protected Message lastOrigin;

	protected Message nextOrigin;

	/**
	 * Null until getMergeOptions first runs; eIsSet treats null and empty alike.
	 */
	protected EList<MergeOption> mergeOptions;

	/**
	 * Outside the package, instances come from ConflictReportFactoryImpl.createConflictFragment.
	 */
	protected ConflictFragmentImpl() {
		super();

	}

	@Override
	protected EClass eStaticClass() {
		return ConflictReportPackage.Literals.CONFLICT_FRAGMENT;

	}

	public Message getLastOrigin() {
		// Resolves a proxy in place and fires RESOLVE only when resolution yields a different
		// object; a proxy that cannot be resolved is returned unchanged, with no notification.
		if (lastOrigin != null && lastOrigin.eIsProxy()) {
			InternalEObject oldLastOrigin = (InternalEObject) lastOrigin;
			lastOrigin = (Message) eResolveProxy(oldLastOrigin);
			if (lastOrigin != oldLastOrigin) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConflictReportPackage.CONFLICT_FRAGMENT__LAST_ORIGIN, oldLastOrigin,
							lastOrigin));
			}
		}
		return lastOrigin;

	}

	/**
	 * Returns the field as stored, proxy or not; eGet uses this when resolve is false.
	 */
	public Message basicGetLastOrigin() {
		return lastOrigin;

	}

	/**
	 * One-way: the SET notification carries the old and new values, and no inverse is updated;
	 * passing null clears the reference.
	 */
	public void setLastOrigin(Message newLastOrigin) {
		Message oldLastOrigin = lastOrigin;
		lastOrigin = newLastOrigin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConflictReportPackage.CONFLICT_FRAGMENT__LAST_ORIGIN, oldLastOrigin, lastOrigin));

	}

	public Message getNextOrigin() {
		if (nextOrigin != null && nextOrigin.eIsProxy()) {
			InternalEObject oldNextOrigin = (InternalEObject) nextOrigin;
			nextOrigin = (Message) eResolveProxy(oldNextOrigin);
			if (nextOrigin != oldNextOrigin) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConflictReportPackage.CONFLICT_FRAGMENT__NEXT_ORIGIN, oldNextOrigin,
							nextOrigin));
			}
		}
		return nextOrigin;

	}

	public Message basicGetNextOrigin() {
		return nextOrigin;

	}

	public void setNextOrigin(Message newNextOrigin) {
		Message oldNextOrigin = nextOrigin;
		nextOrigin = newNextOrigin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConflictReportPackage.CONFLICT_FRAGMENT__NEXT_ORIGIN, oldNextOrigin, nextOrigin));

	}

	/**
	 * Adding a MergeOption here also makes this fragment its container through
	 * MERGE_OPTION__CONFLICT_FRAGMENT; an option held by another fragment is moved out of that
	 * fragment's list.
	 */
	public EList<MergeOption> getMergeOptions() {
		if (mergeOptions == null) {
			mergeOptions = new EObjectContainmentWithInverseEList<MergeOption>(
					MergeOption.class, this, ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS, ConflictReportPackage.MERGE_OPTION__CONFLICT_FRAGMENT);
		}
		return mergeOptions;

	}

	public ConflictReport getConflictReport() {
		// Derived from the container: the result is null when this fragment is uncontained or is
		// held through another feature.
		if (eContainerFeatureID() != ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT)
			return null;
		return (ConflictReport) eContainer();

	}

	/**
	 * Changes only the container pointer and queues its notifications in msgs; updating the
	 * report's conflicts list is left to the caller.
	 */
	public NotificationChain basicSetConflictReport(
			ConflictReport newConflictReport, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newConflictReport, ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT, msgs);
		return msgs;

	}

	public void setConflictReport(ConflictReport newConflictReport) {
		// Work is needed only if the container changes, or if the same object holds this fragment
		// through another feature; otherwise a SET with equal old and new values is the only
		// effect.
		if (newConflictReport != eInternalContainer()
				|| (eContainerFeatureID() != ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT && newConflictReport != null)) {
			// Rejects a report that is this fragment or lies inside its containment tree, since
			// that would create a cycle.
			if (EcoreUtil.isAncestor(this, newConflictReport))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for "
								+ this.toString());
			// The fragment leaves the old container, joins the new report's conflicts, and then
			// sets the container pointer. All notifications are collected in one chain and
			// dispatched at the end.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newConflictReport != null)
				msgs = ((InternalEObject) newConflictReport).eInverseAdd(this,
						ConflictReportPackage.CONFLICT_REPORT__CONFLICTS, ConflictReport.class, msgs);
			msgs = basicSetConflictReport(newConflictReport, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT, newConflictReport,
						newConflictReport));
		}

	}

	/**
	 * Called by the other end of a two-way link once that end has updated its own side, so each
	 * case only updates this object.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getMergeOptions())
						.basicAdd(otherEnd, msgs);
			case ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT:
				// A fragment has only one container, so it leaves the current one first.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetConflictReport((ConflictReport) otherEnd, msgs);

		}
		return super.eInverseAdd(otherEnd, featureID, msgs);

	}

	/**
	 * Mirror of eInverseAdd: only this side is removed, and the caller handles its own.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS:
				return ((InternalEList<?>) getMergeOptions())
						.basicRemove(otherEnd, msgs);
			case ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT:
				return basicSetConflictReport(null, msgs);

		}
		return super.eInverseRemove(otherEnd, featureID, msgs);

	}

	/**
	 * Runs when this fragment leaves its container; if that container holds it as a report
	 * conflict, the fragment is also removed from the report's conflicts list.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT:
				return eInternalContainer().eInverseRemove(this, ConflictReportPackage.CONFLICT_REPORT__CONFLICTS,
						ConflictReport.class, msgs);

		}
		return super.eBasicRemoveFromContainerFeature(msgs);

	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag chooses between resolving proxies and returning stored references; IDs
		// not listed here go to the superclass.
		switch (featureID) {
			case ConflictReportPackage.CONFLICT_FRAGMENT__LAST_ORIGIN:
				if (resolve)
					return getLastOrigin();
				return basicGetLastOrigin();
			case ConflictReportPackage.CONFLICT_FRAGMENT__NEXT_ORIGIN:
				if (resolve)
					return getNextOrigin();
				return basicGetNextOrigin();
			case ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS:
				return getMergeOptions();
			case ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT:
				return getConflictReport();

		}
		return super.eGet(featureID, resolve, coreType);

	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConflictReportPackage.CONFLICT_FRAGMENT__LAST_ORIGIN:
				setLastOrigin((Message) newValue);
				return;
			case ConflictReportPackage.CONFLICT_FRAGMENT__NEXT_ORIGIN:
				setNextOrigin((Message) newValue);
				return;
			case ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS:
				// Clearing first detaches the old merge options, and then the new ones are added;
				// newValue must be a Collection.
				getMergeOptions().clear();
				getMergeOptions().addAll((Collection<? extends MergeOption>) newValue);
				return;
			case ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT:
				setConflictReport((ConflictReport) newValue);
				return;

		}
		super.eSet(featureID, newValue);

	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConflictReportPackage.CONFLICT_FRAGMENT__LAST_ORIGIN:
				setLastOrigin((Message) null);
				return;
			case ConflictReportPackage.CONFLICT_FRAGMENT__NEXT_ORIGIN:
				setNextOrigin((Message) null);
				return;
			case ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS:
				getMergeOptions().clear();
				return;
			case ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT:
				// With null, setConflictReport takes this fragment out of whatever container holds
				// it.
				setConflictReport((ConflictReport) null);
				return;

		}
		super.eUnset(featureID);

	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConflictReportPackage.CONFLICT_FRAGMENT__LAST_ORIGIN:
				return lastOrigin != null;
			case ConflictReportPackage.CONFLICT_FRAGMENT__NEXT_ORIGIN:
				return nextOrigin != null;
			case ConflictReportPackage.CONFLICT_FRAGMENT__MERGE_OPTIONS:
				// An empty list counts as unset, and the report is read from the container rather
				// than from a field.
				return mergeOptions != null && !mergeOptions.isEmpty();
			case ConflictReportPackage.CONFLICT_FRAGMENT__CONFLICT_REPORT:
				return getConflictReport() != null;

		}
		return super.eIsSet(featureID);

	}

} // ConflictFragmentImpl
