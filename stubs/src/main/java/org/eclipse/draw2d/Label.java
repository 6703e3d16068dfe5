/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/** One line of text, centred in the client area. */
public class Label extends Figure {
	private String text = "";

	public Label() {
	}

	public Label(String text) {
		setText(text);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		revalidate();
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension size = FigureUtilities.getTextExtents(text, getFont());
		return size.expand(getInsets().getWidth(), getInsets().getHeight());
	}

	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle area = getClientArea();
		Dimension size = FigureUtilities.getTextExtents(text, getFont());
		graphics.drawText(text, area.x + (area.width - size.width) / 2, area.y + (area.height - size.height) / 2);
	}
}
