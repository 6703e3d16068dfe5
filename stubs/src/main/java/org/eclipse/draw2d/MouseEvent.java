/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.EventObject;

/**
 * A mouse button event on a figure (the source); x and y are in that figure's coordinates (those
 * of its bounds). A consumed event goes no further up the tree.
 */
public class MouseEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	public final int x;
	public final int y;
	/** 1 for the left button. */
	public final int button;
	private boolean consumed;

	MouseEvent(IFigure source, int x, int y, int button) {
		super(source);
		this.x = x;
		this.y = y;
		this.button = button;
	}

	public void consume() {
		consumed = true;
	}

	public boolean isConsumed() {
		return consumed;
	}
}
