/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.TargetingTool;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.swt.events.MouseEvent;

/**
 * The palette's tool for creating a link of one of the given element types: the first click finds
 * the source, the part under it (or the nearest parent) whose semantic policy starts such a link;
 * the second sends the create-relationship request with the target likewise and runs the command.
 * Then, or when a click finds nothing, the viewer selects again.
 */
public class UnspecifiedTypeConnectionTool extends TargetingTool {
	private final List relationshipTypes;

	private EObject source;

	public UnspecifiedTypeConnectionTool(List relationshipTypes) {
		this.relationshipTypes = relationshipTypes;
	}

	@Override
	public void mouseDown(MouseEvent me, EditPartViewer viewer) {
		// A click starts or ends the link; no line follows the mouse between clicks, unlike GEF's
		// connection creation tool.
		for (EditPart part = getEditPartAt(viewer, me.x, me.y); part != null; part = part.getParent()) {
			if (!(part instanceof IGraphicalEditPart))
				continue;
			IGraphicalEditPart end = (IGraphicalEditPart) part;
			for (Object type : relationshipTypes) {
				CreateRelationshipRequest request = source == null
						? new CreateRelationshipRequest(end.getEditingDomain(), end.resolveSemanticElement(), null,
								(IElementType) type)
						: new CreateRelationshipRequest(end.getEditingDomain(), source, end.resolveSemanticElement(),
								(IElementType) type);
				Command command = part.getCommand(new EditCommandRequestWrapper(request));
				if (command == null)
					continue;
				if (source == null) {
					source = end.resolveSemanticElement();
					return;
				}
				((IDiagramEditDomain) viewer.getEditDomain()).getDiagramCommandStack().execute(command);
				viewer.getEditDomain().loadDefaultTool();
				return;
			}
		}
		viewer.getEditDomain().loadDefaultTool();
	}
}
