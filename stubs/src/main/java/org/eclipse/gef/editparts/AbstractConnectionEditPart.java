/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.editparts;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.RootEditPart;

/**
 * A connection between a source and a target edit part; its figure lives in the root's connection
 * layer while it has an end, and its anchors come from the ends.
 */
public abstract class AbstractConnectionEditPart extends AbstractGraphicalEditPart implements ConnectionEditPart {
	private EditPart source;

	private EditPart target;

	public EditPart getSource() {
		return source;
	}

	public EditPart getTarget() {
		return target;
	}

	public void setSource(EditPart source) {
		this.source = source;
		ends(source);
	}

	public void setTarget(EditPart target) {
		this.target = target;
		ends(target);
	}

	private void ends(EditPart end) {
		EditPart newParent = end != null ? end.getRoot() : source != null ? source.getRoot()
				: target != null ? target.getRoot() : null;
		if (getParent() != null && newParent == null)
			removeNotify();
		boolean wasNull = getParent() == null;
		setParent(newParent);
		if (wasNull && newParent != null)
			addNotify();
		// Runs after each end is set while attached, whereas GEF refreshes only once both ends are
		// set.
		if (getParent() != null)
			refreshVisuals();
	}

	public Connection getConnectionFigure() {
		return (Connection) getFigure();
	}

	@Override
	public void addNotify() {
		((RootEditPart) getRoot()).getLayer(RootEditPart.CONNECTION_LAYER).add(getFigure());
		super.addNotify();
	}

	@Override
	public void removeNotify() {
		IFigure layer = getFigure().getParent();
		if (layer != null)
			layer.remove(getFigure());
		super.removeNotify();
	}

	/** Takes the anchors from the ends that are nodes. */
	@Override
	protected void refreshVisuals() {
		if (source instanceof NodeEditPart)
			getConnectionFigure().setSourceAnchor(((NodeEditPart) source).getSourceConnectionAnchor(this));
		if (target instanceof NodeEditPart)
			getConnectionFigure().setTargetAnchor(((NodeEditPart) target).getTargetConnectionAnchor(this));
	}
}
