/*
 * Stand-in for the GMF Tooling runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.tooling.runtime.directedit.locator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;

public class CellEditorLocatorAccess {
	public static final CellEditorLocatorAccess INSTANCE = new CellEditorLocatorAccess();

	/** Places a text cell editor over the label figure of the edit part. */
	public CellEditorLocator getTextCellEditorLocator(final ITextAwareEditPart source) {
		return cellEditor -> {
			IFigure label = source.getFigure();
			Rectangle bounds = label.getBounds().getCopy();
			label.translateToAbsolute(bounds);
			cellEditor.getControl().setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
		};
	}
}
