package org.privetec.multiview.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.diagram.edit.policies.MultiviewBaseItemSemanticEditPolicy;

/**
 * @generated
 */
public class MessageReorientCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	private final int reorientDirection;

	/**
	 * @generated
	 */
	private final EObject oldEnd;

	/**
	 * @generated
	 */
	private final EObject newEnd;
	
	private Lifeline newLifeline = null;

	/**
	 * @generated
	 */
	public MessageReorientCommand(ReorientRelationshipRequest request) {
		super(request.getLabel(), request.getRelationship(), request);
		reorientDirection = request.getDirection();
		Message msg = (Message) getElementToEdit();
		switch (reorientDirection) {
		case ReorientRelationshipRequest.REORIENT_SOURCE:
			oldEnd = msg.getSender();
			break;
		case ReorientRelationshipRequest.REORIENT_TARGET:
			oldEnd = msg.getReceiver();
			break;
		default:
			oldEnd = null;
		}
		if (request.getNewRelationshipEnd() instanceof Lifeline) {
			newLifeline = (Lifeline) request.getNewRelationshipEnd();
			switch (reorientDirection) {
				case ReorientRelationshipRequest.REORIENT_SOURCE:
					newEnd = MultiviewFactory.eINSTANCE.createSendEvent();
					break;
				case ReorientRelationshipRequest.REORIENT_TARGET:
					newEnd = MultiviewFactory.eINSTANCE.createReceiveEvent();
					break;
				default:
					newEnd = null;
			}
		}
		else {
			this.newEnd = request.getNewRelationshipEnd();
		}
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		if (false == getElementToEdit() instanceof Message) {
			return false;
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
			return canReorientSource();
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
			return canReorientTarget();
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected boolean canReorientSource() {
		if (!(oldEnd instanceof SendEvent && (newEnd instanceof SendEvent || newEnd instanceof Lifeline))) {
			return false;
		}
		ReceiveEvent target = getLink().getReceiver();
		if (!(getLink().eContainer() instanceof SequenceView)) {
			return false;
		}
		SequenceView container = (SequenceView) getLink().eContainer();
		return MultiviewBaseItemSemanticEditPolicy.getLinkConstraints().canExistMessage_4001(container, getLink(), getNewSource(), target);
	}

	/**
	 * @generated
	 */
	protected boolean canReorientTarget() {
		if (!(oldEnd instanceof ReceiveEvent && newEnd instanceof ReceiveEvent)) {
			return false;
		}
		SendEvent source = getLink().getSender();
		if (!(getLink().eContainer() instanceof SequenceView)) {
			return false;
		}
		SequenceView container = (SequenceView) getLink().eContainer();
		return MultiviewBaseItemSemanticEditPolicy.getLinkConstraints().canExistMessage_4001(container, getLink(), source, getNewTarget());
	}

	/**
	 * @generated
	 */
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult doExecuteWithResult(
			IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException("Invalid arguments in reorient link command"); //$NON-NLS-1$
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
			return reorientSource();
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
			return reorientTarget();
		}
		throw new IllegalStateException();
	}

	/**
	 * @generated
	 */
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult reorientSource()
			throws ExecutionException {
		// Delete the old send event, from its lifeline and the operands covering it, and attach the new one.
		EObject newSource = getNewSource();
		SendEvent sendEvent = null;
		SendEvent oldSendEvent = getOldSource();
		EcoreUtil.delete(oldSendEvent);
		sendEvent = (SendEvent) newSource;
		if (newLifeline != null) {
			newLifeline.getElements().add(sendEvent);
		}
		getLink().setSender(sendEvent);
		return CommandResult.newOKCommandResult(getLink());
	}

	

	/**
	 * @generated
	 */
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult reorientTarget()
			throws ExecutionException {
		// Delete the old receive event, from its lifeline and the operands covering it, and attach the new one.
		EObject newTarget = getNewTarget();
		ReceiveEvent receiveEvent = null;
		ReceiveEvent oldReceiveEvent = getOldTarget();
		EcoreUtil.delete(oldReceiveEvent);
		receiveEvent = (ReceiveEvent) newTarget;
		if (newLifeline != null) {
			newLifeline.getElements().add(receiveEvent);
		}
		getLink().setReceiver(receiveEvent);
		return CommandResult.newOKCommandResult(getLink());
	}

	/**
	 * @generated
	 */
	protected Message getLink() {
		return (Message) getElementToEdit();
	}

	/**
	 * @generated
	 */
	protected SendEvent getOldSource() {
		return (SendEvent) oldEnd;
	}

	/**
	 * @generated
	 */
	protected SendEvent getNewSource() {
		return (SendEvent) newEnd;
	}

	/**
	 * @generated
	 */
	protected ReceiveEvent getOldTarget() {
		return (ReceiveEvent) oldEnd;
	}

	/**
	 * @generated
	 */
	protected ReceiveEvent getNewTarget() {
		return (ReceiveEvent) newEnd;
	}
}
