/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.commands;

import java.util.ArrayDeque;
import java.util.Deque;

/** Executes commands and keeps them for undo and redo; dirty while the top is not the saved one. */
public class CommandStack {
	private final Deque<Command> undoable = new ArrayDeque<Command>();

	private final Deque<Command> redoable = new ArrayDeque<Command>();

	private Command saveLocation;

	public void execute(Command command) {
		if (command == null || !command.canExecute())
			return;
		command.execute();
		redoable.clear();
		undoable.push(command);
	}

	public boolean canUndo() {
		return !undoable.isEmpty() && undoable.peek().canUndo();
	}

	public void undo() {
		Command command = undoable.pop();
		command.undo();
		redoable.push(command);
	}

	public boolean canRedo() {
		return !redoable.isEmpty();
	}

	public void redo() {
		Command command = redoable.pop();
		command.redo();
		undoable.push(command);
	}

	public boolean isDirty() {
		return undoable.peek() != saveLocation;
	}

	public void markSaveLocation() {
		saveLocation = undoable.peek();
	}
}
