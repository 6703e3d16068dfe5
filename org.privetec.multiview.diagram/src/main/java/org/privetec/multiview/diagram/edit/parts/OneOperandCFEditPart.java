package org.privetec.multiview.diagram.edit.parts;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.diagram.figures.border.CombinedFragmentBorder;

/**
 * A combined fragment with one operand. Its figure is a frame labelled with the interaction operator; the sequence view's layout
 * sizes it to the elements its operands cover.
 * 
 * @generated
 */
public class OneOperandCFEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3003;

	/**
	 * @generated
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public OneOperandCFEditPart(View view) {
		super(view);
	}

	/**
	 * @generated NOT
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = new DefaultSizeNodeFigure(100, 60);
		figure.setLayoutManager(new StackLayout());
		primaryShape = new Figure();
		primaryShape.setLayoutManager(new StackLayout());
		CombinedFragmentBorder border = new CombinedFragmentBorder();
		border.setLabel(((OneOperandCF) resolveSemanticElement()).getOperandType().getLiteral());
		primaryShape.setBorder(border);
		figure.add(primaryShape);
		return figure;
	}

	/**
	 * @generated
	 */
	public IFigure getContentPane() {
		return primaryShape;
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
			((SequenceView2EditPart) getParent().getParent()).getLayout()
					.addLifelineElementEditPart(this);
		}
		return figure;
	}

}
