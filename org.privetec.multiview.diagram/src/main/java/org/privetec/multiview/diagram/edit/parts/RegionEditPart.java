package org.privetec.multiview.diagram.edit.parts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrappingLabel;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.diagram.edit.policies.RegionItemSemanticEditPolicy;
import org.privetec.multiview.diagram.figures.RegionFigure;
import org.privetec.multiview.diagram.figures.RegionNodeFigure;

/**
 * A state machine: its name, its initial state marker, from which the initial transition starts, and the compartment of its states.
 * 
 * @generated
 */
public class RegionEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3005;

	/**
	 * @generated
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public RegionEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new RegionItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return primaryShape = new RegionShape();
	}

	/**
	 * @generated
	 */
	public RegionShape getPrimaryShape() {
		return (RegionShape) primaryShape;
	}

	/**
	 * @generated
	 */
	protected boolean addFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof RegionNameEditPart) {
			((RegionNameEditPart) childEditPart).setLabel(getPrimaryShape()
					.getFigureRegionNameFigure());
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
		if (childEditPart instanceof RegionNameEditPart) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = new RegionNodeFigure(200, 150);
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
	 * @generated
	 */
	public class RegionShape extends RegionFigure {

		/**
		 * @generated
		 */
		private final WrappingLabel fFigureNameFigure = new WrappingLabel();

		/**
		 * @generated
		 */
		public RegionShape() {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(5);
			setLayoutManager(layout);
			add(fFigureNameFigure);
		}

		/**
		 * @generated
		 */
		public WrappingLabel getFigureRegionNameFigure() {
			return fFigureNameFigure;
		}

	}

}
