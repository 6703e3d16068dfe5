package org.privetec.multiview.mc.ui.listener;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditor;
import org.privetec.multiview.mc.ui.util.ViewUtil;

/**
 * Listens for selections of diagrams and resets the highlighting of the
 * formerly highlighted edit parts.
 * 
 */
public class MCEncodingSelectionListener implements ISelectionListener {

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Only selections coming from a multiview diagram editor clear the highlight; selections
		// in other parts, including the configuration view, leave it in place.
		if (part instanceof MultiviewDiagramEditor) {
			ViewUtil.resetColors();
		}
	}

}
