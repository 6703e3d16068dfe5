/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.EventObject;

/** A click on a Clickable, its source. */
public class ActionEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	public ActionEvent(Object source) {
		super(source);
	}
}
