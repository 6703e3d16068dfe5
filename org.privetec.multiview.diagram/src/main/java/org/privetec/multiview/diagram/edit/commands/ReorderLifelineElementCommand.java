package org.privetec.multiview.diagram.edit.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.Message;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.diagram.requests.ReorderLifelineElementRequest;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

/**
 * Moves a lifeline element to a target index while keeping a message's receive event no earlier
 * than its send event.
 */
public class ReorderLifelineElementCommand extends EditElementCommand {

	/**
	 * LifelineElement that it possibly moved.<br>
	 */
	private LifelineElement element;

	/**
	 * Target index of the lifeline element to move
	 */
	private int index;

	
	/**
	 * Constructor of the REORDER command
	 * @param req
	 */
	public ReorderLifelineElementCommand(ReorderLifelineElementRequest req) {
		super("", req.getElement(), req);
		this.index = req.getIndexMove();
		this.element = req.getElement();
	}

	/*
	 *  (non-Javadoc)
	 * @see org.eclipse.emf.common.command.AbstractCommand#canExecute()
	 */
	@Override
	public boolean canExecute() {
		boolean executable = element != null;
		// An element with no lifeline has no element list to reorder.
		executable = executable && element.getLifeline() != null;
		return executable;
	}

	/**
	 * Execute the reorder command. This means, that the lifeline element is always moved by this command, so
	 * no further handling has to be done. Additional integrity rules must be met however, like keeping Message
	 * order in lifelines.
	 */
	@Override
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult doExecuteWithResult(
			IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		EList<LifelineElement> elements = element.getLifeline().getElements(); 
		int size = elements.size();
		int newIndex = this.index;
		ReceiveEvent receiveEvent = null;
		if(this.element instanceof SendEvent){
			Message msg = ((SendEvent)this.element).getMessage();
			if(msg != null)
				receiveEvent = msg.getReceiver();
		}
		
		// Negative index: return error result because undo is not well handled.
		if(newIndex < 0){
			return CommandResult.newErrorCommandResult("Undoable move");
		}
		
		// When new index smaller than size, remove element from old position first
		if (newIndex < size){
			elements.remove(element);
			elements.add(newIndex, element);
		}
		// Else add element at last position
		else{
			elements.remove(element);
			elements.add(element);
		}
		// If the receiveEvent of the corresponding message is now placed before the element,
		// move the receiveEvent behind the element.
		newIndex = elements.indexOf(element);
		if(receiveEvent != null 
				&& elements.contains(receiveEvent) 
				&& elements.indexOf(receiveEvent) < newIndex){
			elements.remove(receiveEvent);
			elements.add(newIndex, receiveEvent);
		}
		// Important to reorder layout, so the element gets displayed correctly.
		MultiviewDiagramUtil.getSequenceViewEditPart().getLayout().reorderLifelineElements();
		
		return CommandResult.newOKCommandResult();
	}
}
