package org.privetec.multiview.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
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
public class MessageCreateCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	private final EObject source;

	/**
	 * @generated
	 */
	private final EObject target;

	/**
	 * @generated
	 */
	private final SequenceView container;

	/**
	 * @generated NOT
	 */
	private final SendEvent sendEvent;

	/**
	 * @generated NOT
	 */
	private final ReceiveEvent receiveEvent;

	/**
	 * A message end on a lifeline gets a new event there, as in {@link MessageReorientCommand}.
	 * 
	 * @generated NOT
	 */
	public MessageCreateCommand(CreateRelationshipRequest request,
			EObject source, EObject target) {
		super(request.getLabel(), null, request);
		this.source = source;
		this.target = target;
		container = deduceContainer(source, target);
		sendEvent = source instanceof Lifeline ? MultiviewFactory.eINSTANCE
				.createSendEvent() : null;
		receiveEvent = target instanceof Lifeline ? MultiviewFactory.eINSTANCE
				.createReceiveEvent() : null;
	}

	/**
	 * @generated NOT
	 */
	public boolean canExecute() {
		if (source == null && target == null) {
			return false;
		}
		if (source != null && false == source instanceof Lifeline) {
			return false;
		}
		if (target != null && false == target instanceof Lifeline) {
			return false;
		}
		if (getSource() == null) {
			return true; // link creation is in progress; source is not defined yet
		}
		// target may be null here but it's possible to check constraint
		if (getContainer() == null) {
			return false;
		}
		return MultiviewBaseItemSemanticEditPolicy.getLinkConstraints()
				.canCreateMessage_4001(getContainer(), sendEvent, receiveEvent);
	}

	/**
	 * @generated NOT
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException(
					"Invalid arguments in create link command"); //$NON-NLS-1$
		}

		Message newElement = MultiviewFactory.eINSTANCE.createMessage();
		getContainer().getMessages().add(newElement);
		getSource().getElements().add(sendEvent);
		getTarget().getElements().add(receiveEvent);
		newElement.setSender(sendEvent);
		newElement.setReceiver(receiveEvent);
		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);

	}

	/**
	 * @generated
	 */
	protected Lifeline getSource() {
		return (Lifeline) source;
	}

	/**
	 * @generated
	 */
	protected Lifeline getTarget() {
		return (Lifeline) target;
	}

	/**
	 * @generated
	 */
	public SequenceView getContainer() {
		return container;
	}

	/**
	 * Default approach is to traverse ancestors of the source to find instance of container.
	 * Modify with appropriate logic.
	 * @generated
	 */
	private static SequenceView deduceContainer(EObject source, EObject target) {
		// Find container element for the new link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null; element = element
				.eContainer()) {
			if (element instanceof SequenceView) {
				return (SequenceView) element;
			}
		}
		return null;
	}

}
