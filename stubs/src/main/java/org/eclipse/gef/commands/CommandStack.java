/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.commands;

/** Executes commands; dirty while commands ran since the saved state. */
public class CommandStack {
	private int executed;

	private int saved;

	public void execute(Command command) {
		if (command == null || !command.canExecute())
			return;
		command.execute();
		executed++;
	}

	public boolean isDirty() {
		return executed != saved;
	}

	public void markSaveLocation() {
		saved = executed;
	}
}
