/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.TargetingTool;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.swt.events.MouseEvent;

/**
 * The palette's tool for creating a node of one of the given element types: a click sends the
 * create request to the part under it (or the nearest parent that answers) and runs the command;
 * then the viewer selects again.
 */
public class UnspecifiedTypeCreationTool extends TargetingTool {
	private final List elementTypes;

	public UnspecifiedTypeCreationTool(List elementTypes) {
		this.elementTypes = elementTypes;
	}

	@Override
	public void mouseDown(MouseEvent me, EditPartViewer viewer) {
		// Creates on mouse down, with no drag-sizing or feedback, unlike GEF's creation tool.
		CreateUnspecifiedTypeRequest request = new CreateUnspecifiedTypeRequest(elementTypes);
		request.setLocation(new Point(me.x, me.y));
		for (EditPart part = getEditPartAt(viewer, me.x, me.y); part != null; part = part.getParent()) {
			Command command = part.getCommand(request);
			if (command != null) {
				((IDiagramEditDomain) viewer.getEditDomain()).getDiagramCommandStack().execute(command);
				break;
			}
		}
		viewer.getEditDomain().loadDefaultTool();
	}
}
