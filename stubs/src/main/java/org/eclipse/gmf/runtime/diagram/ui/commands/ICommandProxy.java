/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/** Runs a GMF command as a GEF command. */
public class ICommandProxy extends Command {
	private final ICommand command;

	public ICommandProxy(ICommand command) {
		this.command = command;
	}

	@Override
	public boolean canExecute() {
		return command.canExecute();
	}

	@Override
	public void execute() {
		try {
			// Unlike GMF, this bypasses the operation history, and undo here does nothing.
			command.execute(new NullProgressMonitor(), null);
		} catch (ExecutionException e) {
			throw new IllegalStateException(e);
		}
	}
}
