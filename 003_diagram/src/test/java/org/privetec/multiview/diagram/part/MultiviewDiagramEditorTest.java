package org.privetec.multiview.diagram.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.diagram.edit.parts.LifelineEditPart;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.edit.parts.StateEditPart;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

public class MultiviewDiagramEditorTest {

	@Test
	public void sampleDiagramShowsTheModelAndAClickSelectsAState() {
		Shell shell = new Shell(Display.getDefault());
		try {
			shell.setLayout(new FillLayout());
			shell.setSize(900, 700);
			MultiviewDiagramEditor editor = new MultiviewDiagramEditor();
			editor.load(URI.createFileURI(new File("samples/sample.mvmld").getAbsolutePath()));
			editor.createViewer(shell);
			shell.open();
			while (shell.getDisplay().readAndDispatch()) {
				// paints the diagram
			}
			EditPart contents = editor.getDiagramGraphicalViewer().getRootEditPart().getContents();
			MultiviewModel model = (MultiviewModel) ((IGraphicalEditPart) contents).resolveSemanticElement();

			assertTrue(MultiviewDiagramUtil.findEditPart(contents,
					model.getSequenceview().getLifelines().get(0)) instanceof LifelineEditPart);
			assertTrue(MultiviewDiagramUtil.findEditPart(contents,
					model.getSequenceview().getMessages().get(0)) instanceof MessageEditPart);
			EditPart state = MultiviewDiagramUtil.findEditPart(contents,
					model.getStateview().getStatemachines().get(0).getStates().get(1));
			assertTrue(state instanceof StateEditPart);

			IFigure figure = ((IGraphicalEditPart) state).getFigure();
			Point center = figure.getBounds().getCenter();
			figure.translateToAbsolute(center);
			Event click = new Event();
			click.x = center.x;
			click.y = center.y;
			click.button = 1;
			((Control) ((org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer) editor
					.getDiagramGraphicalViewer()).getControl()).notifyListeners(SWT.MouseDown, click);
			assertEquals(new StructuredSelection(state).toList(),
					((StructuredSelection) editor.getDiagramGraphicalViewer().getSelection()).toList());
		} finally {
			shell.dispose();
		}
	}
}
