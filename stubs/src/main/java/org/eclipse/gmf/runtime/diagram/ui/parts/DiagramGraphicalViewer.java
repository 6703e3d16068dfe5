/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Builds the edit parts of a diagram through a factory under a root edit part, paints their
 * figures on one canvas, and selects the edit part under a mouse click; the selection is the
 * clicked edit part.
 */
public class DiagramGraphicalViewer implements IDiagramGraphicalViewer {
	private final Map<Object, EditPart> registry = new HashMap<Object, EditPart>();

	private final Map<IFigure, EditPart> visualPartMap = new HashMap<IFigure, EditPart>();

	private final ListenerList<ISelectionChangedListener> listeners = new ListenerList<ISelectionChangedListener>();

	private ISelection selection = StructuredSelection.EMPTY;

	private RootEditPart root;

	private EditPartFactory factory;

	private EditDomain domain;

	private Canvas canvas;

	public Control createControl(Composite parent) {
		canvas = new Canvas(parent, SWT.DOUBLE_BUFFERED);
		new LightweightSystem(canvas).setContents(root.getFigure());
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				EditPart part = findEditPartAt(e.x, e.y);
				setSelection(part == null || part == root ? StructuredSelection.EMPTY : new StructuredSelection(part));
			}
		});
		hookEditDomain();
		return canvas;
	}

	/** Passes the canvas's mouse presses on to the edit domain, for the tool chosen on the palette. */
	private void hookEditDomain() {
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				domain.mouseDown(e, DiagramGraphicalViewer.this);
			}
		});
	}

	public Control getControl() {
		return canvas;
	}

	public RootEditPart getRootEditPart() {
		return root;
	}

	public void setRootEditPart(RootEditPart root) {
		this.root = root;
		root.setViewer(this);
		root.activate();
	}

	public EditPartFactory getEditPartFactory() {
		return factory;
	}

	public void setEditPartFactory(EditPartFactory factory) {
		this.factory = factory;
	}

	public EditDomain getEditDomain() {
		return domain;
	}

	public void setEditDomain(EditDomain domain) {
		this.domain = domain;
	}

	public Map<Object, EditPart> getEditPartRegistry() {
		return registry;
	}

	public Map<IFigure, EditPart> getVisualPartMap() {
		return visualPartMap;
	}

	/** Makes the edit part of the model, with its whole tree, the contents of the root. */
	public void setContents(Object model) {
		root.setContents(factory.createEditPart(root, model));
	}

	/**
	 * Brings the views in line with the model, the canonical policies of children before their
	 * parents' (so the diagram's, which keeps the links, finds the views of their ends), then
	 * refreshes every edit part, parents before children.
	 */
	public void refresh() {
		refreshCanonical(root.getContents());
		refresh(root.getContents());
	}

	private void refreshCanonical(EditPart part) {
		for (Object child : part.getChildren().toArray())
			refreshCanonical((EditPart) child);
		EditPolicy canonical = part.getEditPolicy(EditPolicyRoles.CANONICAL_ROLE);
		if (canonical instanceof CanonicalEditPolicy)
			((CanonicalEditPolicy) canonical).refresh();
	}

	private void refresh(EditPart part) {
		part.refresh();
		for (Object child : part.getChildren().toArray())
			refresh((EditPart) child);
	}

	/** The selectable edit part of the innermost figure at the point, or null. */
	public EditPart findEditPartAt(int x, int y) {
		for (IFigure figure = root.getFigure().findFigureAt(x, y); figure != null; figure = figure.getParent())
			if (visualPartMap.containsKey(figure) && visualPartMap.get(figure).isSelectable())
				return visualPartMap.get(figure);
		return null;
	}

	public ISelection getSelection() {
		return selection;
	}

	public void setSelection(ISelection selection) {
		this.selection = selection;
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : listeners)
			listener.selectionChanged(event);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}
}
