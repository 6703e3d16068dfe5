package org.privetec.multiview.diagram.edit.parts;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.directedit.locator.CellEditorLocatorAccess;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

/**
 * @generated
 */
public class MultiviewEditPartFactory implements EditPartFactory {

	/**
	 * @generated
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			View view = (View) model;
			switch (MultiviewVisualIDRegistry.getVisualID(view)) {

			case MultiviewEditPart.VISUAL_ID:
				return new MultiviewEditPart(view);

			case SequenceView2EditPart.VISUAL_ID:
				return new SequenceView2EditPart(view);

			case StateViewEditPart.VISUAL_ID:
				return new StateViewEditPart(view);

			case StateEditPart.VISUAL_ID:
				return new StateEditPart(view);

			case LifelineEditPart.VISUAL_ID:
				return new LifelineEditPart(view);

			case OneOperandCFEditPart.VISUAL_ID:
				return new OneOperandCFEditPart(view);

			case MultipleOperandCFEditPart.VISUAL_ID:
				return new MultipleOperandCFEditPart(view);

			case RegionEditPart.VISUAL_ID:
				return new RegionEditPart(view);

			case ReceiveEventEditPart.VISUAL_ID:
				return new ReceiveEventEditPart(view);

			case SendEventEditPart.VISUAL_ID:
				return new SendEventEditPart(view);

			case StateConditionEditPart.VISUAL_ID:
				return new StateConditionEditPart(view);

			case OperandEditPart.VISUAL_ID:
				return new OperandEditPart(view);

			case Operand2EditPart.VISUAL_ID:
				return new Operand2EditPart(view);

			case Region2EditPart.VISUAL_ID:
				return new Region2EditPart(view);

			case State2EditPart.VISUAL_ID:
				return new State2EditPart(view);

			case MessageEditPart.VISUAL_ID:
				return new MessageEditPart(view);

			case TransitionEditPart.VISUAL_ID:
				return new TransitionEditPart(view);

			case Transition2EditPart.VISUAL_ID:
				return new Transition2EditPart(view);

			case StateNameEditPart.VISUAL_ID:
				return new StateNameEditPart(view);

			case LifelineNameEditPart.VISUAL_ID:
				return new LifelineNameEditPart(view);

			case RegionNameEditPart.VISUAL_ID:
				return new RegionNameEditPart(view);

			case StateName2EditPart.VISUAL_ID:
				return new StateName2EditPart(view);

			case RegionName2EditPart.VISUAL_ID:
				return new RegionName2EditPart(view);

			case WrappingLabelEditPart.VISUAL_ID:
				return new WrappingLabelEditPart(view);

			case WrappingLabel2EditPart.VISUAL_ID:
				return new WrappingLabel2EditPart(view);

			case WrappingLabel3EditPart.VISUAL_ID:
				return new WrappingLabel3EditPart(view);

			case SequenceViewSequenceViewCompartmentEditPart.VISUAL_ID:
				return new SequenceViewSequenceViewCompartmentEditPart(view);

			case StateViewStateViewCompartmentEditPart.VISUAL_ID:
				return new StateViewStateViewCompartmentEditPart(view);

			case RegionRegionCompartmentEditPart.VISUAL_ID:
				return new RegionRegionCompartmentEditPart(view);

			case LifelineLifelineCompartmentEditPart.VISUAL_ID:
				return new LifelineLifelineCompartmentEditPart(view);

			case MultipleOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
				return new MultipleOperandCFCombinedFragementOperandComartmentEditPart(
						view);

			case OneOperandCFCombinedFragementOperandComartmentEditPart.VISUAL_ID:
				return new OneOperandCFCombinedFragementOperandComartmentEditPart(
						view);

			case StateStateCompartmentEditPart.VISUAL_ID:
				return new StateStateCompartmentEditPart(view);

			case RegionRegionCompartment2EditPart.VISUAL_ID:
				return new RegionRegionCompartment2EditPart(view);
			}
		}
		return createUnrecognizedEditPart(context, model);
	}

	/**
	 * @generated
	 */
	private EditPart createUnrecognizedEditPart(EditPart context, Object model) {
		// Handle creation of unrecognized child node EditParts here
		return null;
	}

	/**
	 * @generated
	 */
	public static CellEditorLocator getTextCellEditorLocator(
			ITextAwareEditPart source) {
		return CellEditorLocatorAccess.INSTANCE
				.getTextCellEditorLocator(source);
	}

}
