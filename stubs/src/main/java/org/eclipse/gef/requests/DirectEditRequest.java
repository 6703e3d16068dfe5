/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.requests;

import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.CellEditor;

/** Asks a part to edit its text in place; once edited, it carries the cell editor with the new value. */
public class DirectEditRequest extends Request {
	private CellEditor cellEditor;

	public CellEditor getCellEditor() {
		return cellEditor;
	}

	public void setCellEditor(CellEditor cellEditor) {
		this.cellEditor = cellEditor;
	}
}
