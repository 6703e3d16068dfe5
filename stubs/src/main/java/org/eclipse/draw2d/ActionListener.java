/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** Told when a Clickable is clicked. */
public interface ActionListener {
	void actionPerformed(ActionEvent event);
}
