/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A node edit part for a notation view: its children are the view's visible children, its
 * connections the view's edges, its bounds the view's Bounds; a canonical edit policy first brings
 * the child views in line with the semantic model.
 */
public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {
	public GraphicalEditPart(EObject view) {
		setModel(view);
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

	public IDiagramEditDomain getDiagramEditDomain() {
		return (IDiagramEditDomain) getViewer().getEditDomain();
	}

	public EditPart findEditPart(EditPart epBegin, EObject theElement) {
		return NotationEditParts.find(epBegin, theElement);
	}

	public IMapMode getMapMode() {
		return MapModeUtil.getMapMode();
	}

	@Override
	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	/**
	 * This stub installs no default policies, unlike GMF, which installs some here, among them a
	 * SemanticEditPolicy under SEMANTIC_ROLE. A subclass must install each policy it relies on
	 * itself, or requests sent to that role get no command.
	 */
	protected void createDefaultEditPolicies() {
	}

	@Override
	protected List getModelChildren() {
		return NotationEditParts.children(getNotationView());
	}

	@Override
	protected List getModelSourceConnections() {
		return getNotationView() == null ? super.getModelSourceConnections() : getNotationView().getSourceEdges();
	}

	@Override
	protected List getModelTargetConnections() {
		return getNotationView() == null ? super.getModelTargetConnections() : getNotationView().getTargetEdges();
	}

	@Override
	public void refresh() {
		EditPolicy canonical = getEditPolicy(EditPolicyRoles.CANONICAL_ROLE);
		if (canonical instanceof CanonicalEditPolicy)
			((CanonicalEditPolicy) canonical).refresh();
		super.refresh();
	}

	@Override
	protected void refreshVisuals() {
		View view = getNotationView();
		if (view instanceof Node && ((Node) view).getLayoutConstraint() instanceof Bounds
				&& getParent() instanceof org.eclipse.gef.GraphicalEditPart) {
			Bounds bounds = (Bounds) ((Node) view).getLayoutConstraint();
			((org.eclipse.gef.GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(),
					new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
		}
		if (view != null)
			setVisibility(view.isVisible());
	}

	protected void setVisibility(boolean visible) {
		getFigure().setVisible(visible);
	}

	@Override
	public DragTracker getDragTracker(Request request) {
		return new DragEditPartsTracker(this);
	}

	/** A direct edit request goes to {@link #performDirectEditRequest}. */
	@Override
	public void performRequest(Request request) {
		if (request instanceof DirectEditRequest)
			performDirectEditRequest(request);
	}

	protected void performDirectEditRequest(Request request) {
	}
}
