package org.privetec.multiview.diagram.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.ui.PlatformUI;
import org.privetec.multiview.diagram.edit.parts.MultiviewEditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateViewEditPart;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditor;

/**
 * Static helpers for locating GMF edit parts in the diagram of the active editor. Every lookup
 * that starts from the workbench casts the active editor to MultiviewDiagramEditor and the root's
 * first child to MultiviewEditPart, so it throws ClassCastException when another editor is active.
 */
public class MultiviewDiagramUtil {
	
	/**
	 * Finds the an EditPart by a given model.
	 * 
	 * @param model
	 * @return
	 */
	public static EditPart findEditPartByModel (EObject model) {
		// Must run on the UI thread with an active window, page and editor, since each step in
		// this chain is dereferenced without a null check.
		IDiagramGraphicalViewer diagram = ((MultiviewDiagramEditor) (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor())).getDiagramGraphicalViewer();
		// Takes the first child of the root edit part as the diagram contents; an empty root makes
		// get(0) throw IndexOutOfBoundsException.
		MultiviewEditPart multiviewEditPart = (MultiviewEditPart) diagram.getRootEditPart().getChildren().get(0);
		// Delegates to the edit part's own findEditPart, which differs from the recursive search
		// in this class that findAllEditPartByModel uses.
		return  multiviewEditPart.findEditPart(multiviewEditPart, model);
	}
	
	/**
	 * Finds the an EditPart by a given model. Returns also linked elements (like child edit parts
	 * and their edges).
	 * 
	 * @param model
	 * @return
	 */
	public static EditPart findAllEditPartByModel (EObject model) {
		IDiagramGraphicalViewer diagram = ((MultiviewDiagramEditor) (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor())).getDiagramGraphicalViewer();
		MultiviewEditPart multiviewEditPart = (MultiviewEditPart) diagram.getRootEditPart().getChildren().get(0);
		return findEditPart(multiviewEditPart, model);
	}
	
	/**
	 * Recursive search.
	 * 
	 * @param editpart
	 * @param model
	 * @return
	 */
	public static EditPart findEditPart (EditPart editpart, EObject model) {
		if (model == null || editpart == null) 
			return null;
		if (editpart instanceof GraphicalEditPart) {
			GraphicalEditPart gEditPart = (GraphicalEditPart) editpart;
			// A node without a semantic element (a note, a view whose element is gone) matches
			// nothing, and the search goes on below it.
			if (model.equals(gEditPart.resolveSemanticElement()))
				return editpart;
			// Depth-first order is children first, then outgoing edges, then incoming edges. The
			// first hit wins, so when several parts share a model the one found first is returned.
			for (Object childObj : gEditPart.getChildren()) { // search for children
				if (childObj instanceof GraphicalEditPart) {
					GraphicalEditPart child = (GraphicalEditPart) childObj;
					EditPart childSearchResult = findEditPart(child, model);
					if (childSearchResult != null)
						return childSearchResult;
				}
			}
			for (Object childObj : gEditPart.getSourceConnections()) { // search at outgoing edges
				if (childObj instanceof ConnectionEditPart) {
					ConnectionEditPart child = (ConnectionEditPart) childObj;
					// A connection edit part stops the recursion because the ConnectionEditPart
					// branch compares only its own element. Edges reached from two nodes can be
					// visited twice, but they cannot cause endless recursion.
					EditPart childSearchResult = findEditPart(child, model);
					if (childSearchResult != null)
						return childSearchResult;
				}
			}
			for (Object childObj : gEditPart.getTargetConnections()) { // search at incoming edges
				if (childObj instanceof ConnectionEditPart) {
					ConnectionEditPart child = (ConnectionEditPart) childObj;
					EditPart childSearchResult = findEditPart(child, model);
					if (childSearchResult != null)
						return childSearchResult;
				}
			}
		} else if (editpart instanceof ConnectionEditPart) {
			EObject element = ((ConnectionEditPart) editpart).resolveSemanticElement();
			if (element != null && element.equals(model))
				return editpart;
		}
		// Also reached for edit parts that are neither graphical nor connection parts.
		return null;
	}
	
	/**
	 * Returns the multiview edit part.
	 * 
	 * @return
	 */
	public static MultiviewEditPart getMultiviewEditPart () {
		IDiagramGraphicalViewer diagram = ((MultiviewDiagramEditor) (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor())).getDiagramGraphicalViewer();
		return (MultiviewEditPart) diagram.getRootEditPart().getChildren().get(0);
	}
	
	/**
	 * Returns the sequence view edit part.
	 * 
	 * @return
	 */
	public static SequenceView2EditPart getSequenceViewEditPart () {
		IDiagramGraphicalViewer diagram = ((MultiviewDiagramEditor) (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor())).getDiagramGraphicalViewer();
		MultiviewEditPart multiviewEditPart = (MultiviewEditPart) diagram.getRootEditPart().getChildren().get(0);
		return  (SequenceView2EditPart) findFirstEditPartByClass(multiviewEditPart, SequenceView2EditPart.class);
	}
	
	/**
	 * Returns the state view edit part.
	 * 
	 * @return
	 */
	public static StateViewEditPart getStateViewEditPart () {
		IDiagramGraphicalViewer diagram = ((MultiviewDiagramEditor) (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor())).getDiagramGraphicalViewer();
		MultiviewEditPart multiviewEditPart = (MultiviewEditPart) diagram.getRootEditPart().getChildren().get(0);
		return  (StateViewEditPart) findFirstEditPartByClass(multiviewEditPart, StateViewEditPart.class);
	}
	
	/**
	 * Returns the first found edit part by a given EditPart class.
	 * 
	 * @param rootEditPart
	 * @param editPartClass
	 * @return
	 */
	public static EditPart findFirstEditPartByClass(EditPart rootEditPart, Class<? extends EditPart> editPartClass) {
		// Matches the exact runtime class only, so subclasses of editPartClass are not matched.
		if (rootEditPart.getClass().equals(editPartClass))
			return rootEditPart;
		
		// Connection parts are leaves of this search, so an edge visited from both of its end
		// nodes does not recurse back into the nodes.
		if (rootEditPart instanceof ConnectionEditPart)
			return null;
		
		// Children are searched before connections, so a nested match is preferred over one found
		// on an edge.
		for (Object child : rootEditPart.getChildren()) {
			if (child instanceof EditPart) {
				EditPart result = findFirstEditPartByClass((EditPart) child,
						editPartClass);
				if (result != null)
					return result;
			}
		}

		// Uses the GEF GraphicalEditPart interface rather than the GMF class imported above, so
		// any GEF graphical part contributes its connections.
		if (rootEditPart instanceof org.eclipse.gef.GraphicalEditPart) {
			for (Object sourceConnection : ((org.eclipse.gef.GraphicalEditPart) rootEditPart)
					.getSourceConnections()) {
				if (sourceConnection instanceof EditPart) {
					EditPart result = findFirstEditPartByClass(
							(EditPart) sourceConnection, editPartClass);
					if (result != null)
						return result;
				}
			}
			for (Object targetConnection : ((org.eclipse.gef.GraphicalEditPart) rootEditPart)
					.getTargetConnections()) {
				if (targetConnection instanceof EditPart) {
					EditPart result = findFirstEditPartByClass(
							(EditPart) targetConnection, editPartClass);
					if (result != null)
						return result;
				}
			}

		} else {
			return null;
		}

		return null;
	}
	
	/**
	 * Returns with the found edit part by a given class in the state view of the active diagram.
	 * 
	 * @param editPartClass
	 * @return
	 */
	public static List<EditPart> findEditPartsInStateView(Class<? extends EditPart> editPartClass) {
		// Throws NullPointerException if the diagram holds no StateViewEditPart, because
		// findEditPartsByClass dereferences its root without a check.
		return findEditPartsByClass(getStateViewEditPart(), editPartClass);
	}
	
	/**
	 * Returns with the found edit part by a given class in the sequence view of the active diagram.
	 * 
	 * @param editPartClass
	 * @return
	 */
	public static List<EditPart> findEditPartsInSequenceView(Class<? extends EditPart> editPartClass) {
		return findEditPartsByClass(getSequenceViewEditPart(), editPartClass);
	}
	
	/**
	 * Returns the found edit parts by a given EditPart class.
	 * 
	 * @param rootEditPart
	 * @param editPartClass
	 * @return
	 */
	public static List<EditPart> findEditPartsByClass(EditPart rootEditPart, Class<? extends EditPart> editPartClass) {
		// Returns a new list, empty when nothing matches. An edge that is both a source and a
		// target connection of the parts visited appears once.
		List<EditPart> result = new ArrayList<EditPart>();
		// Exact class match, the same rule findFirstEditPartByClass uses.
		if (rootEditPart.getClass().equals(editPartClass))
			result.add(rootEditPart);
		
		if (rootEditPart instanceof ConnectionEditPart)
			return result;
		
		for (Object child : rootEditPart.getChildren()) {
			if (child instanceof EditPart) {
				result.addAll(findEditPartsByClass((EditPart) child, editPartClass));
			}
		}

		if (rootEditPart instanceof org.eclipse.gef.GraphicalEditPart) {
			for (Object sourceConnection : ((org.eclipse.gef.GraphicalEditPart) rootEditPart)
					.getSourceConnections()) {
				if (sourceConnection instanceof EditPart) {
					result.addAll(findEditPartsByClass((EditPart) sourceConnection, editPartClass));
				}
			}
			for (Object targetConnection : ((org.eclipse.gef.GraphicalEditPart) rootEditPart)
					.getTargetConnections()) {
				if (targetConnection instanceof EditPart) {
					result.addAll(findEditPartsByClass((EditPart) targetConnection, editPartClass));
				}
			}
		} 
		
		return new ArrayList<EditPart>(new LinkedHashSet<EditPart>(result));
	}

	/**
	 * The dragged parts in the order in which their reorders must run: the upper one first on a
	 * move down and the lower one first on a move up, so that the index found for each from the
	 * places before the drag still holds when its turn comes.
	 */
	public static List<EditPart> inMoveOrder(List<?> editParts, int moveDeltaY) {
		List<EditPart> result = new ArrayList<EditPart>();
		for (Object editPart : editParts)
			result.add((EditPart) editPart);
		final int direction = moveDeltaY > 0 ? 1 : -1;
		Collections.sort(result, new Comparator<EditPart>() {
			public int compare(EditPart a, EditPart b) {
				return direction * (((IGraphicalEditPart) a).getFigure().getBounds().y
						- ((IGraphicalEditPart) b).getFigure().getBounds().y);
			}
		});
		return result;
	}
}
