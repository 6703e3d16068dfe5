/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/** One line of text after an optional icon, centred in the client area. */
public class Label extends Figure {
	private static final int GAP = 3;

	private String text = "";
	private Image icon;

	public Label() {
	}

	public Label(String text) {
		setText(text);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		revalidate();
	}

	public void setIcon(Image icon) {
		this.icon = icon;
		revalidate();
	}

	private Dimension getContentSize() {
		Dimension size = FigureUtilities.getTextExtents(text, getFont());
		if (icon != null) {
			org.eclipse.swt.graphics.Rectangle i = icon.getBounds();
			size.width += i.width + (text.isEmpty() ? 0 : GAP);
			size.height = Math.max(size.height, i.height);
		}
		return size;
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension size = getContentSize();
		return size.expand(getInsets().getWidth(), getInsets().getHeight());
	}

	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle area = getClientArea();
		Dimension size = getContentSize();
		int x = area.x + (area.width - size.width) / 2;
		if (icon != null) {
			org.eclipse.swt.graphics.Rectangle i = icon.getBounds();
			graphics.drawImage(icon, x, area.y + (area.height - i.height) / 2);
			x += i.width + GAP;
		}
		Dimension t = FigureUtilities.getTextExtents(text, getFont());
		graphics.drawText(text, x, area.y + (area.height - t.height) / 2);
	}
}
