/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * A command on the resources of an editing domain: the changes it makes are recorded, so undo and
 * redo replay them backwards and forwards.
 */
public abstract class AbstractTransactionalCommand extends AbstractOperation implements ICommand {
	private final TransactionalEditingDomain domain;

	private CommandResult commandResult;

	private ChangeDescription change;

	public AbstractTransactionalCommand(TransactionalEditingDomain domain, String label, List affectedFiles) {
		super(label);
		this.domain = domain;
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException;

	public CommandResult getCommandResult() {
		return commandResult;
	}

	@Override
	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		ChangeRecorder recorder = domain == null ? null : new ChangeRecorder(domain.getResourceSet());
		try {
			commandResult = doExecuteWithResult(monitor, info);
		} finally {
			if (recorder != null) {
				change = recorder.endRecording();
				recorder.dispose();
			}
		}
		return commandResult.getStatus();
	}

	@Override
	public boolean canUndo() {
		return change != null;
	}

	@Override
	public IStatus undo(IProgressMonitor monitor, IAdaptable info) {
		change.applyAndReverse();
		return commandResult.getStatus();
	}

	@Override
	public IStatus redo(IProgressMonitor monitor, IAdaptable info) {
		change.applyAndReverse();
		return commandResult.getStatus();
	}
}
