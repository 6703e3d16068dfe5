/*
 * Stand-in for the GMF Tooling runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.tooling.runtime.directedit.locator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;

public class CellEditorLocatorAccess {
	public static final CellEditorLocatorAccess INSTANCE = new CellEditorLocatorAccess();

	/** Places a text cell editor over the label figure of the edit part, large enough for its text. */
	public CellEditorLocator getTextCellEditorLocator(final ITextAwareEditPart source) {
		// Every figure gets this one locator here; GMF Tooling picks a locator by label type.
		return cellEditor -> {
			IFigure label = source.getFigure();
			Rectangle bounds = label.getBounds().getCopy();
			label.translateToAbsolute(bounds);
			Point size = cellEditor.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT);
			cellEditor.getControl().setBounds(bounds.x, bounds.y, Math.max(bounds.width, size.x),
					Math.max(bounds.height, size.y));
		};
	}
}
