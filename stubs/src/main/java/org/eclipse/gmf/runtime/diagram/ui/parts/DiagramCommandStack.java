/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

/** A command stack that tells its listeners after every command it executes. */
public class DiagramCommandStack extends CommandStack {
	private final List<Runnable> listeners = new ArrayList<Runnable>();

	public void addCommandStackListener(Runnable listener) {
		listeners.add(listener);
	}

	@Override
	public void execute(Command command) {
		super.execute(command);
		// Not on undo or redo, unlike GEF's listeners.
		for (Runnable listener : listeners)
			listener.run();
	}

}
