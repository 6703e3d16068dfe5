/*
 * Paints a rounded rectangle with a black filled circle, 20 pixels across, placed at
 * initialStatePadding from its top-left corner. getInitialStateCenterPosition gives that circle's
 * centre relative to the figure's own corner, and RegionNodeFigure uses it as the offset for its
 * fixed connection anchors. Changing the padding therefore moves both the circle and the anchors.
 */
package org.privetec.multiview.diagram.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class RegionFigure extends RoundedRectangle {

	private static final int INITIAL_STATE_DEFAULT_PADDING_TOP = 50;
	private static final int INITIAL_STATE_DEFAULT_PADDING_LEFT = 15;
	private static final int INIITAL_STATE_DEFAULT_DIAMETER = 20;

	private Point initialStatePadding = new Point(
			INITIAL_STATE_DEFAULT_PADDING_LEFT, INITIAL_STATE_DEFAULT_PADDING_TOP);

	@Override
	protected void fillShape(Graphics graphics) {
		super.fillShape(graphics);

		graphics.pushState();
		
		// SINGLETON is a shared scratch rectangle, and it is set here in full before it is used.
		Rectangle nodeShape = Rectangle.SINGLETON;
		nodeShape.setSize(INIITAL_STATE_DEFAULT_DIAMETER, INIITAL_STATE_DEFAULT_DIAMETER);
		nodeShape.setLocation(getBounds().getTopLeft());
		nodeShape.translate(initialStatePadding);

		graphics.setBackgroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
		graphics.fillOval(nodeShape);
		
		graphics.setForegroundColor(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
		
		graphics.popState();
	}

	@Override
	protected void outlineShape(Graphics graphics) {
		graphics.pushState();
		graphics.popState();
		super.outlineShape(graphics);
	}

	/**
	 * With the default padding (15, 50) and diameter 20, the centre is (15+10, 50+10) = (25, 60).
	 */
	public Point getInitialStateCenterPosition() {
		Point initialStateCenter = new Point();
		initialStateCenter.translate(initialStatePadding.x + (INIITAL_STATE_DEFAULT_DIAMETER / 2), initialStatePadding.y + (INIITAL_STATE_DEFAULT_DIAMETER / 2));
		return initialStateCenter;
	}
	
    public Point getInitialStatePadding() {
		return initialStatePadding;
	}
	
	public void setInitialStatePadding(Point initialStatePadding) {
		this.initialStatePadding = initialStatePadding;
	}
}
