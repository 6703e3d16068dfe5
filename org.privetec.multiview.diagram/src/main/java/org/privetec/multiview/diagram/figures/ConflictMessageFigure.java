/*
 * Paints one message arrow between two lifeline indexes over a background coloured by its
 * ConflictMessageType. paintFigure takes each lifeline's x from the parent when the parent
 * implements IMoveableLifelineConflictFigure, and otherwise spaces the lifelines evenly across the
 * width. It then draws either a straight horizontal arrow or, when both ends are the same
 * lifeline, a loop to the left of that lifeline, and finishes with a shared arrowhead. The colour
 * comes from getMessageTypeBackgroundRGB, a static lookup filled on first use. The setters only
 * change fields, so a change shows at the next paint.
 */
package org.privetec.multiview.diagram.figures;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class ConflictMessageFigure extends Figure {

	/**
	 * Both UPDATED colours share one value, so left and right updates look different only through
	 * the fill extent chosen when fillOnlyMessageBackground is set.
	 */
	public static final RGB LEFT_ADDED_MESSAGE_COLOR = new RGB(143, 255, 195);
	public static final RGB LEFT_UPDATED_MESSAGE_COLOR = new RGB(253, 255, 180);
	public static final RGB RIGHT_ADDED_MESSAGE_COLOR = new RGB(148, 203, 255);
	public static final RGB RIGHT_UPDATED_MESSAGE_COLOR = new RGB(253, 255, 180);
	public static final RGB DELETED_MESSAGE_COLOR = new RGB(230, 230, 230);

	/**
	 * Gap kept between the label and the loop or fill edge when a message goes to its own
	 * lifeline.
	 */
	public static final int TEXT_PADDING = 5;

	private int fromLifeline = 0;
	private int toLifeline = 0;
	private int numLifelines = 0;
	private ConflictMessageType messageType;
	private String message = "";
	/**
	 * When false the whole bounds are filled; when true only the span covered by the message,
	 * chosen per message type, is filled.
	 */
	private boolean fillOnlyMessageBackground = false;
	private boolean textVisible = true;

	/**
	 * Leaves fillOnlyMessageBackground false, so the full bounds are filled unless the setter
	 * changes it.
	 */
	public ConflictMessageFigure(int numLifelines, int fromLifeline,
			int toLifeline, ConflictMessageType messageType, String message) {
		this.numLifelines = numLifelines;
		this.fromLifeline = fromLifeline;
		this.toLifeline = toLifeline;
		this.messageType = messageType;
		this.message = message;
	}

	public ConflictMessageFigure(int numLifelines, int fromLifeline,
			int toLifeline, ConflictMessageType messageType, String message,
			boolean fillOnlyMessageBackground) {
		this.numLifelines = numLifelines;
		this.fromLifeline = fromLifeline;
		this.toLifeline = toLifeline;
		this.messageType = messageType;
		this.message = message;
		this.fillOnlyMessageBackground = fillOnlyMessageBackground;
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		IMoveableLifelineConflictFigure parent = null;
		if (getParent() instanceof IMoveableLifelineConflictFigure) {
			parent = (IMoveableLifelineConflictFigure) getParent();
		}

		// Saving the state keeps this paint's background colour from leaking to later figures.
		graphics.pushState();
		Rectangle bounds = getBounds().getCopy();
		// Even spacing example: with width 300 and 3 lifelines each lifeline gets 100, and
		// lifeline 1 falls back to 1*100+100/2 = 150 from the left edge.
		int lifelineWidth = bounds.width / numLifelines;

		// The colour is made for this paint and disposed at its end.
		Color backgroundColor = new Color(Display.getCurrent(),
				getMessageTypeBackgroundRGB(messageType));
		graphics.setBackgroundColor(backgroundColor);
		if (!fillOnlyMessageBackground) {
			graphics.fillRectangle(bounds);
		}
		Point sendPoint = null;
		Point receivePoint = null;
		if (fromLifeline != toLifeline) {
			int senderOffset = 0;
			int receiverOffset = 0;

			Integer senderPos = null;
			Integer receiverPos = null;
			// Parent positions win; a null for either index falls back to even spacing for that
			// end alone.
			if (parent != null) {
				senderPos = parent.getHorizontalLifelinePosition(fromLifeline);
				receiverPos = parent.getHorizontalLifelinePosition(toLifeline);
			}

			if (senderPos != null) {
				senderOffset = senderPos;
			} else {
				senderOffset = fromLifeline * lifelineWidth + lifelineWidth / 2;
			}

			if (receiverPos != null) {
				receiverOffset = receiverPos;
			} else {
				receiverOffset = toLifeline * lifelineWidth + lifelineWidth / 2;
			}

			// getLeft is the middle of the left edge, so the arrow runs across the vertical
			// centre; the receive end stops one pixel short of its lifeline.
			sendPoint = bounds.getLeft().translate(senderOffset, 0);
			receivePoint = bounds.getLeft().translate(receiverOffset - 1, 0);

			if (fillOnlyMessageBackground) {
				Point topLeftBackground = null;
				Point bottomRightBackground = null;
				// Right-side types fill from the leftmost end to the right edge, left-side types
				// fill from the left edge to the rightmost end, and any other type fills only
				// between the two ends.
				if ((messageType == ConflictMessageType.RIGHT_ADDED)
						|| (messageType == ConflictMessageType.RIGHT_UPDATED)) {
					if (sendPoint.x < receivePoint.x) {
						topLeftBackground = bounds.getTopLeft().setX(
								sendPoint.x);
					} else {
						topLeftBackground = bounds.getTopLeft().setX(
								receivePoint.x);
					}

					bottomRightBackground = bounds.getBottomRight().translate(
							-1, -1);
				} else if ((messageType == ConflictMessageType.LEFT_ADDED)
						|| (messageType == ConflictMessageType.LEFT_UPDATED)) {
					topLeftBackground = bounds.getTopLeft();
					if (sendPoint.x < receivePoint.x) {
						bottomRightBackground = bounds.getBottomRight().setX(
								receivePoint.x).translate(0, -1);
					} else {
						bottomRightBackground = bounds.getBottomRight().setX(
								sendPoint.x).translate(0, -1);
					}

				} else {
					topLeftBackground = bounds.getTopLeft()
							.setX(sendPoint.x);
					bottomRightBackground = bounds.getBottomRight()
							.setX(receivePoint.x).translate(0, -1);
				}
				Rectangle backgroundToFill = new Rectangle(topLeftBackground,
						bottomRightBackground);
				graphics.fillRectangle(backgroundToFill);
			}

			graphics.drawLine(sendPoint, receivePoint);

			if (textVisible) {
				Point textReferencePoint = null;
				// The label is centred between the ends: with ends at 50 and 250 and a text width
				// of 60, it starts at 50+200/2-60/2 = 120.
				if (sendPoint.x < receivePoint.x) {
					textReferencePoint = sendPoint.getCopy();
				} else {
					textReferencePoint = receivePoint.getCopy();
				}
				Dimension textExtents = FigureUtilities.getStringExtents(
						message, graphics.getFont());
				int distance = Math.abs(sendPoint.x - receivePoint.x);
				textReferencePoint.translate(distance / 2 - textExtents.width
						/ 2, 0);
				// A label wider than the gap between the ends is not drawn at all.
				if (distance > textExtents.width) {
					graphics.drawText(message, textReferencePoint);
				}
			}
		} else {

			int senderOffset = 0;
			int receiverOffset = 0;
			Integer senderPos = null;
			Integer receiverPos = null;
			if (parent != null) {
				senderPos = parent.getHorizontalLifelinePosition(fromLifeline);
				receiverPos = parent.getHorizontalLifelinePosition(toLifeline);
			}

			if (senderPos != null) {
				senderOffset = senderPos;
			} else {
				senderOffset = fromLifeline * lifelineWidth + lifelineWidth / 2;
			}

			if (receiverPos != null) {
				receiverOffset = receiverPos;
			} else {
				receiverOffset = toLifeline * lifelineWidth + lifelineWidth / 2;
			}

			// Both ends sit one pixel left of the lifeline, 10 pixels below the top and 10 above
			// the bottom, and are joined by a loop 20 pixels further left.
			sendPoint = bounds.getTopLeft().translate(senderOffset - 1, 10);
			receivePoint = bounds.getBottomLeft().translate(receiverOffset - 1,
					-10);

			Dimension textExtents = FigureUtilities.getStringExtents(message,
					graphics.getFont());
			// The label goes left of the loop: with send x 100 and text width 40 it starts at
			// 100-20-40-5 = 35; if that reaches or passes bounds.x, it moves to 2 pixels right of
			// the lifeline instead.
			Point textReferencePoint = sendPoint.getTranslated(-20
					- textExtents.width - TEXT_PADDING, 0);
			if (textReferencePoint.x <= bounds.x) {
				textReferencePoint = sendPoint.getTranslated(2, 0);
			}

			if (fillOnlyMessageBackground) {
				Point topLeftBackground = null;
				Point bottomRightBackground = null;

				if ((messageType == ConflictMessageType.RIGHT_ADDED)
						|| (messageType == ConflictMessageType.RIGHT_UPDATED)) {
					// The fill starts at least 25 pixels left of the send point and 5 left of the
					// label, so it covers both the loop and the text.
					topLeftBackground = bounds.getTopLeft().setX(
							sendPoint.x - 25);
					topLeftBackground.x = Math.min(topLeftBackground.x,
							textReferencePoint.x - 5);
					bottomRightBackground = bounds.getBottomRight().translate(
							-1, -1);
				} else if ((messageType == ConflictMessageType.LEFT_ADDED)
						|| (messageType == ConflictMessageType.LEFT_UPDATED)) {
					topLeftBackground = bounds.getTopLeft().translate(1, 0);
					// The fill ends at the lifeline or past the label plus padding, whichever lies
					// further right.
					bottomRightBackground = bounds.getBottomRight().setX(
							bounds.x + receiverOffset);
					bottomRightBackground.x = Math.max(bottomRightBackground.x,
							textReferencePoint.x + textExtents.width
									+ TEXT_PADDING);
				} else {
					// The fill reaches one lifeline width left of the lifeline; the start is
					// clamped to at least 1 past the left edge, as for the first lifeline.
					topLeftBackground = bounds.getTopLeft().setX(
							bounds.x + Math.max(senderOffset
									- lifelineWidth, 1));
					bottomRightBackground = bounds.getBottomRight().setX(
							bounds.x + receiverOffset);
				}

				Rectangle backgroundToFill = new Rectangle(topLeftBackground,
						bottomRightBackground);
				graphics.fillRectangle(backgroundToFill);
			}

			graphics.drawLine(sendPoint, sendPoint.getTranslated(-20, 0));
			graphics.drawLine(sendPoint.getTranslated(-20, 0),
					receivePoint.getTranslated(-20, 0));
			graphics.drawLine(receivePoint.getTranslated(-20, 0), receivePoint);

			if (textVisible) {
				graphics.drawText(message, textReferencePoint);
			}
		}

		int translationXOffset = 8;
		int translationYOffset = 3;

		// The barbs point back towards the sender: an arrow running left to right, which includes
		// a self message whose ends share one x, gets barbs 8 pixels to the left, otherwise 8 to
		// the right, each 3 pixels up and down.
		if (sendPoint.x <= receivePoint.x) {
			translationXOffset = translationXOffset * -1;
		}

		// Draw arrow
		graphics.drawLine(receivePoint,
				receivePoint.getTranslated(translationXOffset,
						translationYOffset));
		graphics.drawLine(receivePoint,
				receivePoint.getTranslated(translationXOffset,
						translationYOffset * -1));

		// The colour is disposed only after popState has restored the previous background, so the
		// graphics no longer refers to it.
		graphics.popState();
		backgroundColor.dispose();
	}

	/**
	 * Shared by every instance; it is filled by the first lookup that finds it empty.
	 */
	private static final Map<ConflictMessageType, RGB> colorMap = new HashMap<ConflictMessageType, RGB>();

	private static void initColorMap() {
		colorMap.put(ConflictMessageType.LEFT_ADDED, LEFT_ADDED_MESSAGE_COLOR);
		colorMap.put(ConflictMessageType.RIGHT_ADDED,
				RIGHT_ADDED_MESSAGE_COLOR);
		colorMap.put(ConflictMessageType.LEFT_UPDATED,
				LEFT_UPDATED_MESSAGE_COLOR);
		colorMap.put(ConflictMessageType.RIGHT_UPDATED,
				RIGHT_UPDATED_MESSAGE_COLOR);
		colorMap.put(ConflictMessageType.DELETED, DELETED_MESSAGE_COLOR);
	}

	/**
	 * Any type not in the map, including null, comes back as white.
	 */
	public static RGB getMessageTypeBackgroundRGB(ConflictMessageType msgType) {
		if (colorMap.isEmpty()) {
			initColorMap();
		}
		RGB rgb = colorMap.get(msgType);
		if (rgb == null) {
			rgb = new RGB(255, 255, 255);
		}
		return rgb;
	}

	public void setFillOnlyMessageBackground(boolean fillOnlyMessageBackground) {
		this.fillOnlyMessageBackground = fillOnlyMessageBackground;
	}

	public boolean isFillOnlyMessageBackground() {
		return fillOnlyMessageBackground;
	}

	public ConflictMessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(ConflictMessageType messageType) {
		this.messageType = messageType;
	}

	public boolean isTextVisible() {
		return textVisible;
	}

	public void setTextVisible(boolean textVisible) {
		this.textVisible = textVisible;
	}
}
