/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/** A border with a text label, in black and in the figure's font. */
public abstract class AbstractLabeledBorder extends AbstractBorder {
	private String label = "";

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label == null ? "" : label;
	}

	/**
	 * Fixed here; draw2d returns the colour set by setTextColor.
	 */
	public Color getTextColor() {
		return ColorConstants.black;
	}

	protected Font getFont(IFigure figure) {
		return figure.getFont();
	}

	protected Dimension getTextExtents(IFigure figure) {
		return FigureUtilities.getTextExtents(label, getFont(figure));
	}

	protected abstract Insets calculateInsets(IFigure figure);

	public Insets getInsets(IFigure figure) {
		return calculateInsets(figure);
	}
}
