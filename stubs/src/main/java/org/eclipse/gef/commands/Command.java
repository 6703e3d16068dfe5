/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.commands;

public abstract class Command {
	public boolean canExecute() {
		return true;
	}

	public void execute() {
	}
}
