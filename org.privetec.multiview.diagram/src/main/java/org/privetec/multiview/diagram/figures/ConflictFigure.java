/*
 * Draws a merge conflict as three side-by-side boxes: left and right source regions with a merge
 * region between them. Each box holds a vertical stack of child figures, and the figure adds
 * dashed lifelines, coloured connector lines from merge children to their related left or right
 * children, an optional dialog and a row of command bar buttons. Left, merge and right children
 * are attached only through setParent and kept in their own lists, so paintFigure positions and
 * paints them itself, while paintChildren paints only the remaining draw2d children. addMergeChild
 * records relationships, the remove methods drop them, and paintFigure reads them in insertion
 * order. Stored lifeline offsets are shared by all three boxes.
 */
package org.privetec.multiview.diagram.figures;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IClippingStrategy;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * A figure representing a conflict detected during merging.
 */
public class ConflictFigure extends Figure implements IMoveableLifelineConflictFigure {
	/**
	 * Horizontal gap between neighbouring boxes; paintFigure and getMergeAreaWidth both subtract
	 * it twice before splitting the width into thirds.
	 */
	public static final int SPACING = 20;
	public static final int CHILD_SPACING = 35;
	public static final RGB OUTLINE_COLOR = new RGB(0, 0, 0);
	public static final RGB DIALOG_BACKGROUND_COLOR = new RGB(255, 255, 255);
	public static final float LINE_WIDTH = 1;
	public static final int[] DASH_PATTERN = {10, 5}; // 10 pts long lines, 5 pts gaps

	/**
	 * Vertical room above and below the stacked children in the left and right boxes. The merge
	 * box has no such padding, so relation lines end lower on the left or right side by the top
	 * padding.
	 */
	public static final int LEFT_TOP_PADDING = 20;
	public static final int LEFT_BOTTOM_PADDING = 20;
	public static final int RIGHT_TOP_PADDING = 20;
	public static final int RIGHT_BOTTOM_PADDING = 20;	
	public static final float RELATION_LINE_WIDTH = 1;
	
	/**
	 * Height of the button row that getClientArea places under the merge box; getPreferredSize
	 * reserves it below the merge children.
	 */
	public static final int COMMAND_BAR_HEIGHT = 20;
	
	/**
	 * Each list is painted with the graphics shifted to its box, so a child's bounds are relative
	 * to that box; box heights sum the child heights, which assumes the children are stacked
	 * without overlap.
	 */
	private List<IFigure> leftChildren;
	private List<IFigure> mergeChildren;
	private List<IFigure> rightChildren;
	/**
	 * Holds one entry for each merge child added with a related figure, in the order added;
	 * paintFigure treats consecutive entries on the same side as one band.
	 */
	private List<FigureRelationship> relationships;
	/**
	 * Holds exactly numLifelines entries from construction on; null means the lifeline is centred
	 * in its equal slot, a number is an x offset from the left edge of every box.
	 */
	private List<Integer> horizontalLifelinePositions;
	private IFigure dialogFigure;
	private int numLifelines = 0;

	/**
	 * numLifelines must be positive for painting, as drawLifelines divides the box width by it.
	 */
	public ConflictFigure(int numLifelines) {
		leftChildren = new ArrayList<IFigure>();
		mergeChildren = new ArrayList<IFigure>();
		rightChildren = new ArrayList<IFigure>();
		horizontalLifelinePositions = new ArrayList<Integer>();
		
		this.numLifelines  = numLifelines;
		for (int i = 0; i < numLifelines; i++) {
			horizontalLifelinePositions.add(null);
		}
		
		relationships = new ArrayList<FigureRelationship>();
	}
	
	@Override
	protected void paintFigure(Graphics graphics) {
		// Works on a copy shrunk by one pixel on each side, so the one-pixel outlines stay inside
		// the bounds. Example: bounds 302 wide give 300, so each box is (300 - 40) / 3 = 86 wide,
		// the same value getMergeAreaWidth returns.
		Rectangle mergeAreaBounds = getBounds().getCopy();
		mergeAreaBounds.shrink(1, 1);
		int width = (mergeAreaBounds.width - 2 * SPACING) / 3;
		
		// Merge area has always minimum height, independent from child list heights. 
		mergeAreaBounds.height = calculateChildAreaSize(mergeChildren).height + 1;
				
		graphics.pushState();
		Color outlineColor = new Color(Display.getCurrent(), OUTLINE_COLOR);
		graphics.setForegroundColor(outlineColor);		
		graphics.setLineWidthFloat(LINE_WIDTH);
		
		// Draw the conflict region information
		mergeAreaBounds.width = width;			
		// Moves the box from the left edge into the middle slot. The left and right boxes are
		// derived from it by shifting one slot plus SPACING either way, so all three share the top
		// edge but may differ in height.
		mergeAreaBounds.translate(width + SPACING, 0);		
		graphics.fillRectangle(mergeAreaBounds);
		graphics.drawRectangle(mergeAreaBounds);
		
		Rectangle leftAreaBounds = mergeAreaBounds.getTranslated((width + SPACING) * -1, 0);	
		// Two pixels for the outlines plus both paddings. Example: children 100 high give a left
		// box 142 high.
		leftAreaBounds.height = calculateChildAreaSize(leftChildren).height + 2 + LEFT_BOTTOM_PADDING + LEFT_TOP_PADDING;
		graphics.fillRectangle(leftAreaBounds);
		graphics.drawRectangle(leftAreaBounds);
		
		Rectangle rightAreaBounds = mergeAreaBounds.getTranslated(width + SPACING, 0);
		rightAreaBounds.height = calculateChildAreaSize(rightChildren).height + 2 + RIGHT_BOTTOM_PADDING + RIGHT_TOP_PADDING;
		graphics.fillRectangle(rightAreaBounds);
		graphics.drawRectangle(rightAreaBounds);
				
		// Draw lines visualizing the spatial proximity of the left/right areas with the
		// conflict region.
		graphics.drawLine(mergeAreaBounds.getTopLeft(), leftAreaBounds.getTopRight());
		graphics.drawLine(mergeAreaBounds.getBottomLeft(), leftAreaBounds.getBottomRight());
		graphics.drawLine(mergeAreaBounds.getTopRight(), rightAreaBounds.getTopLeft());
		graphics.drawLine(mergeAreaBounds.getBottomRight(), rightAreaBounds.getBottomLeft());
		
		// Paint the left, center, and right children
		
		// For use: Translating the graphics coordinate system is easier than calculating
		// positions for each figure.
		Point referencePoint = leftAreaBounds.getLocation().getTranslated(0, LEFT_TOP_PADDING);

		/* Paint left children */
		graphics.translate(referencePoint);
		// Each translate is undone right after painting, so the next reference point applies from
		// the unshifted origin.
		paintChildrenList(graphics, leftChildren);
		graphics.translate(referencePoint.getNegated());
		
		/* Paint right children */
		referencePoint = rightAreaBounds.getLocation().getTranslated(0, RIGHT_TOP_PADDING);
		graphics.translate(referencePoint);
		paintChildrenList(graphics, rightChildren);
		graphics.translate(referencePoint.getNegated());

		/* Paint middle children */
		graphics.translate(mergeAreaBounds.getLocation());
		paintChildrenList(graphics, mergeChildren);				
		graphics.translate(mergeAreaBounds.getLocation().getNegated());
		
		// Draw lifelines (for right, merge, and left intervals)
		drawLifelines(graphics, rightAreaBounds, numLifelines, 15, 15, true);
		drawLifelines(graphics, mergeAreaBounds, numLifelines, 0, 0, false);
		drawLifelines(graphics, leftAreaBounds, numLifelines, 15, 15, true);
						
		/* Iterate through the relation figures and draw lines connecting them to their related
		 * children
		 */
		Point relationMergePoint = new Point();
		Point relationSecondPoint = new Point();		
		
		// Walks the relationships with one entry of look-ahead and one of look-behind, so each
		// entry can tell whether its neighbours are on the same side.
		ListIterator<FigureRelationship> relationshipIt = relationships.listIterator();
		FigureRelationship prevRelation = null;
		FigureRelationship relation = null;
		FigureRelationship nextRelation = relationshipIt.hasNext() ? relationshipIt.next() : null;
		while (nextRelation != null) {
			prevRelation = relation;
			relation = nextRelation;
			boolean isCurrentRelationshipLeft = relation.isLeftRelationship();
			nextRelation = relationshipIt.hasNext() ? relationshipIt.next() : null;

			// Each relation gets its own saved state so its colour and width do not leak into
			// later drawing; the colour is disposed only after popState has restored the previous
			// one.
			graphics.pushState();
			graphics.setLineWidthFloat(RELATION_LINE_WIDTH);
			// Both figures must be ConflictMessageFigure instances, or the casts throw
			// ClassCastException; the line colour follows the merge figure's message type.
			ConflictMessageFigure mergeFigure = (ConflictMessageFigure)relation.getMergedFigure();
			ConflictMessageFigure relatedFigure = (ConflictMessageFigure)relation.getRelatedFigure();
			Color relationColor = new Color(Display.getCurrent(), ConflictMessageFigure.getMessageTypeBackgroundRGB(mergeFigure.getMessageType()));
			graphics.setForegroundColor(relationColor);
			
			if (relation.isLeftRelationship()) {
				// Both ends are moved one pixel into the gap between the boxes, clear of their
				// outlines; on the related side the end also moves down by the top padding, where
				// that box's children start.
				relationMergePoint.setLocation(mergeAreaBounds.getTopLeft());
				relationMergePoint.translate(-1, 0);				
				relationSecondPoint.setLocation(leftAreaBounds.getTopRight());
				relationSecondPoint.translate(1, LEFT_TOP_PADDING);					
			}
			else {				
				relationMergePoint.setLocation(mergeAreaBounds.getTopRight());
				relationMergePoint.translate(1, 0);				
				relationSecondPoint.setLocation(rightAreaBounds.getTopLeft());
				relationSecondPoint.translate(-1, RIGHT_TOP_PADDING);				
			}
			
			// These bounds are relative to each box, as the children are painted with shifted
			// graphics, so their y and height are added straight onto the box corners.
			Rectangle mergeFigureBounds = mergeFigure.getBounds();
			Rectangle relatedFigureBounds = relatedFigure.getBounds();
										
			// Draw top relation line
			relationMergePoint.translate(0, mergeFigureBounds.y);
			relationSecondPoint.translate(0, relatedFigureBounds.y);			
			// A top line is drawn only where a run of same-side relations begins, and a bottom
			// line only where it ends. Example: sides L, L, R give a top line for the first L, a
			// bottom line for the second L, and both lines for R.
			if (prevRelation == null || (prevRelation.isLeftRelationship() != isCurrentRelationshipLeft)){
				graphics.drawLine(relationMergePoint, relationSecondPoint);
			}	
			
			// Draw bottom relation line
			relationMergePoint.translate(0, mergeFigureBounds.height);
			relationSecondPoint.translate(0, relatedFigureBounds.height);			
			if (nextRelation == null || (nextRelation.isLeftRelationship() != isCurrentRelationshipLeft)){
				graphics.drawLine(relationMergePoint, relationSecondPoint);
			}	
			
			graphics.popState();
			relationColor.dispose();
		}
				
		// The dialog is a draw2d child but paintChildren skips it, so it is painted here. It is
		// centred under the command bar rectangle from getClientArea, in a white box 20 pixels
		// wider and higher than its preferred size, with its content inset by 10.
		if (dialogFigure != null) {
			Point dialogPosition = getClientArea().getBottom();
			Point dialogContentPosition = getClientArea().getBottom();
			Dimension dialogSize = dialogFigure.getPreferredSize();
			dialogPosition.translate(dialogSize.width / -2, 0);
			dialogContentPosition.translate((dialogSize.width / -2) + 10, 10);
			dialogSize.expand(20, 20);
			Rectangle dialogArea = new Rectangle(dialogPosition, dialogSize);
			
			graphics.pushState();
			Color dialogColor = new Color(Display.getCurrent(), DIALOG_BACKGROUND_COLOR);
			graphics.setBackgroundColor(dialogColor);
			graphics.fillRectangle(dialogArea);
			graphics.popState();
			dialogColor.dispose();
			// The border is drawn after popState, so it uses the outline colour rather than the
			// dialog background.
			graphics.drawRectangle(dialogArea);
			graphics.translate(dialogContentPosition);
			dialogFigure.paint(graphics);
			graphics.translate(dialogPosition.getNegated());
		}
		graphics.popState();
		// Each colour is disposed once no state left on the graphics holds it.
		outlineColor.dispose();
	}
	
	/**
	 * Paints only the command bar buttons, meaning the draw2d children that are neither in the
	 * three conflict lists nor the dialog; paintFigure paints the rest.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void paintChildren(Graphics graphics) {
	    List<IFigure> children = getButtonBarFigures();		
	    IClippingStrategy clippingStrategy = getClippingStrategy();		
	    for (int i = 0; i < children.size(); i++) {
	        IFigure child = children.get(i);
	        if (!child.isVisible())
	            continue;
	        // Without a clipping strategy the child's bounds are its only clip rectangle; a child
	        // is painted once for each clip rectangle that meets the current clip.
	        Rectangle[] clipping = null; 
	        if (clippingStrategy != null) {
	            clipping = clippingStrategy.getClip(child);
	        } else {
	            clipping = new Rectangle[] {child.getBounds()};
	        }
	            
	        for (int j = 0; j < clipping.length; j++) {
	            if (clipping[j].intersects(graphics.getClip(Rectangle.SINGLETON))) {
	                graphics.clipRect(clipping[j]);
	                child.paint(graphics);
	                // Restores the last saved graphics state, removing this clip before the next
	                // rectangle or child is painted.
	                graphics.restoreState();
	            }
	        }
	    }
	}
	
	/**
	 * Draws numLifelines dashed vertical lines across bounds, inset by paddingTop and
	 * paddingBottom. A stored position is used as the x offset from the box's left edge; otherwise
	 * the line sits in the middle of its equal share. Example: width 90 and three lifelines give
	 * offsets 15, 45 and 75.
	 */
	private void drawLifelines(Graphics graphics, Rectangle bounds, int numLifelines, int paddingTop, int paddingBottom, boolean drawEndPoints) {
		int lifelineWidth = bounds.width / numLifelines;		
		Point topLeft = bounds.getTopLeft();
		Point bottomLeft = bounds.getBottomLeft();
		// getTopLeft and getBottomLeft return new points, so moving their x in the loop leaves
		// bounds unchanged.
		Point topPoint = bounds.getTopLeft().translate(0, paddingTop);
		Point bottomPoint = bounds.getBottomLeft().translate(0, -paddingBottom);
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
			// The dash style is set again on every pass, because the end markers switch the line
			// style to solid.
			graphics.setLineStyle(Graphics.LINE_DASH);			
			graphics.setLineDash(DASH_PATTERN);
			graphics.drawLine(topPoint, bottomPoint);
			
			// "X" Symbols at the ends of the lifeline
			if (drawEndPoints){
				// Each end gets two parallel diagonal strokes 8 pixels wide and 10 high: one
				// centred on the end point and one shifted 4 pixels outward, up at the top and
				// down at the bottom.
				graphics.setLineStyle(Graphics.LINE_SOLID);
				Point topEndPoint = topPoint.getTranslated(4, -5);
				Point bottomEndPoint = topPoint.getTranslated(-4, 5);
				graphics.drawLine(topEndPoint, bottomEndPoint);
				topEndPoint.translate(0, -4);
				bottomEndPoint.translate(0, -4);
				graphics.drawLine(topEndPoint, bottomEndPoint);
				
				topEndPoint = bottomPoint.getTranslated(4, -5);
				bottomEndPoint = bottomPoint.getTranslated(-4, 5);
				graphics.drawLine(topEndPoint, bottomEndPoint);
				topEndPoint.translate(0, 4);
				bottomEndPoint.translate(0, 4);
				graphics.drawLine(topEndPoint, bottomEndPoint);
			}
		}		
	}
	
	private void paintChildrenList(Graphics graphics, List<IFigure> children) {
		for (IFigure child : children) {
			child.paint(graphics);
		}
	}	
	
	/**
	 * Same slot width paintFigure computes: two pixels for the shrink, then two spacings, then
	 * thirds by integer division.
	 */
	public int getMergeAreaWidth() {
		return (getBounds().width - 2 - 2 * SPACING) / 3;
	}
	
	/**
	 * Sums the child heights and keeps the widest child, using current sizes, so children must
	 * already be sized; an empty list yields 10 by 10 so an empty box stays visible.
	 */
	private Dimension calculateChildAreaSize(List<IFigure> childList) {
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
	public void setHorizontalLifelinePosition(int lifeline, int position) {
		// lifeline must lie in 0 to numLifelines - 1, since the list size is fixed at
		// construction; otherwise set throws IndexOutOfBoundsException.
		horizontalLifelinePositions.set(lifeline, new Integer(position));
	}
	
	@Override
	public Integer getHorizontalLifelinePosition(int lifeline) {
		// Returns null while the lifeline still uses its default centred position.
		return horizontalLifelinePositions.get(lifeline);
	}
	
	public void addLeftChild(IFigure figure){
		// Only the parent is set; the figure is not added to the draw2d children, so it is painted
		// by paintFigure, not by paintChildren.
		figure.setParent(this);
		leftChildren.add(figure);
	}
	
	public void removeLeftChild(IFigure figure) {
		leftChildren.remove(figure);
		removeRelationships(figure);
		// The figure is removed from the draw2d child list, in case it was added there, and then
		// detached from this parent.
		remove(figure);
		figure.setParent(null);
	}
	
	/**
	 * If relatedFigure is given, it must already be a left or right child. Its side is fixed here,
	 * and left wins if it is in both lists. Otherwise IllegalArgumentException is thrown after the
	 * merge child has already been added to the list.
	 */
	public void addMergeChild(IFigure figure, IFigure relatedFigure){
		figure.setParent(this);
		mergeChildren.add(figure);
		
		if (relatedFigure != null) {			
			if (relationships == null)
				relationships = new ArrayList<FigureRelationship>();
			
			boolean isLeftRelationship = false;
			if (leftChildren.contains(relatedFigure))
				isLeftRelationship = true;
			else if (rightChildren.contains(relatedFigure))
				isLeftRelationship = false;
			else
				throw new IllegalArgumentException("Related figure is not left or right child");
			
			relationships.add(new FigureRelationship(figure, relatedFigure, isLeftRelationship));
		}
	}
	
	public void removeMergeChild(IFigure figure) {
		mergeChildren.remove(figure);
		removeRelationships(figure);
		remove(figure);
		figure.setParent(null);
	}
	
	public void addRightChild(IFigure figure){
		figure.setParent(this);
		rightChildren.add(figure);
	}
	
	public void removeRightChild(IFigure figure) {
		rightChildren.remove(figure);
		removeRelationships(figure);
		remove(figure);
		figure.setParent(null);
	}
	
	/**
	 * Drops the relationships in which the figure is the merged or the related figure, so paint
	 * draws no connector to a removed figure.
	 */
	private void removeRelationships(IFigure figure) {
		ListIterator<FigureRelationship> relationshipIt = relationships.listIterator();
		while (relationshipIt.hasNext()) {
			FigureRelationship relation = relationshipIt.next();
			if (relation.getMergedFigure() == figure || relation.getRelatedFigure() == figure)
				relationshipIt.remove();
		}
	}
	
	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		// Height is the tallest of the left and right boxes (children plus 40 padding) and the
		// merge column (children plus the command bar and 2 border pixels); width is the three
		// child widths plus two spacings. Example: merge 80, left 100 and right 50 high give
		// max(140, 90, 102) = 140.
		Dimension mergeChildrenDimension = calculateChildAreaSize(mergeChildren);
		Dimension leftChildrenDimension = calculateChildAreaSize(leftChildren).expand(0, LEFT_TOP_PADDING + LEFT_BOTTOM_PADDING);
		Dimension rightChildrenDimension = calculateChildAreaSize(rightChildren).expand(0, RIGHT_TOP_PADDING + RIGHT_BOTTOM_PADDING);
		/* Room for the command bar plus a few pixels for the border lines. */
		mergeChildrenDimension.expand(0, COMMAND_BAR_HEIGHT + 2);		
		Dimension preferredSize = new Dimension();
		
		preferredSize.setHeight(Math.max(Math.max(leftChildrenDimension.height, rightChildrenDimension.height), 
									     mergeChildrenDimension.height));
		preferredSize.setWidth(mergeChildrenDimension.width + leftChildrenDimension.width + rightChildrenDimension.width + 2 * SPACING);		 
		return preferredSize;
	}
	
	@Override
	public Rectangle getClientArea(Rectangle rect) {
		Dimension mergeChildrenDimension = calculateChildAreaSize(mergeChildren);		
		rect.width = 0;
		ListIterator<IFigure> buttonBarFigureIt = getButtonBarFigures().listIterator();
		while (buttonBarFigureIt.hasNext()) {
			rect.width += buttonBarFigureIt.next().getBounds().width + 2;		
		}
		rect.setHeight(COMMAND_BAR_HEIGHT);
		rect.setLocation(this.getBounds().getTop().translate(rect.width / 2 * -1 , mergeChildrenDimension.height + 2 + 1));
		return rect;
	}
	
	public List<IFigure> getMergeChildren() {
		return mergeChildren;
	}
	
	public List<IFigure> getLeftChildren() {
		return leftChildren;
	}
	
	public List<IFigure> getRightChildren() {
		return rightChildren;
	}
	
	@SuppressWarnings("unchecked")
	public List<IFigure> getButtonBarFigures() {
		// Works on a copy, so removing the conflict figures and the dialog leaves the real draw2d
		// child list unchanged.
		List<IFigure> buttonBarFigures = new ArrayList<IFigure>(getChildren());
		ListIterator<IFigure> figureIt = buttonBarFigures.listIterator();
		while (figureIt.hasNext()) {
			IFigure child = figureIt.next();
			if (leftChildren.contains(child) || mergeChildren.contains(child) || rightChildren.contains(child)
			    || (dialogFigure == child) ) {
				figureIt.remove();
			}
		}
		return buttonBarFigures;
	}	
	
	public IFigure getDialogFigure() {
		return dialogFigure;
	}
	
	public void setDialogFigure(IFigure dialogFigure) {
		// The previous dialog leaves the draw2d children before the new one is added; passing null
		// just removes it.
		if (this.dialogFigure != null) {
			remove(this.dialogFigure);
		}
		if (dialogFigure != null) {
			add(dialogFigure);
		}
		this.dialogFigure = dialogFigure;
	}
	
	public void clearConflictFigures() {
		// Empties the three child lists and all relationships. The dialog, the command bar buttons
		// and the lifeline positions are kept, and the cleared children still have this figure as
		// their parent.
		leftChildren.clear();
		rightChildren.clear();
		mergeChildren.clear();
		relationships.clear();
	}
	
	/**
	 * A helper class that captures a relationship between a merge figure, its related
	 * figure, and whether the related figure is on the left or the right side of the conflict
	 */
	private class FigureRelationship {
		private IFigure mergedFigure;
		private IFigure relatedFigure;
		/**
		 * True when the related figure was a left child at the time the relationship was made;
		 * paintFigure uses it to choose the side and to group runs.
		 */
		private boolean isLeftRelationship;
		
		public FigureRelationship(IFigure mergedFigure, IFigure referencedFigure, boolean isLeftRelationship){
			this.mergedFigure = mergedFigure;
			this.relatedFigure = referencedFigure;
			this.isLeftRelationship = isLeftRelationship;
		}
		
		public IFigure getMergedFigure() {
			return mergedFigure;
		}
		
		public void setMergedFigure(IFigure mergedFigure) {
			this.mergedFigure = mergedFigure;
		}
		
		public IFigure getRelatedFigure() {
			return relatedFigure;
		}
		
		public void setRelatedFigure(IFigure referencedFigure) {
			this.relatedFigure = referencedFigure;
		}
		
		public boolean isLeftRelationship() {
			return isLeftRelationship;
		}
		
		public void setLeftRelationship(boolean isLeftRelationship) {
			this.isLeftRelationship = isLeftRelationship;
		}
	}	
}
