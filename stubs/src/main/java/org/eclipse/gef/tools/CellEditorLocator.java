/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.tools;

import org.eclipse.jface.viewers.CellEditor;

public interface CellEditorLocator {
	void relocate(CellEditor cellEditor);
}
