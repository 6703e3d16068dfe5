/*
 * Replays editing gestures on the sample diagram in a real shell. Mouse and key events are sent
 * straight to the viewer's canvas, and the model is then checked for reordered events, a
 * reoriented message, a renamed lifeline, edited transition labels or a deleted transition. JUnit
 * runs openSample before each test and close after it, so each test starts from a freshly loaded
 * sample. paint pumps the display queue and then validates the root figure, so figures are laid
 * out before any bounds are read. absolute turns figure coordinates into the canvas coordinates
 * that the synthetic mouse events need.
 */
package org.privetec.multiview.diagram.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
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
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.Operand;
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

	/**
	 * Changes the given point in place and returns it, converted from the figure's coordinates to
	 * absolute ones relative to the canvas.
	 */
	private Point absolute(IFigure figure, Point point) {
		figure.translateToAbsolute(point);
		return point;
	}

	/**
	 * Sends a left-button event straight to the canvas listeners, without going through the OS
	 * queue, so it is handled before this method returns.
	 */
	private void mouse(int type, Point at) {
		Event event = new Event();
		event.x = at.x;
		event.y = at.y;
		event.button = 1;
		canvas().notifyListeners(type, event);
	}

	/**
	 * A press at one point and a release at the other, with no move event between them; paint then
	 * lets the result be laid out and drawn.
	 */
	private void drag(Point from, Point to) {
		mouse(SWT.MouseDown, from);
		mouse(SWT.MouseUp, to);
		paint();
	}

	/**
	 * Selects the element's edit part in the viewer, as a click would, so the next gesture acts on
	 * it.
	 */
	private void select(EObject element) {
		editor.getDiagramGraphicalViewer().setSelection(
				new StructuredSelection(MultiviewDiagramUtil.findEditPart(contents(), element)));
	}

	@Test
	public void aDragOfAnEventReordersItsLifeline() {
		// The client's third event, sendBye, is pressed 3 pixels inside its top-left corner and
		// dragged 50 pixels up, past receiveReply.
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
	public void aDragOfSeveralEventsReordersEachOfThem() throws Exception {
		Lifeline server = model.getSequenceview().getLifelines().get(1);
		// Copies are taken before the drags because the lifelines' own element lists get
		// reordered; the copies keep the original indexes.
		List<LifelineElement> clientElements = new ArrayList<LifelineElement>(client.getElements());
		List<LifelineElement> serverElements = new ArrayList<LifelineElement>(server.getElements());
		// sendBye and sendRequest down, sendRequest to just below sendBye's place
		dragTogether(clientElements.get(2), clientElements.get(0), figure(clientElements.get(2)).getBounds().y
				- figure(clientElements.get(0)).getBounds().y + 5);
		// With sendRequest at y 20 and sendBye at y 120, for example, the delta is 105.
		// sendRequest moves to 125, just below sendBye's old place, and sendBye moves down by the
		// same amount, so receiveReply, which stays put, comes first.
		assertEquals(Arrays.asList(clientElements.get(1), clientElements.get(0), clientElements.get(2)),
				client.getElements());
		// receiveRequest and receiveBye up, receiveBye to just above the state condition
		dragTogether(serverElements.get(1), serverElements.get(3), figure(serverElements.get(0)).getBounds().y
				- figure(serverElements.get(3)).getBounds().y - 5);
		// Here the delta is negative: receiveBye goes 5 pixels above the state condition at index
		// 0, and receiveRequest moves up with it. The order becomes receiveRequest, receiveBye,
		// the state condition, then the server's element at index 2.
		assertEquals(Arrays.asList(serverElements.get(1), serverElements.get(3), serverElements.get(0),
				serverElements.get(2)), server.getElements());
	}

	/** Drags the first event with the second one selected too, and runs each command of the drag. */
	@SuppressWarnings("unchecked")
	private void dragTogether(LifelineElement pressed, LifelineElement selected, int dy) throws Exception {
		// The pressed part's tracker builds one ChangeBoundsRequest. Adding the second part and
		// setting the delta does what selecting both parts and moving the mouse would.
		DragEditPartsTracker tracker = (DragEditPartsTracker) MultiviewDiagramUtil.findEditPart(contents(), pressed)
				.getDragTracker(null);
		// getTargetRequest and getCommand are protected, so they are called by reflection.
		// getCommand is looked up on the tracker's own class, so that class must declare it.
		Method request = DragEditPartsTracker.class.getDeclaredMethod("getTargetRequest");
		request.setAccessible(true);
		ChangeBoundsRequest drag = (ChangeBoundsRequest) request.invoke(tracker);
		drag.getEditParts().add(MultiviewDiagramUtil.findEditPart(contents(), selected));
		drag.getMoveDelta().setY(dy);
		Method command = tracker.getClass().getDeclaredMethod("getCommand");
		command.setAccessible(true);
		// The drag's command is read as a CompoundCommand and its private list is run entry by
		// entry. That way, the exception one reorder throws does not skip the others.
		Field commands = CompoundCommand.class.getDeclaredField("commands");
		commands.setAccessible(true);
		for (Command part : (List<Command>) commands.get(command.invoke(tracker)))
			try {
				part.execute();
			} catch (IllegalStateException noWorkbench) {
				// after each reorder the command lays out the sequence view of the workbench's active editor
			}
	}

	@Test
	public void operandsOfAFragmentAcrossLifelinesStayInsideIt() {
		// the first operand covers the client's request, the second only the server's reply
		MultipleOperandCF fragment = MultiviewFactory.eINSTANCE.createMultipleOperandCF();
		// The operands are built in the model directly, one covering the client's first element
		// and one covering the server's third, so the fragment spans both lifelines.
		for (LifelineElement covered : Arrays.asList(client.getElements().get(0),
				model.getSequenceview().getLifelines().get(1).getElements().get(2))) {
			Operand operand = MultiviewFactory.eINSTANCE.createOperand();
			operand.getCovers().add(covered);
			fragment.getOperands().add(operand);
		}
		// Adding to the model alone creates no view; the two refreshes below create the views.
		model.getSequenceview().getFragments().add(fragment);
		// the fragment's view, then its operands' views in the fragment's compartment
		((DiagramGraphicalViewer) editor.getDiagramGraphicalViewer()).refresh();
		((DiagramGraphicalViewer) editor.getDiagramGraphicalViewer()).refresh();
		paint();
		// The fragment's right edge in canvas coordinates; no operand's right edge may go past it.
		int right = absolute(figure(fragment), figure(fragment).getBounds().getTopRight()).x;
		for (Operand operand : fragment.getOperands())
			assertTrue(absolute(figure(operand), figure(operand).getBounds().getTopRight()).x <= right);
	}

	@Test
	public void theSearchForAPartGoesOnPastAPartWithoutElement() {
		((IGraphicalEditPart) MultiviewDiagramUtil.findEditPart(contents(), client)).getNotationView().setElement(null);
		// The client's view now points at no element, so the search for the server's part has to
		// go past that part instead of stopping or failing at it.
		Lifeline server = model.getSequenceview().getLifelines().get(1);
		assertSame(server, ((IGraphicalEditPart) MultiviewDiagramUtil.findEditPart(contents(), server))
				.resolveSemanticElement());
	}

	@Test
	public void aLabelEditRenamesTheLifelineWhenTheParserAcceptsTheText() {
		IFigure label = ((IGraphicalEditPart) MultiviewDiagramUtil.findFirstEditPartByClass(contents(),
				LifelineNameEditPart.class)).getFigure();
		// The empty name is tried first. The editor still shows client on the second round, so the
		// empty text left the name unchanged, and customer then renames the lifeline.
		for (String name : Arrays.asList("", "customer")) {
			// A double-click at the label's centre opens the direct-edit text, which becomes the
			// canvas's first child control.
			mouse(SWT.MouseDoubleClick, absolute(label, label.getBounds().getCenter()));
			Text text = (Text) canvas().getChildren()[0];
			assertEquals("client", text.getText());
			text.setText(name);
			// DefaultSelection, the event Enter sends, commits the text.
			text.notifyListeners(SWT.DefaultSelection, new Event());
			paint();
		}
		assertEquals("customer", client.getName());
		assertTrue(editor.isDirty());
	}

	/** Double-clicks the element's label, applies the text and answers the text the editor showed. */
	private String editLabel(EObject element, String newText) {
		// The label is taken as the first child part of the element's part.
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
		// The first outgoing transition of the first state of the first state machine. Editing it
		// to " / request" keeps that text and leaves the transition without a trigger.
		Transition request = model.getStateview().getStatemachines().get(0).getStates().get(0).getOutgoing().get(0);
		assertEquals(" / request", editLabel(request, " / request"));
		assertEquals(null, request.getTrigger());
		Transition bye = model.getStateview().getStatemachines().get(1).getStates().get(3).getOutgoing().get(0);
		String shown = "bye";
		// Each pair holds the text typed and the text the editor shows at the next edit, so every
		// round checks the one before it. "bye / " comes back as "bye", "bye[go]" as "bye /[go]",
		// and "[go]" drops the trigger to give " /[go]". "bye, retry" leaves " /[go]" unchanged.
		for (String[] edit : new String[][] { { "bye / request, retry[a[1] > x/2]", "bye / request, retry[a[1] > x/2]" },
				{ "bye / retry", "bye / retry" }, { "bye / ", "bye" }, { "bye /[ok]", "bye /[ok]" },
				{ "bye[go]", "bye /[go]" }, { "[go]", " /[go]" }, { "bye, retry", " /[go]" } }) {
			assertEquals(shown, editLabel(bye, edit[0]));
			shown = edit[1];
		}
		// The last shown text is applied once more and must come back the same.
		assertEquals(shown, editLabel(bye, shown));
		assertEquals(7, model.getStateview().getAlphabet().size());
	}

	@Test
	public void aDragOfAMessageEndOntoALifelineReorientsTheMessage() {
		// The third message, bye, is selected first so that its edge shows the end handles that
		// the drag below grabs.
		Message bye = model.getSequenceview().getMessages().get(2);
		select(bye);
		IFigure line = figure(bye);
		IFigure lifeline = figure(client);
		// The connection's last point is its target end. It is dropped on the client lifeline's
		// centre line, 20 pixels above its bottom.
		Point end = absolute(line, ((Connection) line).getPoints().getLastPoint());
		Rectangle bounds = lifeline.getBounds();
		drag(end, absolute(lifeline, new Point(bounds.getCenter().x, bounds.bottom() - 20)));
		assertSame(client, bye.getReceiver().getLifeline());
		IDiagramGraphicalViewer viewer = editor.getDiagramGraphicalViewer();
		// Every message edge in the connection layer must end at the part of its message's
		// receiver, so no edge still points at the old receiver.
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
		// A key-down event for the delete key goes to the canvas while the transition is selected;
		// the assertion then checks the model, not just the view.
		canvas().notifyListeners(SWT.KeyDown, delete);
		assertFalse(outgoing.contains(replyBye));
		assertTrue(editor.isDirty());
	}
}
