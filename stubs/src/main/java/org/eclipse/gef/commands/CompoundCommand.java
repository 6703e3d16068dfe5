/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.commands;

import java.util.ArrayList;
import java.util.List;

/** Runs its commands in order. */
public class CompoundCommand extends Command {
	private final List<Command> commands = new ArrayList<Command>();

	public void add(Command command) {
		if (command != null)
			commands.add(command);
	}

	@Override
	public boolean canExecute() {
		for (Command command : commands)
			if (!command.canExecute())
				return false;
		return !commands.isEmpty();
	}

	@Override
	public void execute() {
		for (Command command : commands)
			command.execute();
	}
}
