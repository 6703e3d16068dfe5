/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import org.eclipse.gef.commands.CommandStack;

public class EditDomain {
	private final CommandStack commandStack = new CommandStack();

	public CommandStack getCommandStack() {
		return commandStack;
	}
}
