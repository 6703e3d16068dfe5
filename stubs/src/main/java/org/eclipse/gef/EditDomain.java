/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.events.MouseEvent;

/**
 * The state that the edit parts of a viewer share: the command stack that gestures execute on, and
 * the tool chosen on the palette, which gets the viewer's mouse presses; without one the viewer
 * only selects.
 */
public class EditDomain {
	private CommandStack commandStack = new CommandStack();

	private Tool activeTool;

	public CommandStack getCommandStack() {
		return commandStack;
	}

	public void setCommandStack(CommandStack commandStack) {
		this.commandStack = commandStack;
	}

	public Tool getActiveTool() {
		return activeTool;
	}

	public void setActiveTool(Tool tool) {
		activeTool = tool;
	}

	/**
	 * Leaves no tool here, whereas GEF loads its default selection tool.
	 */
	public void loadDefaultTool() {
		setActiveTool(null);
	}

	public void mouseDown(MouseEvent mouseEvent, EditPartViewer viewer) {
		if (activeTool != null)
			activeTool.mouseDown(mouseEvent, viewer);
	}
}
