package org.privetec.multiview.diagram.edit.parts;

import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrappingLabel;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.diagram.edit.policies.LifelineItemSemanticEditPolicy;
import org.privetec.multiview.diagram.figures.LifelineFigure;

/**
 * A lifeline: a header with its name and, below it, the compartment of its events and
 * conditions along the dashed line.
 * 
 * @generated
 */
public class LifelineEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3002;

	/**
	 * @generated
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public LifelineEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new LifelineItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return primaryShape = new LifelineShape();
	}

	/**
	 * @generated
	 */
	public LifelineShape getPrimaryShape() {
		return (LifelineShape) primaryShape;
	}

	/**
	 * @generated
	 */
	protected boolean addFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof LifelineNameEditPart) {
			((LifelineNameEditPart) childEditPart).setLabel(getPrimaryShape()
					.getFigureLifelineNameFigure());
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected void addChildVisual(EditPart childEditPart, int index) {
		if (addFixedChild(childEditPart)) {
			return;
		}
		super.addChildVisual(childEditPart, index);
	}

	/**
	 * @generated
	 */
	protected void removeChildVisual(EditPart childEditPart) {
		if (childEditPart instanceof LifelineNameEditPart) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = new DefaultSizeNodeFigure(100, 300);
		figure.setLayoutManager(new StackLayout());
		figure.add(createNodeShape());
		return figure;
	}

	/**
	 * @generated
	 */
	public IFigure getContentPane() {
		return getPrimaryShape();
	}

	/**
	 * The lifeline figure with its name label as first child, 10 pixels below the top, and the
	 * compartment as second child, from the bottom of the header down.
	 * 
	 * @generated NOT
	 */
	public class LifelineShape extends LifelineFigure {

		/**
		 * @generated
		 */
		private final WrappingLabel fFigureLifelineNameFigure = new WrappingLabel();

		/**
		 * @generated NOT
		 */
		public LifelineShape() {
			add(fFigureLifelineNameFigure);
			setLayoutManager(new AbstractLayout() {
				protected Dimension calculatePreferredSize(IFigure container,
						int wHint, int hHint) {
					return new Dimension(100, 300);
				}

				public void layout(IFigure container) {
					Rectangle area = container.getClientArea();
					List<?> children = container.getChildren();
					int labelHeight = fFigureLifelineNameFigure.getPreferredSize().height;
					fFigureLifelineNameFigure.setBounds(new Rectangle(area.x,
							area.y + 10, area.width, labelHeight));
					int top = 20 + labelHeight;
					for (Object child : children.subList(1, children.size())) {
						((IFigure) child).setBounds(new Rectangle(area.x, area.y
								+ top, area.width, area.height - top));
					}
				}
			});
		}

		/**
		 * @generated
		 */
		public WrappingLabel getFigureLifelineNameFigure() {
			return fFigureLifelineNameFigure;
		}

	}

}
