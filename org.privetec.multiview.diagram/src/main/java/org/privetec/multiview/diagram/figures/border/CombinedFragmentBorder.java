/*
 * Paints a combined fragment's frame: a one-pixel black rectangle plus a label tab in its top-left
 * corner that holds the border label. The insets reserve enough top space for that tab, and the
 * tab's size comes from the same text extents as the label.
 */
package org.privetec.multiview.diagram.figures.border;

import org.eclipse.draw2d.AbstractLabeledBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

/**
 * The border for a combined fragment rectangle figure
 * 
 */
public class CombinedFragmentBorder extends AbstractLabeledBorder {

	@SuppressWarnings("deprecation")
	@Override
	public void paint(IFigure figure, Graphics graphics, Insets insets) {

		// Saving the state lets the colour, line width and font changes below be undone by
		// popState, so they don't affect later painting.
		graphics.pushState();

		tempRect.setBounds(getPaintRectangle(figure, insets));
		// Shrinking by one keeps the right and bottom lines inside the figure bounds.
		tempRect.width--;
		tempRect.height--;

		Dimension size = getTextExtents(figure);
		// The label sits half a text height in from the corner; with a text height of 14 it starts
		// 7 pixels in on both axes.
		Insets labelInset = new Insets(size.height / 2);
		Rectangle labelRect = new Rectangle(tempRect.getTopLeft(), size);
		labelRect.translate(labelInset.left, labelInset.top);

		Point ptA = labelRect.getBottomLeft()
				.translate(0, labelInset.bottom);
		// ptB is taken before ptA.x is reset, so it marks the label's right edge and not the
		// frame's left edge plus the text width.
		Point ptB = ptA.getTranslated(size.width, 0);
		ptA.x = tempRect.x;
		// The tab's bottom line ends in a 10-pixel diagonal that rises to the right, then a
		// vertical line up to the top edge.
		Point ptC = ptB.getTranslated(10, -10);
		Point ptD = ptC.getCopy();
		ptD.y = tempRect.y;

		graphics.setForegroundColor(Display.getCurrent().getSystemColor(
				SWT.COLOR_BLACK));
		graphics.setLineWidth(1);
		graphics.drawRectangle(tempRect);
		graphics.drawLine(ptA, ptB); // the label rectangle
		graphics.drawLine(ptB, ptC);
		graphics.drawLine(ptC, ptD);

		graphics.setForegroundColor(getTextColor());
		graphics.setFont(getFont(figure));
		graphics.fillText(getLabel(), labelRect.getTopLeft());

		graphics.popState();
	}

	@Override
	protected Insets calculateInsets(IFigure figure) {
		Insets insets = new Insets(1);
		// Twice the text height equals the tab's depth, for example 7 + 14 + 7 = 28 pixels when
		// the text is 14 high.
		insets.top = getTextExtents(figure).height * 2;
		return insets;
	}
}
