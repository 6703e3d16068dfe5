/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.core.services.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.notation.View;

public class CreateEdgeViewOperation extends CreateViewOperation {
	public CreateEdgeViewOperation(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		super(semanticAdapter, containerView, semanticHint);
	}

	public Object execute(IProvider provider) {
		return ((IViewProvider) provider).createEdge(getSemanticAdapter(), getContainerView(), getSemanticHint());
	}
}
