/*
 * Draws a lifeline as a filled header box across the full width with a dashed line running from
 * the middle of its bottom edge down to the figure's bottom. The header is 50 pixels high, or,
 * when the figure has a child, tall enough to centre the first child vertically. fillShape and
 * outlineShape compute that height the same way, so the fill and the outline line up.
 */
package org.privetec.multiview.diagram.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class LifelineFigure extends Shape {

	private static final int[] DASH_PATTERN = new int[] { 10, 5 };
	private static final int DEFAULT_HEIGHT = 50;

	@Override
	protected void fillShape(Graphics graphics) {
		Rectangle bounds = getBounds();

		int height = DEFAULT_HEIGHT;
		// The child's offset from the top is mirrored below it: a child 10 pixels down and 20 high
		// gives a height of 10*2+20 = 40.
		if (this.getChildren().size() > 0) {
			Figure child = (Figure) this.getChildren().get(0);
			height = (child.getBounds().y - this.getBounds().y) * 2
					+ child.getSize().height;
		}

		Rectangle nameRect = new Rectangle(bounds.getTopLeft(), new Dimension(
				bounds.width, height));
		graphics.fillRectangle(nameRect);
	}

	@Override
	protected void outlineShape(Graphics graphics) {
		graphics.pushState();

		int height = DEFAULT_HEIGHT;
		if (this.getChildren().size() > 0) {
			Figure child = (Figure) this.getChildren().get(0);
			height = (child.getBounds().y - this.getBounds().y) * 2
					+ child.getSize().height;
		}

		// SINGLETON is a shared scratch rectangle, so its value is valid only until the next
		// figure reuses it.
		Rectangle nameRect = Rectangle.SINGLETON.setBounds(getBounds());
		// The box is inset by the line width on every side so that the stroke stays within the
		// bounds.
		int lineInset = Math.round(getLineWidthFloat());
		nameRect.x += lineInset;
		nameRect.y += lineInset;
		nameRect.width -= lineInset * 2;
		nameRect.height = height + lineInset * 2;
		graphics.drawRectangle(nameRect);

		graphics.setLineStyle(SWT.LINE_DASH);
		graphics.setLineDash(DASH_PATTERN);
		graphics.drawLine(nameRect.getBottom(), nameRect.getBottom().setY(
				getBounds().getBottom().y));

		graphics.popState();
	}

}
