/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import java.util.ArrayList;
import java.util.List;

/**
 * A figure that fires its action listeners when the left button is pressed and then released on
 * it. A toggle also flips its selected state.
 */
public class Clickable extends Figure {
	public static final int STYLE_BUTTON = 0;
	public static final int STYLE_TOGGLE = 1;

	private final ButtonModel model = new ButtonModel();
	private final List<ActionListener> actionListeners = new ArrayList<ActionListener>();
	private int style = STYLE_BUTTON;

	public Clickable() {
		addMouseListener(new MouseListener() {
			public void mousePressed(MouseEvent me) {
				if (me.button == 1) {
					model.setPressed(true);
					me.consume();
					repaint();
				}
			}

			public void mouseReleased(MouseEvent me) {
				if (!model.isPressed()) {
					return;
				}
				model.setPressed(false);
				me.consume();
				if (containsPoint(me.x, me.y)) {
					if (style == STYLE_TOGGLE) {
						model.setSelected(!model.isSelected());
					}
					for (ActionListener l : new ArrayList<ActionListener>(actionListeners)) {
						l.actionPerformed(new ActionEvent(Clickable.this));
					}
				}
				repaint();
			}
		});
	}

	public ButtonModel getModel() {
		return model;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void addActionListener(ActionListener listener) {
		actionListeners.add(listener);
	}
}
