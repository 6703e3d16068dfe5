/*
 * Wraps a chosen merge option and the multiview model it applies to in a GMF edit-command request
 * bound to a transactional editing domain; both values are set in the constructor and can be
 * replaced through the setters before a command reads them.
 */
package org.privetec.multiview.diagram.requests;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.type.core.requests.AbstractEditCommandRequest;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.conflictreport.MergeOption;

public class AcceptMergeOptionRequest extends AbstractEditCommandRequest {

	private MergeOption mergeOption;
	private MultiviewModel model;
	public AcceptMergeOptionRequest(TransactionalEditingDomain editingDomain, MergeOption mergeOption, MultiviewModel model ) {
		super(editingDomain);
		this.mergeOption = mergeOption;
		this.model = model;
	}

	/**
	 * Returns null, so the request names no element or type as its edit-helper context.
	 */
	@Override
	public Object getEditHelperContext() {
		return null;
	}

	public MergeOption getMergeOption() {
		return mergeOption;
	}

	public void setMergeOption(MergeOption mergeOption) {
		this.mergeOption = mergeOption;
	}

	public MultiviewModel getModel() {
		return model;
	}

	public void setModel(MultiviewModel model) {
		this.model = model;
	}

}
