/*
 * Stand-in for the GMF Tooling runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.tooling.runtime.structure;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/** What a diagram's visual id registry answers. */
public abstract class DiagramStructure {
	public abstract int getVisualID(View view);

	public abstract String getModelID(View view);

	public abstract int getNodeVisualID(View containerView, EObject domainElement);

	public abstract boolean checkNodeVisualID(View containerView, EObject domainElement, int candidate);

	public abstract boolean isCompartmentVisualID(int visualID);

	public abstract boolean isSemanticLeafVisualID(int visualID);
}
