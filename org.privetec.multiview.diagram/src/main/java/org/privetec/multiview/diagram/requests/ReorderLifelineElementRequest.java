/*
 * Wraps a lifeline element and a target index in a GMF edit-command request bound to a
 * transactional editing domain; both values are fixed at construction, as the class has no
 * setters.
 */
package org.privetec.multiview.diagram.requests;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.type.core.requests.AbstractEditCommandRequest;
import org.privetec.multiview.LifelineElement;

public class ReorderLifelineElementRequest extends AbstractEditCommandRequest {

	/**
	 * Holds the constructor's index argument unchanged; no range check is made here.
	 */
	private int indexMove;
	private LifelineElement element;

	public ReorderLifelineElementRequest(
			TransactionalEditingDomain editingDomain, int index,
			LifelineElement element) {
		super(editingDomain);
		this.indexMove = index;
		this.element = element;
	}

	public LifelineElement getElement() {
		return element;
	}

	public int getIndexMove() {
		return indexMove;
	}

	@Override
	public Object getEditHelperContext() {
		return null;
	}

}
