/*
 * Keeps an ordered list of edit parts without nulls, plus one shared cursor that hasNext and next
 * move through. The cursor is created on first use and restarts after resetIterator or clear.
 */
package org.privetec.multiview.diagram.layout;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;

/**
 * Holds a list of edit parts together with an iterator that tracks the
 * currently processed position in that list.
 */
class LayoutIndexDescriptor {
	private List<GraphicalEditPart> editParts = new LinkedList<GraphicalEditPart>();
	private ListIterator<GraphicalEditPart> currentIt = null;

	public boolean hasNext() {
		// Creating the iterator lazily makes the first hasNext or next start at the head of the
		// list.
		if (currentIt == null) {
			currentIt = editParts.listIterator();
		}
		return currentIt.hasNext();
	}

	public GraphicalEditPart next() {
		if (currentIt == null) {
			currentIt = editParts.listIterator();
		}
		return currentIt.next();
	}

	public void resetIterator() {
		currentIt = editParts.listIterator();
	}

	public void clear() {
		editParts.clear();
		// Dropping the cursor makes the next hasNext or next start again from the head of the now
		// empty list.
		currentIt = null;
	}

	public void add(GraphicalEditPart ep) {
		// Null edit parts are ignored, so iteration never returns null.
		if (ep != null) {
			editParts.add(ep);
		}
	}

	@Override
	public String toString() {
		return editParts.toString();
	}
}
