package org.privetec.multiview.diagram.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.Transition;
import org.privetec.multiview.diagram.edit.parts.LifelineNameEditPart;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

/** The editing gestures on the sample, through the edit parts the editor builds. */
public class MultiviewDiagramEditingTest {
	private Shell shell;

	private MultiviewDiagramEditor editor;

	private MultiviewModel model;

	private Lifeline client;

	@Before
	public void openSample() {
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		shell.setSize(900, 700);
		editor = new MultiviewDiagramEditor();
		editor.load(URI.createFileURI(new File("samples/sample.mvmld").getAbsolutePath()));
		editor.createViewer(shell);
		shell.open();
		paint();
		model = (MultiviewModel) ((IGraphicalEditPart) contents()).resolveSemanticElement();
		client = model.getSequenceview().getLifelines().get(0);
	}

	@After
	public void close() {
		shell.dispose();
	}

	private EditPart contents() {
		return editor.getDiagramGraphicalViewer().getRootEditPart().getContents();
	}

	private void paint() {
		while (shell.getDisplay().readAndDispatch()) {
			// paints the diagram
		}
		// lays it out as a paint does, in case none came
		((GraphicalEditPart) editor.getDiagramGraphicalViewer().getRootEditPart()).getFigure().validate();
	}

	private Canvas canvas() {
		return (Canvas) editor.getDiagramGraphicalViewer().getControl();
	}

	private IFigure figure(EObject element) {
		return ((IGraphicalEditPart) MultiviewDiagramUtil.findEditPart(contents(), element)).getFigure();
	}

	private Point absolute(IFigure figure, Point point) {
		figure.translateToAbsolute(point);
		return point;
	}

	private void mouse(int type, Point at) {
		Event event = new Event();
		event.x = at.x;
		event.y = at.y;
		event.button = 1;
		canvas().notifyListeners(type, event);
	}

	private void drag(Point from, Point to) {
		mouse(SWT.MouseDown, from);
		mouse(SWT.MouseUp, to);
		paint();
	}

	private void select(EObject element) {
		editor.getDiagramGraphicalViewer().setSelection(
				new StructuredSelection(MultiviewDiagramUtil.findEditPart(contents(), element)));
	}

	@Test
	public void aDragOfAnEventReordersItsLifeline() {
		IFigure sendBye = figure(client.getElements().get(2));
		Rectangle bounds = sendBye.getBounds();
		Point from = absolute(sendBye, new Point(bounds.x + 3, bounds.y + 3));
		try {
			drag(from, from.getTranslated(0, -50));
		} catch (IllegalStateException noWorkbench) {
			// after the reorder the command lays out the sequence view of the workbench's active editor
		}
		List<String> names = new ArrayList<String>();
		for (LifelineElement element : client.getElements())
			names.add(element.getName());
		assertEquals(Arrays.asList("sendRequest", "sendBye", "receiveReply"), names);
	}

	@Test
	public void aLabelEditRenamesTheLifelineWhenTheParserAcceptsTheText() {
		IFigure label = ((IGraphicalEditPart) MultiviewDiagramUtil.findFirstEditPartByClass(contents(),
				LifelineNameEditPart.class)).getFigure();
		for (String name : Arrays.asList("", "customer")) {
			mouse(SWT.MouseDoubleClick, absolute(label, label.getBounds().getCenter()));
			Text text = (Text) canvas().getChildren()[0];
			assertEquals("client", text.getText());
			text.setText(name);
			text.notifyListeners(SWT.DefaultSelection, new Event());
			paint();
		}
		assertEquals("customer", client.getName());
		assertTrue(editor.isDirty());
	}

	/** Double-clicks the element's label, applies the text and answers the text the editor showed. */
	private String editLabel(EObject element, String newText) {
		IFigure label = ((IGraphicalEditPart) MultiviewDiagramUtil.findEditPart(contents(), element)
				.getChildren().get(0)).getFigure();
		mouse(SWT.MouseDoubleClick, absolute(label, label.getBounds().getCenter()));
		Text text = (Text) canvas().getChildren()[0];
		String shown = text.getText();
		text.setText(newText);
		text.notifyListeners(SWT.DefaultSelection, new Event());
		paint();
		return shown;
	}

	@Test
	public void aTransitionLabelEditSetsWhatTheTextShowsAndNoMore() {
		Transition request = model.getStateview().getStatemachines().get(0).getStates().get(0).getOutgoing().get(0);
		assertEquals(" / request", editLabel(request, " / request"));
		assertEquals(null, request.getTrigger());
		Transition bye = model.getStateview().getStatemachines().get(1).getStates().get(3).getOutgoing().get(0);
		String shown = "bye";
		for (String[] edit : new String[][] { { "bye / request, retry[a[1] > x/2]", "bye / request, retry[a[1] > x/2]" },
				{ "bye / retry", "bye / retry" }, { "bye / ", "bye" }, { "bye /[ok]", "bye /[ok]" },
				{ "bye[go]", "bye /[go]" }, { "[go]", " /[go]" }, { "bye, retry", " /[go]" } }) {
			assertEquals(shown, editLabel(bye, edit[0]));
			shown = edit[1];
		}
		assertEquals(shown, editLabel(bye, shown));
		assertEquals(7, model.getStateview().getAlphabet().size());
	}

	@Test
	public void aDragOfAMessageEndOntoALifelineReorientsTheMessage() {
		Message bye = model.getSequenceview().getMessages().get(2);
		select(bye);
		IFigure line = figure(bye);
		IFigure lifeline = figure(client);
		Point end = absolute(line, ((Connection) line).getPoints().getLastPoint());
		Rectangle bounds = lifeline.getBounds();
		drag(end, absolute(lifeline, new Point(bounds.getCenter().x, bounds.bottom() - 20)));
		assertSame(client, bye.getReceiver().getLifeline());
		IDiagramGraphicalViewer viewer = editor.getDiagramGraphicalViewer();
		for (Object figure : viewer.getRootEditPart().getLayer(RootEditPart.CONNECTION_LAYER).getChildren()) {
			EditPart edge = viewer.getVisualPartMap().get(figure);
			if (edge instanceof MessageEditPart)
				assertSame(((Message) ((IGraphicalEditPart) edge).resolveSemanticElement()).getReceiver(),
						((IGraphicalEditPart) ((ConnectionEditPart) edge).getTarget()).resolveSemanticElement());
		}
		assertTrue(editor.isDirty());
	}

	@Test
	public void theDeleteKeyDestroysTheSelectedTransition() {
		List<Transition> outgoing = model.getStateview().getStatemachines().get(0).getStates().get(1).getOutgoing();
		Transition replyBye = outgoing.get(0);
		select(replyBye);
		Event delete = new Event();
		delete.keyCode = SWT.DEL;
		canvas().notifyListeners(SWT.KeyDown, delete);
		assertFalse(outgoing.contains(replyBye));
		assertTrue(editor.isDirty());
	}
}
