/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/** The status of an executed command. */
public class CommandResult {
	private final IStatus status;

	public CommandResult(IStatus status) {
		this.status = status;
	}

	public IStatus getStatus() {
		return status;
	}

	public static CommandResult newOKCommandResult() {
		return new CommandResult(Status.OK_STATUS);
	}

	/** The value the command returns is not kept: nothing here reads it. */
	public static CommandResult newOKCommandResult(Object returnValue) {
		return newOKCommandResult();
	}

	public static CommandResult newErrorCommandResult(String errorMessage) {
		return new CommandResult(new Status(IStatus.ERROR, "org.eclipse.gmf.runtime.common.core", errorMessage));
	}
}
