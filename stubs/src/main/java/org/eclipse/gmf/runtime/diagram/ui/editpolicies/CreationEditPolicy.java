/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;

/**
 * The policy of a container that new nodes are created in. For a creation tool's request it takes
 * the first element type whose create command the host's semantic policy gives; after that command
 * the view service makes the new element's view in the host's, where the mouse was pressed.
 */
public class CreationEditPolicy extends AbstractEditPolicy {
	@Override
	public Command getCommand(Request request) {
		// Only unspecified-type requests get a command here; GMF's policy also answers view and
		// view-and-element creation requests.
		if (!(request instanceof CreateUnspecifiedTypeRequest))
			return null;
		final IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		for (Object type : ((CreateUnspecifiedTypeRequest) request).getElementTypes()) {
			final CreateElementRequest createRequest = new CreateElementRequest(host.getEditingDomain(),
					host.resolveSemanticElement(), (IElementType) type);
			Command semantic = host.getCommand(new EditCommandRequestWrapper(createRequest));
			if (semantic == null)
				continue;
			final Point location = ((CreateUnspecifiedTypeRequest) request).getLocation().getCopy();
			IFigure pane = host.getContentPane();
			pane.translateToRelative(location);
			pane.translateFromParent(location);
			location.translate(pane.getClientArea().getLocation().getNegated());
			CompoundCommand command = new CompoundCommand();
			command.add(semantic);
			command.add(new Command() {
				@Override
				public void execute() {
					Node view = ViewService.getInstance().createNode(
							new EObjectAdapter(createRequest.getNewElement()), host.getNotationView(), null);
					((Location) view.getLayoutConstraint()).setX(location.x);
					((Location) view.getLayoutConstraint()).setY(location.y);
				}
			});
			return command;
		}
		return null;
	}
}
