package org.privetec.multiview.diagram.edit.parts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.State;
import org.privetec.multiview.StateCondition;

/**
 * A state condition on a lifeline: a rounded box with the name of the state that the lifeline
 * is in; the sequence view's layout places it in order with the events.
 * 
 * @generated
 */
public class StateConditionEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3008;

	/**
	 * @generated
	 */
	protected Label primaryShape;

	/**
	 * @generated
	 */
	public StateConditionEditPart(View view) {
		super(view);
	}

	/**
	 * @generated NOT
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = new DefaultSizeNodeFigure(80, 20);
		figure.setLayoutManager(new StackLayout());
		RoundedRectangle shape = new RoundedRectangle();
		shape.setLayoutManager(new StackLayout());
		shape.setPreferredSize(new Dimension(80, 20));
		primaryShape = new Label();
		shape.add(primaryShape);
		figure.add(shape);
		return figure;
	}

	/**
	 * Shows the name of the condition's state.
	 * 
	 * @generated NOT
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		State state = ((StateCondition) resolveSemanticElement()).getState();
		primaryShape.setText(state == null ? "" : state.getName()); //$NON-NLS-1$
	}

	/**
	 * Registers with the sequence view's layout when the figure is first made.
	 * 
	 * @generated NOT
	 */
	public IFigure getFigure() {
		boolean figureExisted = figure != null;
		IFigure figure = super.getFigure();
		if (!figureExisted) {
			((SequenceView2EditPart) getParent().getParent().getParent()
					.getParent()).getLayout().addLifelineElementEditPart(this);
		}
		return figure;
	}

}
