package org.privetec.multiview.diagram.edit.parts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.diagram.ui.editparts.CompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.LabelDirectEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.tools.TextDirectEditManager;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrappingLabel;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.TextCellEditor;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;
import org.privetec.multiview.diagram.providers.MultiviewParserProvider;

/**
 * The state name label; its figure is the label of the parent's figure, set with {@link #setLabel}.
 * 
 * @generated
 */
public class StateNameEditPart extends CompartmentEditPart implements ITextAwareEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 5005;

	/**
	 * @generated
	 */
	private DirectEditManager manager;

	/**
	 * @generated
	 */
	public StateNameEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createFigure() {
		// Parent should assign one using setLabel() method
		return null;
	}

	/**
	 * @generated
	 */
	public void setLabel(WrappingLabel figure) {
		this.figure = figure;
		refreshVisuals();
	}

	/**
	 * @generated
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		if (figure != null) {
			((WrappingLabel) figure).setText(getLabelText());
		}
	}

	/**
	 * @generated
	 */
	protected String getLabelText() {
		EObject element = resolveSemanticElement();
		IParser parser = getParser();
		if (element == null || parser == null) {
			return ""; //$NON-NLS-1$
		}
		return parser.getPrintString(new EObjectAdapter(element),
				ParserOptions.NONE.intValue());
	}

	/**
	 * @generated
	 */
	public IParser getParser() {
		return MultiviewParserProvider.getParser(
				MultiviewElementTypes.State_3001, resolveSemanticElement(),
				MultiviewVisualIDRegistry.getType(VISUAL_ID));
	}

	/**
	 * @generated
	 */
	protected DirectEditManager getManager() {
		if (manager == null) {
			setManager(new TextDirectEditManager(this, TextCellEditor.class,
					MultiviewEditPartFactory.getTextCellEditorLocator(this)));
		}
		return manager;
	}

	/**
	 * @generated
	 */
	protected void setManager(DirectEditManager manager) {
		this.manager = manager;
	}

	/**
	 * @generated
	 */
	protected void performDirectEditRequest(Request request) {
		getManager().show();
	}

}
