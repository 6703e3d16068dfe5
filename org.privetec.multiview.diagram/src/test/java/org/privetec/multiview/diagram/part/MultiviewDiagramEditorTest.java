/*
 * Opens the sample diagram and its conflict report in real shells to check what the editor shows.
 * The checks cover the parts made for the model, selection by a click, messages placed below a
 * conflict, and edges after a merge option is accepted. The figure tests need no editor: they
 * paint single conflict and region figures into an off-screen 300 by 150 image and compare pixels
 * or whole images. The editor tests share openSample and paint. Each call to loadSampleReport
 * gives a fresh copy of the report in its own resource set.
 */
package org.privetec.multiview.diagram.part;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.ConflictReport;
import org.privetec.multiview.conflictreport.ConflictReportPackage;
import org.privetec.multiview.diagram.edit.commands.AcceptMergeOptionCommand;
import org.privetec.multiview.diagram.edit.parts.LifelineEditPart;
import org.privetec.multiview.diagram.edit.parts.MessageEditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateEditPart;
import org.privetec.multiview.diagram.figures.ConflictFigure;
import org.privetec.multiview.diagram.figures.ConflictMessageFigure;
import org.privetec.multiview.diagram.figures.ConflictMessageType;
import org.privetec.multiview.diagram.figures.RegionFigure;
import org.privetec.multiview.diagram.figures.RegionNodeFigure;
import org.privetec.multiview.diagram.requests.AcceptMergeOptionRequest;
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
			// Pumping the queue until it is empty lets the pending layout and paint run before any
			// bounds are read.
			while (shell.getDisplay().readAndDispatch()) {
				// paints the diagram
			}
			EditPart contents = editor.getDiagramGraphicalViewer().getRootEditPart().getContents();
			MultiviewModel model = (MultiviewModel) ((IGraphicalEditPart) contents).resolveSemanticElement();

			assertTrue(MultiviewDiagramUtil.findEditPart(contents,
					model.getSequenceview().getLifelines().get(0)) instanceof LifelineEditPart);
			assertTrue(MultiviewDiagramUtil.findEditPart(contents,
					model.getSequenceview().getMessages().get(0)) instanceof MessageEditPart);
			// The second state of the first state machine.
			EditPart state = MultiviewDiagramUtil.findEditPart(contents,
					model.getStateview().getStatemachines().get(0).getStates().get(1));
			assertTrue(state instanceof StateEditPart);

			// The click lands on the figure's centre, translated to canvas coordinates, as a
			// left-button press.
			IFigure figure = ((IGraphicalEditPart) state).getFigure();
			Point center = figure.getBounds().getCenter();
			figure.translateToAbsolute(center);
			Event click = new Event();
			click.x = center.x;
			click.y = center.y;
			click.button = 1;
			((Control) ((org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer) editor
					.getDiagramGraphicalViewer()).getControl()).notifyListeners(SWT.MouseDown, click);
			// The selection must hold the state part and nothing else.
			assertEquals(new StructuredSelection(state).toList(),
					((StructuredSelection) editor.getDiagramGraphicalViewer().getSelection()).toList());
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void messagesAfterTheConflictArePlacedBelowIt() {
		Shell shell = new Shell(Display.getDefault());
		try {
			MultiviewDiagramEditor editor = openSample(shell);
			editor.setConflictReport(loadSampleReport());
			editor.initConflictResolveMode();
			paint(shell);
			assertMessagesBelowTheConflict(editor);
			// shown again after hiding it, and the report loaded again
			SequenceView2EditPart sequenceView = (SequenceView2EditPart) MultiviewDiagramUtil.findFirstEditPartByClass(
					editor.getDiagramGraphicalViewer().getRootEditPart().getContents(), SequenceView2EditPart.class);
			// Hiding and showing the report must give the same placement, and so must loading the
			// report a second time into the same editor.
			sequenceView.hideConflictReport();
			sequenceView.showConflictReport();
			assertMessagesBelowTheConflict(editor);
			editor.setConflictReport(loadSampleReport());
			editor.initConflictResolveMode();
			paint(shell);
			assertMessagesBelowTheConflict(editor);
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void aConflictWithoutMergeOptionsIsShown() {
		Shell shell = new Shell(Display.getDefault());
		try {
			MultiviewDiagramEditor editor = openSample(shell);
			ConflictReport report = loadSampleReport();
			// The first conflict's merge options are cleared before the report is handed to the
			// editor, so the conflict is shown with none.
			report.getConflicts().get(0).getMergeOptions().clear();
			editor.setConflictReport(report);
			editor.initConflictResolveMode();
			paint(shell);
			assertMessagesBelowTheConflict(editor);
		} finally {
			shell.dispose();
		}
	}

	private static void assertMessagesBelowTheConflict(MultiviewDiagramEditor editor) {
		// lays it out as a paint does, in case none came
		((GraphicalEditPart) editor.getDiagramGraphicalViewer().getRootEditPart()).getFigure().validate();
		EditPart contents = editor.getDiagramGraphicalViewer().getRootEditPart().getContents();
		SequenceView2EditPart sequenceView = (SequenceView2EditPart) MultiviewDiagramUtil
				.findFirstEditPartByClass(contents, SequenceView2EditPart.class);
		// Conflict figures are picked out among the children of the sequence view compartment's
		// content pane, and exactly one must be there.
		List<IFigure> conflicts = new ArrayList<IFigure>();
		for (Object figure : sequenceView.getCompartment().getContentPane().getChildren())
			if (figure instanceof ConflictFigure)
				conflicts.add((IFigure) figure);
		assertEquals(1, conflicts.size());
		IFigure conflict = conflicts.get(0);
		// The bottom of the conflict's client area, in canvas coordinates, is the line that later
		// messages must stay below.
		Point conflictBottom = conflict.getClientArea().getBottom();
		conflict.translateToAbsolute(conflictBottom);
		// reply and bye follow the conflict, which lies between request and reply
		SequenceView model = (SequenceView) sequenceView.resolveSemanticElement();
		for (Message message : model.getMessages()) {
			IFigure event = ((IGraphicalEditPart) MultiviewDiagramUtil.findEditPart(contents,
					message.getSender())).getFigure();
			Point eventTop = event.getBounds().getTop();
			event.translateToAbsolute(eventTop);
			assertTrue(event.isVisible());
			// Only the first message's send event may lie above that line; every other message's
			// event must have its top below it.
			assertEquals(message != model.getMessages().get(0), eventTop.y > conflictBottom.y);
		}
	}

	@Test
	public void afterAcceptEachMessageHasItsEdge() {
		Shell shell = new Shell(Display.getDefault());
		try {
			MultiviewDiagramEditor editor = openSample(shell);
			EditPart contents = editor.getDiagramGraphicalViewer().getRootEditPart().getContents();
			MultiviewModel model = (MultiviewModel) ((IGraphicalEditPart) contents).resolveSemanticElement();
			// The conflict comes from a separately loaded report, and its next origin is pointed
			// at the third message of the same sequence view. The accept command then runs on the
			// diagram command stack, wrapped in an ICommandProxy so the GMF command can run as a
			// GEF one.
			ConflictFragment conflict = loadSampleReport().getConflicts().get(0);
			// the region then holds reply, which the option replaces with login and credentials
			conflict.setNextOrigin(((SequenceView) conflict.getNextOrigin().eContainer()).getMessages().get(2));
			((IDiagramEditDomain) editor.getDiagramGraphicalViewer().getEditDomain()).getDiagramCommandStack()
					.execute(new ICommandProxy(new AcceptMergeOptionCommand(new AcceptMergeOptionRequest(null,
							conflict.getMergeOptions().get(0), model))));
			paint(shell);

			List<Message> messages = model.getSequenceview().getMessages();
			// With reply replaced by login and credentials, four messages are expected.
			assertEquals(4, messages.size());
			for (Message message : messages) {
				MessageEditPart edge = (MessageEditPart) MultiviewDiagramUtil.findEditPart(contents, message);
				assertSame(MultiviewDiagramUtil.findEditPart(contents, message.getSender()), edge.getSource());
				assertSame(MultiviewDiagramUtil.findEditPart(contents, message.getReceiver()), edge.getTarget());
				// Each message edge has exactly one child, its label.
				assertEquals(1, edge.getChildren().size());
			}
			// Every diagram edge of type "4001" must refer to a message still in the model, so no
			// edge of that type is left behind for a removed element.
			for (Edge edge : ((View) contents.getModel()).getDiagram().getEdges())
				assertTrue(!"4001".equals(edge.getType()) || messages.contains(edge.getElement()));
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void aRemovedConflictChildLeavesNoConnector() {
		// once the left child or the merge child is removed, no connector joins them
		ConflictFigure conflict = conflict(true, true);
		conflict.removeLeftChild(conflict.getLeftChildren().get(0));
		// The pixels of the conflict with its left child removed must equal those of a conflict
		// built without a left child, so any leftover connector would show up as a difference.
		assertArrayEquals(paint(conflict(false, true)).data, paint(conflict).data);
		conflict = conflict(true, true);
		conflict.removeMergeChild(conflict.getMergeChildren().get(0));
		// The same comparison after removing the merge child, against a conflict built without
		// one.
		assertArrayEquals(paint(conflict(true, false)).data, paint(conflict).data);
	}

	@Test
	public void aSelfLoopIsFilledWithinItsFigure() {
		// the fill of a deleted loop follows its lifeline, moved to 190
		ConflictFigure moved = new ConflictFigure(2);
		// The figure has two lifelines. The pixel (180, 17) lies left of the moved lifeline at
		// 190, inside the loop's 35-pixel-high bounds.
		moved.setHorizontalLifelinePosition(1, 190);
		assertEquals(ConflictMessageFigure.DELETED_MESSAGE_COLOR,
				rgb(selfLoop(moved, 1, ConflictMessageType.DELETED, 0, "m"), 180, 17));
		// that of a left loop in a figure at x 40 reaches its lifeline at 140
		assertEquals(ConflictMessageFigure.LEFT_ADDED_MESSAGE_COLOR,
				rgb(selfLoop(new ConflictFigure(1), 0, ConflictMessageType.LEFT_ADDED, 40, "m"), 135, 17));
		// a label too long for the left of a loop at x 100 goes right of it, and the fill with it
		assertEquals(ConflictMessageFigure.LEFT_ADDED_MESSAGE_COLOR, rgb(selfLoop(new ConflictFigure(1), 0,
				ConflictMessageType.LEFT_ADDED, 100, "a long message label"), 250, 5));
	}

	@Test
	public void anInitialTransitionStartsAtTheMarkerOfARegionWithoutChildren() {
		// A 200 by 150 region node placed at (10, 20), holding one empty region figure. Its MAIN
		// anchor must be at (35, 80), which is 25 pixels right of and 60 below the node's top-left
		// corner.
		RegionNodeFigure node = new RegionNodeFigure(200, 150);
		node.add(new RegionFigure());
		node.setBounds(new Rectangle(10, 20, 200, 150));
		assertEquals(new Point(35, 80), node.getConnectionAnchor("MAIN").getLocation(new Point()));
	}

	private static ConflictMessageFigure selfLoop(ConflictFigure parent, int lifeline, ConflictMessageType type,
			int x, String label) {
		// The loop's bounds start at the given x and are 200 wide and 35 high. It is added as a
		// merge child with no related left child.
		ConflictMessageFigure loop = new ConflictMessageFigure(lifeline + 1, lifeline, lifeline, type, label, true);
		loop.setBounds(new Rectangle(x, 0, 200, 35));
		parent.addMergeChild(loop, null);
		return loop;
	}

	/**
	 * Paints the figure on its own, then reads one pixel's colour through the image palette;
	 * PaletteData.getRGB handles both direct and indexed palettes.
	 */
	private static RGB rgb(IFigure figure, int x, int y) {
		ImageData data = paint(figure);
		return data.palette.getRGB(data.getPixel(x, y));
	}

	/** A conflict on one lifeline; a merge child is related to the left child where both are. */
	private static ConflictFigure conflict(boolean left, boolean merged) {
		ConflictFigure conflict = new ConflictFigure(1);
		conflict.setBounds(new Rectangle(0, 0, 300, 150));
		ConflictMessageFigure leftChild = new ConflictMessageFigure(1, 0, 0, ConflictMessageType.LEFT_ADDED, "m");
		ConflictMessageFigure mergeChild = new ConflictMessageFigure(1, 0, 0, ConflictMessageType.LEFT_ADDED, "m", true);
		// Both children get the same bounds, 84 by 35 at (1, 1), inside a 300 by 150 conflict.
		leftChild.setBounds(new Rectangle(1, 1, 84, 35));
		mergeChild.setBounds(new Rectangle(1, 1, 84, 35));
		if (left)
			conflict.addLeftChild(leftChild);
		if (merged)
			conflict.addMergeChild(mergeChild, left ? leftChild : null);
		return conflict;
	}

	private static ImageData paint(IFigure figure) {
		// The 300 by 150 image is as large as the figures these tests paint; anything beyond it is
		// not captured.
		Image image = new Image(Display.getDefault(), 300, 150);
		GC gc = new GC(image);
		try {
			// The image is first filled with the GC's background colour, so every image starts
			// from the same pixels and two paintings can be compared whole.
			gc.fillRectangle(0, 0, 300, 150);
			figure.paint(new SWTGraphics(gc));
			// getImageData returns a copy, so the data stays valid after the image is disposed in
			// the finally block.
			return image.getImageData();
		} finally {
			gc.dispose();
			image.dispose();
		}
	}

	private static MultiviewDiagramEditor openSample(Shell shell) {
		shell.setLayout(new FillLayout());
		shell.setSize(1300, 700);
		MultiviewDiagramEditor editor = new MultiviewDiagramEditor();
		editor.load(URI.createFileURI(new File("samples/sample.mvmld").getAbsolutePath()));
		editor.createViewer(shell);
		shell.open();
		paint(shell);
		return editor;
	}

	private static void paint(Shell shell) {
		while (shell.getDisplay().readAndDispatch()) {
			// lays out and paints the diagram
		}
	}

	private static ConflictReport loadSampleReport() {
		// Reading the package instance registers the conflict report package, so the file's
		// elements can be resolved while it is read.
		ConflictReportPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl();
		// Files of any extension, including .conflictreport, are read as XMI.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
				Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		// Each call loads into a new resource set, so every caller gets its own copy of the
		// report, taken from the resource's first root object.
		return (ConflictReport) resourceSet.getResource(
				URI.createFileURI(new File("samples/sample.conflictreport").getAbsolutePath()), true).getContents().get(0);
	}
}
