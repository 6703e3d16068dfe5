package org.privetec.multiview.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.Transition;
import org.privetec.multiview.diagram.edit.policies.MultiviewBaseItemSemanticEditPolicy;

/**
 * @generated
 */
public class Transition2CreateCommand extends EditElementCommand {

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
	public Transition2CreateCommand(CreateRelationshipRequest request,
			EObject source, EObject target) {
		super(request.getLabel(), null, request);
		this.source = source;
		this.target = target;
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		if (source == null && target == null) {
			return false;
		}
		if (source != null && false == source instanceof Region) {
			return false;
		}
		if (target != null && false == target instanceof State) {
			return false;
		}
		if (getSource() == null) {
			return true; // link creation is in progress; source is not defined yet
		}
		// target may be null here but it's possible to check constraint
		return MultiviewBaseItemSemanticEditPolicy.getLinkConstraints()
				.canCreateTransition_4005(getSource(), getTarget());
	}

	/**
	 * @generated
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException(
					"Invalid arguments in create link command"); //$NON-NLS-1$
		}

		Transition newElement = MultiviewFactory.eINSTANCE.createTransition();
		getSource().setInitialTransition(newElement);
		newElement.setTarget(getTarget());
		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);

	}

	/**
	 * @generated
	 */
	protected Region getSource() {
		return (Region) source;
	}

	/**
	 * @generated
	 */
	protected State getTarget() {
		return (State) target;
	}

}
