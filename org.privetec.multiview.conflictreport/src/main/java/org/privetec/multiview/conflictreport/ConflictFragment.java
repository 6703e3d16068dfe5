/*
 * Model type with two Message references, a list of MergeOption children it contains, and a link
 * to the ConflictReport that contains it.
 */
package org.privetec.multiview.conflictreport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.privetec.multiview.Message;

public interface ConflictFragment extends EObject {
	Message getLastOrigin();
	void setLastOrigin(Message lastOrigin);
	Message getNextOrigin();
	void setNextOrigin(Message nextOrigin);
	EList<MergeOption> getMergeOptions();
	ConflictReport getConflictReport();
	void setConflictReport(ConflictReport value);

}
