package org.privetec.multiview.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.diagram.providers.ElementInitializers;

/**
 * @generated
 */
public class LifelineCreateCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	public LifelineCreateCommand(CreateElementRequest req) {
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
		return getElementToEdit() instanceof SequenceView;
	}

	/**
	 * @generated
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		Lifeline newElement = MultiviewFactory.eINSTANCE.createLifeline();

		SequenceView owner = (SequenceView) getElementToEdit();
		owner.getLifelines().add(newElement);
		ElementInitializers.getInstance().init_Lifeline_3002(newElement);

		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}

}
