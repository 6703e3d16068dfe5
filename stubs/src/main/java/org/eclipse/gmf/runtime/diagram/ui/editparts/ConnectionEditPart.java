/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gmf.runtime.notation.View;

/** A connection edit part for a notation edge; its children are the edge's label views. */
public abstract class ConnectionEditPart extends AbstractConnectionEditPart implements IGraphicalEditPart {
	public ConnectionEditPart(View view) {
		setModel(view);
	}

	protected abstract Connection createConnectionFigure();

	@Override
	protected IFigure createFigure() {
		return createConnectionFigure();
	}

	public View getNotationView() {
		return NotationEditParts.view(this);
	}

	public EObject resolveSemanticElement() {
		return NotationEditParts.element(getNotationView());
	}

	public TransactionalEditingDomain getEditingDomain() {
		return NotationEditParts.domain(getNotationView());
	}

	public EditPart findEditPart(EditPart epBegin, EObject theElement) {
		return NotationEditParts.find(epBegin, theElement);
	}

	@Override
	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	/**
	 * This stub installs no policies here, unlike GMF, which installs default ones such as a
	 * semantic edit policy; a subclass must install every policy it needs.
	 */
	protected void createDefaultEditPolicies() {
	}

	@Override
	protected List getModelChildren() {
		return NotationEditParts.children(getNotationView());
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
		if (getNotationView() != null)
			getFigure().setVisible(getNotationView().isVisible());
	}
}
