/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import java.util.List;

import org.eclipse.gef.commands.Command;

public interface EditPart {
	List getChildren();

	EditPart getParent();

	void setParent(EditPart parent);

	Object getModel();

	void setModel(Object model);

	RootEditPart getRoot();

	EditPartViewer getViewer();

	void addNotify();

	void removeNotify();

	void activate();

	void deactivate();

	boolean isActive();

	EditPolicy getEditPolicy(Object role);

	void installEditPolicy(Object role, EditPolicy editPolicy);

	void removeEditPolicy(Object role);

	Command getCommand(Request request);

	DragTracker getDragTracker(Request request);

	/** Does what the request asks of the part itself, such as a direct edit. */
	void performRequest(Request request);

	void refresh();

	boolean isSelectable();
}
