/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.core.services.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.notation.View;

/** Asks a view provider for a view of an element in a container, of the type the hint names, if any. */
public abstract class CreateViewOperation implements IOperation {
	private final IAdaptable semanticAdapter;

	private final View containerView;

	private final String semanticHint;

	protected CreateViewOperation(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		this.semanticAdapter = semanticAdapter;
		this.containerView = containerView;
		this.semanticHint = semanticHint;
	}

	public IAdaptable getSemanticAdapter() {
		return semanticAdapter;
	}

	public View getContainerView() {
		return containerView;
	}

	public String getSemanticHint() {
		return semanticHint;
	}
}
