package org.privetec.multiview.diagram.edit.parts;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.diagram.figures.border.OperandBorder;

/**
 * An operand of a combined fragment, closed by a dashed line; the sequence view's layout places
 * it over the elements it covers.
 * 
 * @generated
 */
public class Operand2EditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3010;

	/**
	 * @generated
	 */
	public Operand2EditPart(View view) {
		super(view);
	}

	/**
	 * @generated NOT
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = new DefaultSizeNodeFigure(100, 40);
		figure.setLayoutManager(new StackLayout());
		IFigure shape = new Figure();
		shape.setBorder(new OperandBorder());
		figure.add(shape);
		return figure;
	}

}
