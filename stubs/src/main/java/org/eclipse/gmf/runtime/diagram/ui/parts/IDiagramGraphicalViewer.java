/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.jface.viewers.ISelectionProvider;

public interface IDiagramGraphicalViewer extends EditPartViewer, ISelectionProvider {
}
