/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** The state of a Clickable: pressed while the button is held, selected while a toggle is on. */
public class ButtonModel {
	private boolean pressed;
	private boolean selected;

	public boolean isPressed() {
		return pressed;
	}

	/**
	 * Notifies no listeners, unlike draw2d's ButtonModel.
	 */
	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
