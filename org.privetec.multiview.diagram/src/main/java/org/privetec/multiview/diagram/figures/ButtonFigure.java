/*
 * Paints a clickable pill-shaped button: a vertical gradient clipped to a shape with semicircular
 * ends, then centred text and a border along the same outline. paint runs fillShape and then
 * outlineShape, so text and border sit on top of the fill. Colours are kept as RGB values and
 * turned into SWT Color objects only for the length of each paint call, on the current UI-thread
 * Display. The preferred size comes from the text's extents plus padding, so the button grows with
 * its label.
 */
package org.privetec.multiview.diagram.figures;

import org.eclipse.draw2d.Clickable;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class ButtonFigure extends Clickable {
	
	private final static RGB DEFAULT_GRADIENT_COLOR_RGB1 = new RGB(200, 200, 200);
	
	private final static RGB DEFAULT_GRADIENT_COLOR_RGB2 = new RGB(150, 150, 150);
	
	private final static RGB DEFAULT_TEXT_COLOR = new RGB(0, 0, 0);
	
	private final static RGB DEFAULT_BORDER_COLOR_RGB = new RGB(100, 100, 100);
	
	private final static int DEFAULT_WIDTH_PADDING = 10;
	
	private final static int DEFAULT_HEIGHT_PADDING = 4;
	
	private final static float DEFAULT_LINE_WIDTH = 1;
	
	private String text;
	
	private RGB gradientColor1 = DEFAULT_GRADIENT_COLOR_RGB1;
	
	private RGB gradientColor2 = DEFAULT_GRADIENT_COLOR_RGB2;
	
	private RGB borderColor = DEFAULT_BORDER_COLOR_RGB;
	
	private RGB textColor = DEFAULT_TEXT_COLOR;
	
	private int widthPadding = DEFAULT_WIDTH_PADDING;
	
	private int heightPadding = DEFAULT_HEIGHT_PADDING;
	
	private boolean activated = false;
	
	private float lineWidth = DEFAULT_LINE_WIDTH;
	
	/**
	 * STYLE_BUTTON gives Clickable's push-button behaviour; the second constructor lets the caller
	 * choose another Clickable style.
	 */
	public ButtonFigure(String text) {
		this.text = text;
		setStyle(STYLE_BUTTON);
	}
	
	public ButtonFigure(String text, int style) {
		this.text = text;
		setStyle(style);
	}
	
	/**
	 * Pressed or selected swaps the two gradient colours so the button looks pushed in;
	 * pushState/popState keep the clip and colours from leaking into later painting, and the
	 * colours and path made here are disposed after popState.
	 */
	protected void fillShape(Graphics graphics) {
		graphics.pushState();
		Color gradient1 = new Color(Display.getCurrent(), gradientColor1);
		Color gradient2 = new Color(Display.getCurrent(), gradientColor2);
		if (getModel().isPressed() || getModel().isSelected()) {
			graphics.setForegroundColor(gradient2);
			graphics.setBackgroundColor(gradient1);
		} else {
			graphics.setForegroundColor(gradient1);
			graphics.setBackgroundColor(gradient2);
		}
		
		Rectangle bounds = getBounds().getCopy();
		// Shrinking by the line width (1 by default; the cast drops any fraction) keeps the stroke
		// inside the figure: bounds 0,0,100x24 become 1,1,98x22.
		bounds.shrink((int) lineWidth, (int) lineWidth);
		
		graphics.setAntialias(SWT.ON);
		
		Path clipPath = new Path(null);
		// With those bounds the right arc uses the 22x22 square at x 77 and sweeps through the
		// right side from bottom to top; the left arc at x 1 sweeps through the left side from top
		// to bottom, and the path joins them with straight edges.
		clipPath.addArc(bounds.right() - bounds.height, bounds.y, bounds.height, bounds.height, 270, 180);
		clipPath.addArc(bounds.x, bounds.y, bounds.height, bounds.height, 90, 180);
		clipPath.close();
		graphics.clipPath(clipPath);
		
		// true runs the gradient top to bottom, from foreground to background, so an idle button
		// fades from the lighter grey to the darker one.
		graphics.fillGradient(bounds, true);
		graphics.popState();
		gradient1.dispose();
		gradient2.dispose();
		clipPath.dispose();
	}
	
	protected void outlineShape(Graphics graphics) {
		graphics.pushState();
		Color textForeground = new Color(Display.getCurrent(), textColor);
		graphics.setForegroundColor(textForeground);
		Dimension textBounds = FigureUtilities.getStringExtents(text, getFont());
		Point textPos = getBounds().getCenter();
		// Moving back by half the text size centres the string: centre 50,12 with 40x14 text gives
		// 30,5.
		textPos.translate((textBounds.width / 2) * -1, (textBounds.height / 2) * -1);
		graphics.drawString(text, textPos);
		
		Color borderForeground = new Color(Display.getCurrent(), borderColor);
		graphics.setForegroundColor(borderForeground);
		Rectangle bounds = getBounds().getCopy();
		bounds.shrink((int) lineWidth, (int) lineWidth);
		graphics.setLineWidthFloat(lineWidth);
		
		Path borderPath = new Path(null);
		borderPath.addArc(bounds.right() - bounds.height, bounds.y, bounds.height, bounds.height, 270, 180);
		borderPath.addArc(bounds.x, bounds.y, bounds.height, bounds.height, 90, 180);
		borderPath.close();
		graphics.drawPath(borderPath);
		graphics.popState();
		textForeground.dispose();
		borderForeground.dispose();
		borderPath.dispose();
	}
	
	/**
	 * Only these two steps are drawn; the inherited painting of children and borders is replaced.
	 */
	public void paint(Graphics graphics) {
		fillShape(graphics);
		outlineShape(graphics);
	}
	
	/**
	 * The hints are ignored; with default padding, 40x14 text yields 60x22.
	 */
	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension textBounds = FigureUtilities.getStringExtents(text, getFont());
		return textBounds.expand(widthPadding * 2, heightPadding * 2);
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public RGB getGradientColor1() {
		return gradientColor1;
	}
	
	public void setGradientColor1(RGB gradientColor1) {
		this.gradientColor1 = gradientColor1;
	}
	
	public RGB getGradientColor2() {
		return gradientColor2;
	}
	
	public void setGradientColor2(RGB gradientColor2) {
		this.gradientColor2 = gradientColor2;
	}
	
	public int getWidthPadding() {
		return widthPadding;
	}
	
	public void setWidthPadding(int widthPadding) {
		this.widthPadding = widthPadding;
	}
	
	public int getHeightPadding() {
		return heightPadding;
	}
	
	public void setHeightPadding(int heightPadding) {
		this.heightPadding = heightPadding;
	}
	
	public boolean isActivated() {
		return activated;
	}
	
	public void setActivated(boolean activated) {
		this.activated = activated;
	}
	
}
