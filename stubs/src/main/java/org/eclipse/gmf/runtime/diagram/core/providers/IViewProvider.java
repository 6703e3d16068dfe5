/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/** Makes the notation views of a diagram type, each with the children its type has. */
public interface IViewProvider extends IProvider {
	Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint);

	Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint);
}
