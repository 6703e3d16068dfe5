/*
 * Builds a plain-text dump of the draw2d figure tree of the active diagram editor, for inspecting
 * layout. getFigureTree finds the root figure of the active editor's viewer and passes it to
 * getFigureAndChildrenDescription. That method recurses depth first and wraps each figure's
 * getFigureDescription text between start and end markers. No state is kept between calls.
 */
package org.privetec.multiview.diagram.layout.util;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditor;

public class MultiviewLayoutDebugUtil {

	public static String getFigureTree() {
		// The chain assumes an active workbench window, page and editor, and that the editor is a
		// MultiviewDiagramEditor; a null at any step or another editor type makes the call throw.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage workbenchPage = workbenchWindow.getActivePage();
		IEditorPart editorPart = workbenchPage.getActiveEditor();
		MultiviewDiagramEditor multiviewEditor = (MultiviewDiagramEditor) editorPart;
		IDiagramGraphicalViewer diagramGraphicalViewer = multiviewEditor.getDiagramGraphicalViewer();
		RenderedDiagramRootEditPart rootEditPart = (RenderedDiagramRootEditPart) diagramGraphicalViewer.getRootEditPart();
		IFigure rootFigure = rootEditPart.getFigure();
		
		return getFigureAndChildrenDescription(rootFigure, 0);
	}

	public static String getFigureAndChildrenDescription(IFigure figure, int level) {
		StringBuffer descriptions = new StringBuffer();
		StringBuffer indent = new StringBuffer();
		// Four spaces per level, so level 2 gives eight spaces and each child prints one step
		// deeper than its parent.
		for (int i = 0; i < level; i++) {
			indent.append("    ");
		}
		descriptions.append(indent); descriptions.append("==== Figure Start ====\n");
		descriptions.append(getFigureDescription(figure, indent.toString()));
		descriptions.append("\n");
		// Each child recurses at level + 1, so its whole block, markers included, sits inside the
		// parent's start and end markers.
		for (Object child : figure.getChildren()) {
			descriptions.append(
					getFigureAndChildrenDescription((IFigure) child, level + 1));
		}
		descriptions.append(indent); descriptions.append("==== Figure End ====\n\n");
		
		return descriptions.toString();
	}

	public static String getFigureDescription(IFigure figure, String prefix) {
		StringBuffer description = new StringBuffer();
		description.append(prefix); description.append("Figure: "); 
			// Class name plus the hex hash code tells apart figures of the same class in the dump.
			description.append(figure.getClass().getName()); description.append('@'); description.append(Integer.toHexString(figure.hashCode()));  description.append("\n");
		description.append(prefix); description.append("Bounds: ");	description.append(figure.getBounds().toString()); description.append("\n");
		description.append(prefix); description.append("ClientArea: ");	description.append(figure.getClientArea().toString()); description.append("\n");

		return description.toString();
	}
	
}
