package org.privetec.multiview.diagram.edit.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.Operand;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.MergeOption;
import org.privetec.multiview.diagram.requests.AcceptMergeOptionRequest;
import org.privetec.multiview.diagram.util.MultiviewModelUtil;

/**
 * Replaces the messages of a conflict region in the sequence view with copies of the messages of
 * the chosen merge option.
 */
public class AcceptMergeOptionCommand extends EditElementCommand  {

    private MultiviewModel model = null;
	private MergeOption mergeOption = null;

	public AcceptMergeOptionCommand(AcceptMergeOptionRequest request) {

		super("", request.getModel(), request);
		this.mergeOption = request.getMergeOption();
		this.model = request.getModel();
		return;
	}

	@Override
	public boolean canExecute() {

		boolean result = false;
		
		// Both come from the request; without them execution would fail on null.
		if ((model != null) && (mergeOption != null)) {
			result = true;
		}

		return result;
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {

		// These results are not used; only getMessages is applied below.
		mergeOption.getLeftAddedMessages();
		mergeOption.getLeftDeletedMessages();
		mergeOption.getLeftUpdatedMessages();
		mergeOption.getRightAddedMessages();
		mergeOption.getRightDeletedMessages();
		mergeOption.getRightUpdatedMessages();
		SequenceView seqView = model.getSequenceview();
		StateView stateView = model.getStateview();
		List<Message> currentMessages = seqView.getOrderedMessages();
		List<Message> mergedMessages = mergeOption.getMessages();
		ConflictFragment fragment = mergeOption.getConflictFragment();
		Message lastOriginMessage = fragment.getLastOrigin();
		Message nextOriginMessage = fragment.getNextOrigin();
		
		Message tmpMessage;
		SendEvent tmpSender;
		ReceiveEvent tmpReceiver;
		Symbol tmpBody;
		Lifeline tmpSenderLifeline;
		Lifeline tmpReceiverLifeline;
		
		Message newMessage;
		SendEvent newSender;
		ReceiveEvent newReceiver;
		Symbol body;
		Lifeline newSenderLifeline;
		Lifeline newReceiverLifeline;
		
		// Collect the last element position of each lifeline before the conflict region.
		// This is needed to place the new events in each lifeline after the last one.
		// Without this, the layout might be disturbed or an exception might be thrown, since the order of the messages
		// after the conflict region is not necessarily the same order than the order of the elements in the lifeline. 
		Map<Lifeline, Integer> lastIndexPerLifeline = new HashMap<Lifeline, Integer>();
		
		// Remove messages belonging to the respective merge option to accept.
		ListIterator<Message> currentMessagesIt = currentMessages.listIterator();
		List<Message> messagesToRemove = new ArrayList<Message>(); // avoid ConcurrentModificationException
		Integer lastIndex;
		
		/* 
		 * Collect last indices of sender and receiver lifeline. Iterate over all messages and take the last
		 * encountered index of send and receive events resp., until lastMessage is reached.
		 */
		if (lastOriginMessage != null) {
			// Records, for each lifeline, the index of the last event up to and including
			// lastOriginMessage. For example, if the sender of that message sits at index 3 of
			// lifeline A, new events go to A at index 4 onward. With no lastOriginMessage the map
			// stays empty and new events start at index 0.
			do {
				if (currentMessagesIt.hasNext()) {
					tmpMessage = currentMessagesIt.next();
					tmpSender = tmpMessage.getSender();
					lastIndexPerLifeline.put(tmpSender.getLifeline(), tmpSender.getLifeline().getElements().indexOf(tmpSender));
					tmpReceiver = tmpMessage.getReceiver();
					lastIndexPerLifeline.put(tmpReceiver.getLifeline(), tmpReceiver.getLifeline().getElements().indexOf(tmpReceiver));
				}
				else {
					break; // exit if the lastOriginMessage was not found. This should not happen.
				}
			} while (!MultiviewModelUtil.equals(tmpMessage, lastOriginMessage, true, false));
		}
		
		/*
		 * Iterate over remaining messages and remove them
		 */
		while(currentMessagesIt.hasNext()) {
			tmpMessage = currentMessagesIt.next();
			if (nextOriginMessage != null) {
				if (!MultiviewModelUtil.equals(tmpMessage, nextOriginMessage, true, false)) {
					messagesToRemove.add(tmpMessage);
				}
				else {
					break; // exit loop
				}
			}
			else {
				messagesToRemove.add(tmpMessage);
			}
		}
		
		// Collected first and removed afterwards so that currentMessagesIt is not invalidated
		// while it iterates.
		ListIterator<Message> messagesToRemoveIt = messagesToRemove.listIterator();
		ListIterator<Operand> senderContainingOperandsIt;
		ListIterator<Operand> receiverContainingOperandsIt;
		Operand tmpOperand;
		while(messagesToRemoveIt.hasNext()) {
			tmpMessage = messagesToRemoveIt.next();
			tmpSender = tmpMessage.getSender();
			tmpReceiver = tmpMessage.getReceiver();
			// Remove sender and receiver from operands and lifelines
			senderContainingOperandsIt = MultiviewModelUtil.findContainingOperands(seqView, tmpSender).listIterator();
			receiverContainingOperandsIt = MultiviewModelUtil.findContainingOperands(seqView, tmpReceiver).listIterator();
			while (senderContainingOperandsIt.hasNext()) {
				tmpOperand = senderContainingOperandsIt.next();
				tmpOperand.getCovers().remove(tmpSender);
			}
			while (receiverContainingOperandsIt.hasNext()) {
				tmpOperand = receiverContainingOperandsIt.next();
				tmpOperand.getCovers().remove(tmpReceiver);
			}
			// Events must leave the operands and lifelines as well, or they would stay in the
			// model with no message.
			tmpSender.getLifeline().getElements().remove(tmpSender);
			tmpReceiver.getLifeline().getElements().remove(tmpReceiver);
			// Remove message
			seqView.getMessages().remove(tmpMessage);
		}
		
		// Iterate over all messages of current merge option and copy in model
		ListIterator<Message> mergedMessagesIt = mergedMessages.listIterator();
		
		while (mergedMessagesIt.hasNext()) {
						
			tmpMessage = mergedMessagesIt.next();
			tmpSender = tmpMessage.getSender();
			tmpReceiver = tmpMessage.getReceiver();
			tmpBody = tmpMessage.getBody();
			tmpSenderLifeline = tmpSender.getLifeline();
			tmpReceiverLifeline = tmpReceiver.getLifeline();
			
			newMessage = MultiviewFactory.eINSTANCE.createMessage();
			newSender = MultiviewFactory.eINSTANCE.createSendEvent();
			newReceiver = MultiviewFactory.eINSTANCE.createReceiveEvent();
			body = null;
			newSenderLifeline = null;
			newReceiverLifeline = null;
			
			// sender
			newSenderLifeline = MultiviewModelUtil.findEqualLifeline(seqView, tmpSenderLifeline, false);
			if (newSenderLifeline != null) {
				int index = 0;
				lastIndex = lastIndexPerLifeline.get(newSenderLifeline);
				if (lastIndex != null) {
					index = lastIndex.intValue() + 1; // last index + 1 places the sender after the other lifeline elements
				}
				// Inserting after the last recorded index keeps the merged messages in order,
				// since each insertion updates the index for the next one.
				newSenderLifeline.getElements().add(index, newSender);
				lastIndexPerLifeline.put(newSenderLifeline, new Integer(index));
				newSender.setName(tmpSender.getName());
				newSender.setTime(tmpSender.getTime());
			}
			else {
				// Returns early, so messages copied before this point stay in the model.
				return CommandResult.newErrorCommandResult("Could not copy message, model data may be corrupted." + 
														" ( sender lifeline \"" + tmpSenderLifeline.getName() + "\" not found)");
			}
			// receiver
			newReceiverLifeline = MultiviewModelUtil.findEqualLifeline(seqView, tmpReceiverLifeline, false);
			if (newReceiverLifeline != null) {
				int index = 0;
				lastIndex = lastIndexPerLifeline.get(newReceiverLifeline);
				if (lastIndex != null) {
					index = lastIndex.intValue() + 1;
				}
				newReceiverLifeline.getElements().add(index, newReceiver);
				lastIndexPerLifeline.put(newReceiverLifeline, new Integer(index));
				newReceiver.setName(tmpReceiver.getName());
				newReceiver.setTime(tmpReceiver.getTime());
			}
			else {
				return CommandResult.newErrorCommandResult("Could not copy message, model data may be corrupted." + 
														" ( receiver lifeline \"" + tmpReceiverLifeline.getName() + "\" not found)");
			}
			// body
			if (tmpBody != null) {
				// A body is optional; when present it must match a symbol of this state view.
				body = MultiviewModelUtil.findEqualSymbol(stateView, tmpBody);
				if (body == null) {
					return CommandResult.newErrorCommandResult("Could not copy message, model data may be corrupted." + 
															" (Symbol \"" +tmpBody + "\" not found)");
				}
			}
			
			// create links
			newMessage.setBody(body);
			newMessage.setSender(newSender);
			newMessage.setReceiver(newReceiver);
			seqView.getMessages().add(newMessage);
		}

		return CommandResult.newOKCommandResult();
	}
}
