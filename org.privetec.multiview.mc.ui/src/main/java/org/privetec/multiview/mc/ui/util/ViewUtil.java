package org.privetec.multiview.mc.ui.util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.privetec.multiview.mc.ui.model.Outcome;

/**
 * The Class ViewUtil.
 */
public class ViewUtil {

	/** The color default foreground. */
	public static Color COLOR_DEFAULT_FOREGROUND = ColorConstants.white;
	/** The color default background. */
	public static Color COLOR_DEFAULT_BACKGROUND = ColorConstants.black;

	/** The Constant COLOR_EXPECTED. */
	public static final Color COLOR_EXPECTED = new Color(Display.getCurrent(), 0, 170, 0);

	/** The Constant COLOR_NOT_EXPECTED. */
	public static final Color COLOR_NOT_EXPECTED = new Color(Display.getCurrent(), 225, 0, 0);

	/** The Constant ALPHA. */
	public static final int ALPHA = 60;

	/** The current highlighting. */
	public static Set<EditPart> currentHighlighting = new HashSet<>();

	/**
	 * Color shapes.
	 * 
	 * @param selectedEditParts
	 *            the selected edit parts
	 * @param foreground
	 *            the foreground
	 * @param background
	 *            the background
	 * @param alpha
	 *            the alpha
	 */
	public static void colorShapes(final Set<EditPart> selectedEditParts, final Color foreground, final Color background,
			final int alpha) {

		// The previous highlight is cleared first, so only one set of edit parts is colored at a
		// time.
		resetColors();

		// With a null set the old highlight is still cleared, but the stored set is kept and will
		// be reset again on the next call.
		if (selectedEditParts != null) {
			for (final EditPart e : selectedEditParts) {
				if (e instanceof IGraphicalEditPart) {
					final IGraphicalEditPart ge = (IGraphicalEditPart) e;
					final IFigure f = ge.getFigure();
					// Only direct children of each figure are recolored; the figure itself keeps
					// its colors.
					for (final Object o : f.getChildren()) {
						final IFigure c = (IFigure) o;
						c.setBackgroundColor(background);
						setAlpha(c, alpha);
					}
					f.repaint();
				}
			}

			// The caller's set is stored as it is, so later changes to it change what resetColors
			// clears.
			currentHighlighting = selectedEditParts;
		}
	}

	/**
	 * Sets the alpha.
	 * 
	 * @param figure
	 *            the figure
	 * @param alpha
	 *            the alpha
	 */
	private static void setAlpha(final IFigure figure, final int alpha) {

		// Figures that are not shapes get no alpha and their children are not visited.
		if (figure instanceof Shape) {
			((Shape) figure).setAlpha(alpha);
			final List<Figure> children = figure.getChildren();
			for (final Figure child : children) {
				// Nested figures of a shape get alpha 0; only the top shape takes the given value.
				setAlpha(child, 0);
			}
		}
	}

	/**
	 * Reset colors.
	 */
	public static void resetColors() {

		if (currentHighlighting != null) {
			for (final EditPart e : currentHighlighting) {
				if (e instanceof IGraphicalEditPart) {
					final IGraphicalEditPart ge = (IGraphicalEditPart) e;
					final IFigure f = ge.getFigure();
					for (final Object o : f.getChildren()) {
						final IFigure c = (IFigure) o;
						c.setBackgroundColor(COLOR_DEFAULT_BACKGROUND);
						// The default background and a shape's default alpha, which the figure had
						// before it was highlighted.
						setAlpha(c, 255);
					}
					f.repaint();
				}
			}

		}
	}

	/**
	 * Gets the color.
	 * 
	 * @param expectedOutcome
	 *            the expected outcome
	 * @param effectiveOutcome
	 *            the effective outcome
	 * @return the color
	 */
	public static Color getColor(final Outcome expectedOutcome, final Outcome effectiveOutcome) {

		// A null expected outcome throws a NullPointerException; a null effective outcome counts
		// as not expected.
		if (expectedOutcome.equals(effectiveOutcome)) {
			return COLOR_EXPECTED;
		} else {
			return COLOR_NOT_EXPECTED;
		}
	}
}
