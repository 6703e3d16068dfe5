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
import org.privetec.multiview.diagram.edit.policies.Region2ItemSemanticEditPolicy;
import org.privetec.multiview.diagram.figures.RegionFigure;
import org.privetec.multiview.diagram.figures.RegionNodeFigure;

/**
 * The subregion of a complex state, drawn as a state machine.
 * 
 * @generated
 */
public class Region2EditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3011;

	/**
	 * @generated
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public Region2EditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new Region2ItemSemanticEditPolicy());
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
		if (childEditPart instanceof RegionName2EditPart) {
			((RegionName2EditPart) childEditPart).setLabel(getPrimaryShape()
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
		if (childEditPart instanceof RegionName2EditPart) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = new RegionNodeFigure(140, 100);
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
