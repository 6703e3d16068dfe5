/*
 * Shows alternative merge results side by side: each option is a vertical stack of child figures
 * in its own outlined box, the selected option outlined in black and the others in light grey,
 * with dashed lifelines across every box. addMergeOptionChild creates options on demand, and its
 * index picks the box a figure goes into. getPreferredSize and getMergeOptionIndexFromPoint repeat
 * the box sizing of paintFigure, so the three must change together. Lifeline offsets are stored
 * per lifeline and applied to every box.
 */
package org.privetec.multiview.diagram.figures;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class ConflictMergeOptionOverview extends Figure implements IMoveableLifelineConflictFigure {
	/**
	 * Only the x part is used, as the gap between neighbouring option boxes.
	 */
	private static final Point DEFAULT_SPACING = new Point(10, 0);
	private static final RGB DEFAULT_OUTLINE_COLOR  = new RGB(200,200,200);
	private static final RGB DEFAULT_OUTLINE_COLOR_ACTIVE  = new RGB(0,0,0);
	private static final RGB DEFAULT_OUTLINE_COLOR_ELEMENTS = new RGB(0,0,0);
	private static final int[] DASH_PATTERN = {10, 5}; // 10 pts long lines, 5 pts gaps
	
	/**
	 * Holds one inner list per option, in display order from left to right; children are only
	 * given this figure as parent, not added as draw2d children.
	 */
	private List<List<IFigure>> mergeOptions;
	private Point spacing;
	private List<Integer> horizontalLifelinePositions;
	private int numLifelines;
	
	/**
	 * Not checked against the option count; an index with no matching option leaves every box
	 * grey.
	 */
	private int selectedMergeOptionIndex;
	
	/**
	 * numLifelines must be positive, since drawLifelines divides by it; the selection starts at
	 * the first option.
	 */
	public ConflictMergeOptionOverview(int numLifelines){
		mergeOptions = new ArrayList<List<IFigure>>();
		spacing = DEFAULT_SPACING;		
		horizontalLifelinePositions = new ArrayList<Integer>();
		
		this.numLifelines  = numLifelines;
		for (int i = 0; i < numLifelines; i++) {
				horizontalLifelinePositions.add(null);
		}
		selectedMergeOptionIndex = 0;
	}
	
	protected void paintFigure(Graphics graphics) {		
		int i = 0;		
		Point childOrigin = new Point();	
		// The colours are made once per paint and disposed at its end.
		Color outlineColorActive = new Color(Display.getCurrent(), DEFAULT_OUTLINE_COLOR_ACTIVE);
		Color outlineColor = new Color(Display.getCurrent(), DEFAULT_OUTLINE_COLOR);
		Color elementsColor = new Color(Display.getCurrent(), DEFAULT_OUTLINE_COLOR_ELEMENTS);
		// childOrigin starts at (0, 0) and advances by each box width plus the spacing. A box is
		// the child area plus one pixel each way, so its outline fits around the children.
		for (List<IFigure> children : mergeOptions){
			Dimension mergeOptionAreaDimension = calculateChildAreaSize(children);
			mergeOptionAreaDimension.width += 1;
			mergeOptionAreaDimension.height += 1;
			Rectangle mergeOptionArea = new Rectangle(childOrigin, mergeOptionAreaDimension);

			if (i == selectedMergeOptionIndex){
				graphics.setForegroundColor(outlineColorActive);
			}else
				graphics.setForegroundColor(outlineColor);
			graphics.drawRectangle(mergeOptionArea);
			// Children are painted with the graphics shifted to the box corner, so their bounds
			// are relative to it.
			graphics.translate(childOrigin);			
			for (IFigure child : children){
				// The foreground is reset before each child, so every child starts from the
				// elements colour whatever the previous child left set.
				graphics.setForegroundColor(elementsColor);
				child.paint(graphics);
			}
			graphics.translate(childOrigin.getNegated());
			
			// Lifelines are drawn within a saved state, so their dash style does not carry over
			// into the next box outline.
			graphics.pushState();
			drawLifelines(graphics, mergeOptionArea, numLifelines);
			graphics.popState();
			
			childOrigin.translate(spacing.x, 0);
			childOrigin.translate(mergeOptionAreaDimension.width, 0);
			
			i++;
		}
		outlineColorActive.dispose();
		outlineColor.dispose();
		elementsColor.dispose();
	}
	
	/**
	 * Uses the same default centring and stored offsets as ConflictFigure, but the lines run from
	 * the top of the box to the bottom, without end markers. Example: a box 61 wide with two
	 * lifelines gives a slot of 30 and offsets 15 and 45.
	 */
	private void drawLifelines(Graphics graphics, Rectangle bounds, int numLifelines) {
		int lifelineWidth = bounds.width / numLifelines;		
		Point topLeft = bounds.getTopLeft();
		Point bottomLeft = bounds.getBottomLeft();
		Point topPoint = bounds.getTopLeft();
		Point bottomPoint = bounds.getBottomLeft();
		for (int i = 0; i < numLifelines; i++) {
			/* The horizontal lifeline position can be an arbitrary integer. We must make sure
			 * that only valid values for horizontal lifeline positions are used.
			 */
			int xOffset = 0;
			if (i < horizontalLifelinePositions.size()){
				Integer value = horizontalLifelinePositions.get(i);
				if (value == null)
					xOffset = i * lifelineWidth + lifelineWidth / 2;
				else
					xOffset = value.intValue();
			}
			else 
				xOffset = i * lifelineWidth + lifelineWidth / 2;			
			
			// Lifeline line
			topPoint.setX(topLeft.x + xOffset);
			bottomPoint.setX(bottomLeft.x + xOffset);			
			graphics.setLineStyle(Graphics.LINE_DASH);			
			graphics.setLineDash(DASH_PATTERN);
			graphics.drawLine(topPoint, bottomPoint);
		}		
	}	
	
	private Dimension calculateChildAreaSize(List<IFigure> childList) {
		// Sums the current child heights and keeps the widest child; an empty option yields 10 by
		// 10, so it is drawn as an 11 by 11 box.
		Dimension childAreaSize = new Dimension();
			
		if (!childList.isEmpty()) {
			ListIterator<IFigure> childIt = childList.listIterator();

			while (childIt.hasNext()) {
				IFigure child = childIt.next();
				Dimension childSize = child.getSize();
				
				childAreaSize.height += childSize.height;
				
				// Calculate maximum width of child
				if (childSize.width > childAreaSize.width) {
					childAreaSize.width = childSize.width;
				}
			}
			return childAreaSize;
		}
		else {
			childAreaSize.height = 10;
			childAreaSize.width = 10;
			return childAreaSize;
		}
	}
	
	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		// The preferred height is the height of the largest merge children dimensions. The preferred width
		// is the sum of merge children dimensions width + width spacing between them.		
		Dimension dimension = new Dimension();
		for (List<IFigure> children : mergeOptions){
			Dimension childDimension = calculateChildAreaSize(children);
			// Each box is one pixel wider and higher than its children, as paintFigure draws it.
			childDimension.expand(1, 1);
			// The spacing is added only between boxes, not before the first one. Example: options
			// 50 and 30 wide become 51 and 31, giving 51 + 10 + 31 = 92.
			if (dimension.width > 0)
				dimension.width += spacing.x;
			dimension.width += childDimension.width;
			dimension.height = Math.max(dimension.height, childDimension.height);
		}
		return dimension;
		
	}
	
	public List<List<IFigure>> getMergeOptions() {
		return mergeOptions;
	}	
	
	public void addMergeOptionChild ( int mergeOptionIndex, IFigure child ) {
		// Any missing options up to the index are created empty, so they appear as small empty
		// boxes.
		while (mergeOptions.size() <= mergeOptionIndex)
			mergeOptions.add(new ArrayList<IFigure>());
		List<IFigure> mergeOptionChildren = mergeOptions.get(mergeOptionIndex);
		mergeOptionChildren.add(child);
		child.setParent(this);
	}
	
	/**
	 * Returns the index of the first box containing p, or -1 when p falls in a gap or past the
	 * last box. The boxes are rebuilt from the figure's top-left corner with the same sizes and
	 * spacing that paintFigure uses.
	 */
	public int getMergeOptionIndexFromPoint(Point p) {
		// Iterate through mergeOptions bounds and calculate the bounds
		int i = 0;
		Point childOrigin = getBounds().getTopLeft();
		for (List<IFigure> children : mergeOptions){
			Dimension mergeOptionAreaDimension = calculateChildAreaSize(children);
			mergeOptionAreaDimension.width += 1;
			mergeOptionAreaDimension.height += 1;
			Rectangle mergeOptionArea = new Rectangle(childOrigin, mergeOptionAreaDimension);
			if (mergeOptionArea.contains(p)) {
				return i;
			}
			childOrigin.translate(spacing.x, 0);
			childOrigin.translate(mergeOptionAreaDimension.width, 0);
			i++;
		}		
		return -1;
	}
	
	@Override
	public void setHorizontalLifelinePosition(int lifeline, int position) {
		// lifeline must lie in 0 to numLifelines - 1; otherwise set throws
		// IndexOutOfBoundsException.
		horizontalLifelinePositions.set(lifeline, new Integer(position));
	}	

	@Override
	public Integer getHorizontalLifelinePosition(int lifeline) {
		return horizontalLifelinePositions.get(lifeline);
	}
	
	public int getSelectedMergeOptionIndex() {
		return selectedMergeOptionIndex;
	}
	
	public void setSelectedMergeOptionIndex (int selectedMergeOptionIndex) {
		this.selectedMergeOptionIndex = selectedMergeOptionIndex;
	}
}
