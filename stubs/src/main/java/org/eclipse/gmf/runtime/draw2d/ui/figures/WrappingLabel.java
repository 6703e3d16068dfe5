/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.draw2d.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Text after an optional icon, aligned left, centre (the default) or right. With text wrap on, the
 * text breaks at spaces to fit the width it is given.
 */
public class WrappingLabel extends Figure {
	private static final int GAP = 3;

	private String text = "";
	private Image icon;
	private boolean textWrap;
	private int alignment = PositionConstants.CENTER;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		revalidate();
	}

	public Image getIcon() {
		return icon;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
		revalidate();
	}

	public void setTextWrap(boolean textWrap) {
		this.textWrap = textWrap;
		revalidate();
	}

	/** PositionConstants.LEFT, CENTER or RIGHT. */
	public void setAlignment(int alignment) {
		this.alignment = alignment;
		repaint();
	}

	private int getIconWidth() {
		return icon == null ? 0 : icon.getBounds().width + GAP;
	}

	/** The text's lines for a text width, or unbroken for a width below 0. */
	private List<String> getLines(int width) {
		List<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				String longer = line.isEmpty() ? word : line + " " + word;
				if (textWrap && width >= 0 && !line.isEmpty() && FigureUtilities.getTextExtents(longer, getFont()).width > width) {
					lines.add(line);
					line = word;
				} else {
					line = longer;
				}
			}
			lines.add(line);
		}
		return lines;
	}

	private Dimension getTextSize(List<String> lines) {
		Dimension size = new Dimension();
		for (String line : lines) {
			Dimension d = FigureUtilities.getTextExtents(line, getFont());
			size.width = Math.max(size.width, d.width);
			size.height += d.height;
		}
		return size;
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		int insets = getInsets().getWidth();
		Dimension size = getTextSize(getLines(wHint < 0 ? -1 : wHint - insets - getIconWidth()));
		size.width += getIconWidth();
		if (icon != null) {
			size.height = Math.max(size.height, icon.getBounds().height);
		}
		return size.expand(insets, getInsets().getHeight());
	}

	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle area = getClientArea();
		List<String> lines = getLines(area.width - getIconWidth());
		Dimension textSize = getTextSize(lines);
		int free = area.width - getIconWidth() - textSize.width;
		int x = area.x + (alignment == PositionConstants.LEFT ? 0 : alignment == PositionConstants.RIGHT ? free : free / 2);
		if (icon != null) {
			graphics.drawImage(icon, x, area.y + (area.height - icon.getBounds().height) / 2);
			x += getIconWidth();
		}
		int y = area.y + (area.height - textSize.height) / 2;
		for (String line : lines) {
			Dimension d = FigureUtilities.getTextExtents(line, getFont());
			int lineX = x + (alignment == PositionConstants.LEFT ? 0 : alignment == PositionConstants.RIGHT ? textSize.width - d.width : (textSize.width - d.width) / 2);
			graphics.drawText(line, lineX, y);
			y += d.height;
		}
	}
}
