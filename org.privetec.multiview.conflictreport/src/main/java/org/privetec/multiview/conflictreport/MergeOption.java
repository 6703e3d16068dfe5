/*
 * Model type that a ConflictFragment contains. It holds start and end Message references and
 * Message lists split by left or right side and by added, deleted or updated, plus one further
 * messages list. getDifferenceKind maps a Message to an EMF Compare DifferenceKind.
 */
package org.privetec.multiview.conflictreport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.compare.diff.metamodel.DifferenceKind;
import org.eclipse.emf.ecore.EObject;
import org.privetec.multiview.Message;

public interface MergeOption extends EObject {
	Message getStartMessage();

	void setStartMessage(Message startMessage);

	Message getEndMessage();

	void setEndMessage(Message endMessage);

	ConflictFragment getConflictFragment();

	void setConflictFragment(ConflictFragment value);

	EList<Message> getLeftMessages();

	EList<Message> getRightMessages();

	EList<Message> getLeftAddedMessages();

	EList<Message> getRightAddedMessages();

	EList<Message> getLeftDeletedMessages();

	EList<Message> getRightDeletedMessages();

	EList<Message> getLeftUpdatedMessages();

	EList<Message> getRightUpdatedMessages();

	EList<Message> getMessages();

	DifferenceKind getDifferenceKind(Message message);

}
