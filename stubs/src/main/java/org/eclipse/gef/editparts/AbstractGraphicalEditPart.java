/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.editparts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;

/**
 * An edit part with a figure; its children's figures go into its content pane, and its source and
 * target connections follow {@link #getModelSourceConnections()} and
 * {@link #getModelTargetConnections()}.
 */
public abstract class AbstractGraphicalEditPart extends AbstractEditPart implements GraphicalEditPart {
	protected IFigure figure;

	private final List sourceConnections = new ArrayList();

	private final List targetConnections = new ArrayList();

	public IFigure getFigure() {
		if (figure == null)
			figure = createFigure();
		return figure;
	}

	protected abstract IFigure createFigure();

	public IFigure getContentPane() {
		return getFigure();
	}

	public List getSourceConnections() {
		return sourceConnections;
	}

	public List getTargetConnections() {
		return targetConnections;
	}

	protected List getModelSourceConnections() {
		return Collections.EMPTY_LIST;
	}

	protected List getModelTargetConnections() {
		return Collections.EMPTY_LIST;
	}

	protected void addChildVisual(EditPart child, int index) {
		getContentPane().add(((GraphicalEditPart) child).getFigure(), index);
	}

	protected void removeChildVisual(EditPart child) {
		getContentPane().remove(((GraphicalEditPart) child).getFigure());
	}

	public void setLayoutConstraint(EditPart child, IFigure childFigure, Object constraint) {
		childFigure.getParent().setConstraint(childFigure, constraint);
	}

	@Override
	public void refresh() {
		super.refresh();
		refreshConnections(getModelSourceConnections(), sourceConnections, true);
		refreshConnections(getModelTargetConnections(), targetConnections, false);
	}

	private void refreshConnections(List models, List connections, boolean source) {
		for (Object connection : new ArrayList(connections))
			if (!models.contains(((EditPart) connection).getModel())) {
				connections.remove(connection);
				// Detached but not deactivated in this stub; GEF deactivates a dropped connection
				// before clearing its end.
				attach((ConnectionEditPart) connection, null, source);
			}
		for (Object model : models) {
			EditPart existing = getViewer().getEditPartRegistry().get(model);
			ConnectionEditPart connection = existing instanceof ConnectionEditPart ? (ConnectionEditPart) existing
					: (ConnectionEditPart) getViewer().getEditPartFactory().createEditPart(this, model);
			if (connection != null && !connections.contains(connection)) {
				connections.add(connection);
				attach(connection, this, source);
				if (isActive())
					connection.activate();
			}
		}
	}

	private static void attach(ConnectionEditPart connection, EditPart end, boolean source) {
		if (source)
			connection.setSource(end);
		else
			connection.setTarget(end);
	}

	@Override
	protected void register() {
		super.register();
		getViewer().getVisualPartMap().put(getFigure(), this);
	}

	@Override
	protected void unregister() {
		super.unregister();
		getViewer().getVisualPartMap().remove(getFigure());
	}

	/** Lets go of its connections; a connection left without ends leaves the diagram. */
	@Override
	public void removeNotify() {
		for (Object connection : new ArrayList(sourceConnections))
			((ConnectionEditPart) connection).setSource(null);
		for (Object connection : new ArrayList(targetConnections))
			((ConnectionEditPart) connection).setTarget(null);
		sourceConnections.clear();
		targetConnections.clear();
		super.removeNotify();
	}

	/**
	 * This stub has no matching deactivate override, so deactivating the part leaves its source
	 * connections active, unlike GEF.
	 */
	@Override
	public void activate() {
		super.activate();
		for (Object connection : sourceConnections)
			((EditPart) connection).activate();
	}
}
