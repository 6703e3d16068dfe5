/*
 * Draws an operand separator as a dashed black line along the figure's bottom edge, or draws
 * nothing when the line is off. The flag can be set at construction or changed later.
 */
package org.privetec.multiview.diagram.figures.border;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

/**
 * The border for a combined fragment 'operand' figure
 * 
 */
public class OperandBorder extends AbstractBorder {

	/**
	 * 10 pixels drawn, then 5 pixels skipped, repeating.
	 */
	private static final int DASH_PATTERN[] = new int[] { 10, 5 };
	private boolean drawLine = true;
	
	public OperandBorder() {}
	
	public OperandBorder(boolean needDashedLine) {
		drawLine = needDashedLine;
	}

	/**
	 * The inset is one pixel whether or not the line is drawn, so turning the line off doesn't
	 * change the layout.
	 */
	public Insets getInsets(IFigure figure) {
		return new Insets(1);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void paint(IFigure figure, Graphics graphics, Insets insets) {
		graphics.pushState();

		tempRect.setBounds(getPaintRectangle(figure, insets));
		// The line is one pixel thick, so moving it up one pixel keeps it inside the bounds.
		tempRect.height--;

		// With the flag off this method paints nothing, but it still restores the graphics state
		// below.
		if (drawLine) {
			graphics.setForegroundColor(Display.getCurrent().getSystemColor(
					SWT.COLOR_BLACK));
			graphics.setLineWidth(1);
			graphics.setLineStyle(SWT.LINE_DASH);
			graphics.setLineDash(DASH_PATTERN);
			graphics.drawLine(tempRect.getBottomLeft(), tempRect
					.getBottomRight());
		}
		graphics.popState();
	}

	public void setDrawLine(boolean drawLine) {
		this.drawLine = drawLine;
	}
	
	public boolean isDrawLine() {
		return drawLine;
	}
}
