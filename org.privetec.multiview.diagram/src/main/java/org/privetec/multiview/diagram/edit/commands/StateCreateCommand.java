package org.privetec.multiview.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.diagram.providers.ElementInitializers;

/**
 * @generated
 */
public class StateCreateCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	public StateCreateCommand(CreateElementRequest req) {
		super(req.getLabel(), null, req);
	}

	/**
	 * The container of the new element; a view stands for its element.
	 * 
	 * @generated
	 */
	protected EObject getElementToEdit() {
		EObject container = ((CreateElementRequest) getRequest()).getContainer();
		if (container instanceof View) {
			container = ((View) container).getElement();
		}
		return container;
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		return getElementToEdit() instanceof Region;
	}

	/**
	 * @generated
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		State newElement = MultiviewFactory.eINSTANCE.createState();

		Region owner = (Region) getElementToEdit();
		owner.getStates().add(newElement);
		ElementInitializers.getInstance().init_State_3001(newElement);

		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}

}
