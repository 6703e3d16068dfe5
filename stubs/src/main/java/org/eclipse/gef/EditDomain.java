/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import org.eclipse.gef.commands.CommandStack;

/** The state that the edit parts of a viewer share: the command stack that gestures execute on. */
public class EditDomain {
	private CommandStack commandStack = new CommandStack();

	public CommandStack getCommandStack() {
		return commandStack;
	}

	public void setCommandStack(CommandStack commandStack) {
		this.commandStack = commandStack;
	}
}
