/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.tools;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.swt.widgets.Composite;

/**
 * Edits the text of a part in a cell editor of the given type on the viewer's control, placed by
 * the locator. When the editor's value is applied, the part gets a DirectEditRequest carrying the
 * editor and its command runs on the command stack; when it is cancelled, nothing changes. Either
 * way the editor goes.
 */
public abstract class DirectEditManager {
	private final GraphicalEditPart source;

	private final Class editorType;

	private final CellEditorLocator locator;

	private CellEditor cellEditor;

	public DirectEditManager(GraphicalEditPart source, Class editorType, CellEditorLocator locator) {
		this.source = source;
		this.editorType = editorType;
		this.locator = locator;
	}

	public void show() {
		cellEditor = createCellEditorOn((Composite) source.getViewer().getControl());
		initCellEditor();
		cellEditor.addListener(new ICellEditorListener() {
			public void applyEditorValue() {
				commit();
			}

			public void cancelEditor() {
				bringDown();
			}

			public void editorValueChanged(boolean oldValidState, boolean newValidState) {
			}
		});
		locator.relocate(cellEditor);
		cellEditor.getControl().setVisible(true);
		cellEditor.setFocus();
	}

	protected CellEditor createCellEditorOn(Composite composite) {
		try {
			return (CellEditor) editorType.getConstructor(Composite.class).newInstance(composite);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Gives the new cell editor its first value. */
	protected abstract void initCellEditor();

	protected CellEditor getCellEditor() {
		return cellEditor;
	}

	protected GraphicalEditPart getEditPart() {
		return source;
	}

	/** Does nothing once the editor is gone, as when it loses the focus while it is disposed. */
	protected void commit() {
		if (cellEditor == null)
			return;
		// The command runs even when the value is unchanged; GEF runs it only when the editor is
		// dirty.
		DirectEditRequest request = new DirectEditRequest();
		request.setCellEditor(cellEditor);
		Command command = source.getCommand(request);
		bringDown();
		source.getViewer().getEditDomain().getCommandStack().execute(command);
	}

	protected void bringDown() {
		CellEditor editor = cellEditor;
		cellEditor = null;
		if (editor != null)
			editor.dispose();
	}
}
