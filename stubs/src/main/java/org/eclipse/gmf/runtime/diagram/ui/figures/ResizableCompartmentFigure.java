/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.diagram.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.diagram.ui.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ScrollPane;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;

/**
 * A compartment: a title label above a scroll pane that the content pane fills. The content pane
 * holds the compartment's children, placed relative to the scroll pane's client area.
 */
public class ResizableCompartmentFigure extends NodeFigure {
	private final Label title;
	private final ScrollPane scrollPane = new ScrollPane();
	/** When its size changes, its ancestors are laid out again, as for a freeform viewport. */
	private final IFigure contentPane = new Figure() {
		@Override
		public void setBounds(Rectangle rect) {
			boolean resized = rect.width != getBounds().width || rect.height != getBounds().height;
			super.setBounds(rect);
			if (resized)
				revalidate();
		}
	};

	public ResizableCompartmentFigure(String title, IMapMode mapMode) {
		this.title = new Label(title);
		setLayoutManager(new ConstrainedToolbarLayout());
		add(this.title);
		add(scrollPane);
		scrollPane.setLayoutManager(new StackLayout());
		scrollPane.add(contentPane);
	}

	public IFigure getContentPane() {
		return contentPane;
	}

	public ScrollPane getScrollPane() {
		return scrollPane;
	}

	public void setTitleVisibility(boolean visible) {
		title.setVisible(visible);
	}
}
