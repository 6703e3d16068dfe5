/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import org.eclipse.gef.commands.Command;

public interface EditPolicy {
	String PRIMARY_DRAG_ROLE = "PrimaryDrag Policy";

	String LAYOUT_ROLE = "LayoutEditPolicy";

	String DIRECT_EDIT_ROLE = "DirectEditPolicy";

	EditPart getHost();

	void setHost(EditPart host);

	void activate();

	void deactivate();

	Command getCommand(Request request);
}
