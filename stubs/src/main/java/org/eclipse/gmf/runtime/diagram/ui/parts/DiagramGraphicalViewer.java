/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Builds the edit parts of a diagram through a factory under a root edit part, paints their
 * figures on one canvas, and selects the edit part under a mouse click: a plain click selects it
 * alone, Ctrl-click adds or removes it, Shift-click adds it. Each selected part gets an outline.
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

	/** How far, in pixels, a press must move to be a drag, and how near an end of a connection it must be to drag that end. */
	private static final int DRAG_THRESHOLD = 4;

	private int pressX;

	private int pressY;

	private DragTracker dragTracker;

	private ConnectionEditPart reoriented;

	private int reorientDirection;

	public Control createControl(Composite parent) {
		canvas = new Canvas(new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL), SWT.DOUBLE_BUFFERED);
		new LightweightSystem(canvas).setContents(root.getFigure());
		addScrolling();
		addGestures();
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				EditPart part = findEditPartAt(e.x, e.y);
				List<Object> parts = new ArrayList<Object>(((IStructuredSelection) selection).toList());
				if ((e.stateMask & (SWT.CTRL | SWT.SHIFT)) == 0)
					parts.clear();
				if (part != null && part != root && !(parts.remove(part) && (e.stateMask & SWT.CTRL) != 0))
					parts.add(part);
				setSelection(new StructuredSelection(parts));
			}
		});
		canvas.addPaintListener(e -> {
			e.gc.setForeground(e.display.getSystemColor(SWT.COLOR_LIST_SELECTION));
			for (Object part : ((IStructuredSelection) selection).toList()) {
				IFigure figure = ((GraphicalEditPart) part).getFigure();
				Rectangle r = figure.getBounds().getCopy();
				figure.translateToAbsolute(r);
				e.gc.drawRectangle(r.x - 2, r.y - 2, r.width + 3, r.height + 3);
			}
		});
		hookEditDomain();
		return canvas;
	}

	/** The canvas fills the scroller and grows to the diagram's preferred size, so a larger diagram scrolls. */
	private void addScrolling() {
		final ScrolledComposite scroller = (ScrolledComposite) canvas.getParent();
		scroller.setContent(canvas);
		scroller.setExpandHorizontal(true);
		scroller.setExpandVertical(true);
		canvas.addPaintListener(e -> {
			Dimension size = ((GraphicalEditPart) root.getContents()).getFigure().getPreferredSize();
			if (size.width != scroller.getMinWidth() || size.height != scroller.getMinHeight())
				scroller.setMinSize(size.width, size.height);
		});
	}

	/**
	 * The editing gestures, registered before the click selects. A press near an end of a selected
	 * connection and a release on another part sends the request to reorient that end to the
	 * innermost part there that answers it. Another press and release some pixels away is a drag,
	 * through its drag tracker, of the part whose figure takes the mouse there (as an event's square),
	 * else of the part under the press. A double-click asks the part under it for a direct edit; the
	 * Delete key sends the selected parts the request to destroy their elements.
	 */
	private void addGestures() {
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				if (e.button == 1)
					startDrag(e);
			}

			@Override
			public void mouseUp(MouseEvent e) {
				if (Math.abs(e.x - pressX) > DRAG_THRESHOLD || Math.abs(e.y - pressY) > DRAG_THRESHOLD)
					endDrag(e);
				dragTracker = null;
				reoriented = null;
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				EditPart part = findEditPartOf(root.getFigure().findFigureAt(e.x, e.y));
				if (part != null)
					part.performRequest(new DirectEditRequest());
			}
		});
		canvas.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL)
					deleteSelection();
			}
		});
	}

	/** Passes the canvas's mouse presses on to the edit domain, for the tool chosen on the palette. */
	private void hookEditDomain() {
		// Only presses reach the domain here; GEF's event dispatcher also passes releases, moves,
		// double-clicks and keys on to the active tool.
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				domain.mouseDown(e, DiagramGraphicalViewer.this);
			}
		});
	}

	private void startDrag(MouseEvent e) {
		pressX = e.x;
		pressY = e.y;
		for (Object part : ((IStructuredSelection) selection).toList())
			if (part instanceof ConnectionEditPart) {
				PointList points = ((Connection) ((ConnectionEditPart) part).getFigure()).getPoints();
				if (near(points.getFirstPoint(), (ConnectionEditPart) part, e))
					reorientDirection = ReorientRelationshipRequest.REORIENT_SOURCE;
				else if (near(points.getLastPoint(), (ConnectionEditPart) part, e))
					reorientDirection = ReorientRelationshipRequest.REORIENT_TARGET;
				else
					continue;
				reoriented = (ConnectionEditPart) part;
				return;
			}
		EditPart part = findEditPartOf(root.getFigure().findMouseEventTargetAt(e.x, e.y));
		if (part == null)
			part = findEditPartAt(e.x, e.y);
		dragTracker = part == null ? null : part.getDragTracker(null);
		if (dragTracker != null)
			dragTracker.mouseDown(e, this);
	}

	private EditPart findEditPartOf(IFigure figure) {
		for (; figure != null; figure = figure.getParent())
			if (visualPartMap.containsKey(figure))
				return visualPartMap.get(figure);
		return null;
	}

	private static boolean near(Point end, ConnectionEditPart connection, MouseEvent e) {
		Point p = end.getCopy();
		connection.getFigure().translateToAbsolute(p);
		return Math.abs(p.x - e.x) <= DRAG_THRESHOLD && Math.abs(p.y - e.y) <= DRAG_THRESHOLD;
	}

	private void endDrag(MouseEvent e) {
		if (dragTracker != null) {
			dragTracker.mouseUp(e, this);
			return;
		}
		if (reoriented == null)
			return;
		IFigure target = root.getFigure().findFigureAt(e.x, e.y, figure -> reorientCommand(visualPartMap.get(figure)) != null);
		if (target != null)
			domain.getCommandStack().execute(reorientCommand(visualPartMap.get(target)));
	}

	/** The part's command for moving the dragged end of the reoriented connection to the part's element, or null. */
	private Command reorientCommand(EditPart part) {
		if (!(part instanceof IGraphicalEditPart))
			return null;
		IGraphicalEditPart link = (IGraphicalEditPart) reoriented;
		EditPart oldEnd = reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE ? reoriented.getSource()
				: reoriented.getTarget();
		return part.getCommand(new EditCommandRequestWrapper(new ReorientRelationshipRequest(link.getEditingDomain(),
				link.resolveSemanticElement(), ((IGraphicalEditPart) part).resolveSemanticElement(),
				((IGraphicalEditPart) oldEnd).resolveSemanticElement(), reorientDirection)));
	}

	private void deleteSelection() {
		CompoundCommand command = new CompoundCommand();
		for (Object part : ((IStructuredSelection) selection).toList()) {
			IGraphicalEditPart selected = (IGraphicalEditPart) part;
			command.add(selected.getCommand(new EditCommandRequestWrapper(new DestroyElementRequest(
					selected.getEditingDomain(), selected.resolveSemanticElement(), false))));
		}
		domain.getCommandStack().execute(command);
		setSelection(StructuredSelection.EMPTY);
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

	/**
	 * An empty selection is returned as it is; GEF's viewer gives the contents edit part instead.
	 */
	public ISelection getSelection() {
		return selection;
	}

	/**
	 * Only redraws the outlines and tells listeners; GEF's viewer also marks each part selected
	 * through setSelected, which this never calls.
	 */
	public void setSelection(ISelection selection) {
		this.selection = selection;
		if (canvas != null)
			canvas.redraw();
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
