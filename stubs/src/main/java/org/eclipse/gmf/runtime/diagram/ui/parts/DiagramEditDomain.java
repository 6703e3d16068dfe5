/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.EditDomain;

public class DiagramEditDomain extends EditDomain implements IDiagramEditDomain {
	public DiagramEditDomain() {
		setCommandStack(new DiagramCommandStack());
	}

	public DiagramCommandStack getDiagramCommandStack() {
		return (DiagramCommandStack) getCommandStack();
	}
}
