/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.render.editparts;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * The root of a diagram's edit parts: its figure stacks the primary layer, which holds the
 * contents' figure, and the connection layer above it.
 */
public class RenderedDiagramRootEditPart extends AbstractGraphicalEditPart implements RootEditPart {
	private final Layer primaryLayer = new Layer();

	private final ConnectionLayer connectionLayer = new ConnectionLayer();

	private EditPartViewer viewer;

	@Override
	protected IFigure createFigure() {
		Layer figure = new Layer();
		figure.setLayoutManager(new StackLayout());
		primaryLayer.setLayoutManager(new StackLayout());
		figure.add(primaryLayer);
		figure.add(connectionLayer);
		return figure;
	}

	/**
	 * Other keys, such as the handle and feedback layers, give null here; GMF's root part has
	 * those layers.
	 */
	public IFigure getLayer(Object key) {
		getFigure();
		return PRIMARY_LAYER.equals(key) ? primaryLayer : CONNECTION_LAYER.equals(key) ? connectionLayer : null;
	}

	@Override
	public IFigure getContentPane() {
		return getLayer(PRIMARY_LAYER);
	}

	public EditPart getContents() {
		return children.isEmpty() ? null : (EditPart) children.get(0);
	}

	public void setContents(EditPart contents) {
		if (getContents() != null)
			removeChild(getContents());
		addChild(contents, 0);
	}

	@Override
	public RootEditPart getRoot() {
		return this;
	}

	@Override
	public EditPartViewer getViewer() {
		return viewer;
	}

	public void setViewer(EditPartViewer viewer) {
		this.viewer = viewer;
		viewer.getVisualPartMap().put(getFigure(), this);
	}

	@Override
	protected void createEditPolicies() {
	}
}
