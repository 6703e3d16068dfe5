/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

/** Edits a label's text: the cell editor starts with the edit string of the label's parser. */
public class TextDirectEditManager extends DirectEditManager {
	public TextDirectEditManager(ITextAwareEditPart source, Class editorType, CellEditorLocator locator) {
		super(source, editorType, locator);
	}

	@Override
	protected void initCellEditor() {
		ITextAwareEditPart part = (ITextAwareEditPart) getEditPart();
		getCellEditor().setValue(part.getParser().getEditString(new EObjectAdapter(part.resolveSemanticElement()),
				ParserOptions.NONE.intValue()));
	}
}
