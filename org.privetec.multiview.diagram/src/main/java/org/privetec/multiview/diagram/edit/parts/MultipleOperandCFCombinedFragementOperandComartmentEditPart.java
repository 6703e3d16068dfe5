package org.privetec.multiview.diagram.edit.parts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeCompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.figures.ResizableCompartmentFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.edit.policies.reparent.CreationEditPolicyWithCustomReparent;
import org.privetec.multiview.diagram.edit.policies.MultipleOperandCFCombinedFragementOperandComartmentCanonicalEditPolicy;
import org.privetec.multiview.diagram.edit.policies.MultipleOperandCFCombinedFragementOperandComartmentItemSemanticEditPolicy;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

/**
 * @generated
 */
public class MultipleOperandCFCombinedFragementOperandComartmentEditPart extends ShapeCompartmentEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 7006;

	/**
	 * @generated
	 */
	public MultipleOperandCFCombinedFragementOperandComartmentEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	public IFigure createFigure() {
		ResizableCompartmentFigure result = (ResizableCompartmentFigure) super
				.createFigure();
		result.setTitleVisibility(false);
		result.setBorder(null);
		return result;
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new MultipleOperandCFCombinedFragementOperandComartmentItemSemanticEditPolicy());
		installEditPolicy(EditPolicyRoles.CREATION_ROLE,
				new CreationEditPolicyWithCustomReparent(
						MultiviewVisualIDRegistry.TYPED_INSTANCE));
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new MultipleOperandCFCombinedFragementOperandComartmentCanonicalEditPolicy());
	}

}
