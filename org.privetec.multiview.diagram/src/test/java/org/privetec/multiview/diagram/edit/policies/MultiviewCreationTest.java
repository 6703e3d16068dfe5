/*
 * Drives the diagram editor on the sample model to create a one-operand fragment and a message the
 * way the palette tools do: edit parts are asked for commands, and those commands run on the
 * diagram command stack. The test then checks both the model and the views made for them. The
 * shell is disposed in a finally block, so a failed assertion does not leave it open.
 */
package org.privetec.multiview.diagram.edit.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.Collections;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.diagram.edit.parts.SequenceViewSequenceViewCompartmentEditPart;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditor;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

public class MultiviewCreationTest {

	@Test
	public void aFragmentAndAMessageAreCreatedWithTheirViews() {
		Shell shell = new Shell(Display.getDefault());
		try {
			shell.setLayout(new FillLayout());
			MultiviewDiagramEditor editor = new MultiviewDiagramEditor();
			// The sample path is relative to the working directory, so the test has to run from
			// the project folder that holds samples.
			editor.load(URI.createFileURI(new File("samples/sample.mvmld").getAbsolutePath()));
			editor.createViewer(shell);
			EditPart contents = editor.getDiagramGraphicalViewer().getRootEditPart().getContents();
			SequenceView sequenceView = ((MultiviewModel) ((IGraphicalEditPart) contents).resolveSemanticElement())
					.getSequenceview();
			// Commands go through the diagram command stack, the same stack the editor's own
			// gestures use.
			CommandStack stack = ((IDiagramEditDomain) editor.getDiagramGraphicalViewer().getEditDomain())
					.getDiagramCommandStack();

			// a node, as the creation tool asks the part under the click
			IGraphicalEditPart compartment = (IGraphicalEditPart) MultiviewDiagramUtil.findFirstEditPartByClass(
					contents, SequenceViewSequenceViewCompartmentEditPart.class);
			// The request carries only the OneOperandCF element type; the compartment part turns
			// it into a creation command at the given location.
			CreateUnspecifiedTypeRequest create = new CreateUnspecifiedTypeRequest(
					Collections.singletonList(MultiviewElementTypes.OneOperandCF_3003));
			create.setLocation(new Point(60, 300));
			stack.execute(compartment.getCommand(create));
			// The test expects the created fragment at index 1 of the sequence view's fragments.
			OneOperandCF fragment = (OneOperandCF) sequenceView.getFragments().get(1);
			View fragmentView = ((IGraphicalEditPart) compartment.findEditPart(contents, fragment)).getNotationView();
			// For a one-operand fragment, createNode inserts a single child view, its operand
			// compartment, so the first child's type is that compartment's type.
			assertEquals("7007", ((View) fragmentView.getChildren().get(0)).getType());

			// a link, as the connection tool asks the source part and then the target part
			Lifeline server = sequenceView.getLifelines().get(1);
			Lifeline client = sequenceView.getLifelines().get(0);
			EditPart target = compartment.findEditPart(contents, client);
			// The relationship runs from the server lifeline to the client lifeline. Only the
			// target part is asked, as in the connection tool's last step, with the GMF request
			// wrapped into a GEF request.
			CreateRelationshipRequest link = new CreateRelationshipRequest(compartment.getEditingDomain(), server,
					client, MultiviewElementTypes.Message_4001);
			stack.execute(target.getCommand(new EditCommandRequestWrapper(link)));
			// The new message is expected at index 3, with its send and receive events placed on
			// the chosen lifelines.
			Message message = sequenceView.getMessages().get(3);
			assertSame(server, message.getSender().getLifeline());
			assertSame(client, message.getReceiver().getLifeline());
			ConnectionEditPart edge = (ConnectionEditPart) MultiviewDiagramUtil.findEditPart(contents, message);
			// The edge joins event parts, not lifeline parts: its source resolves to the message's
			// sender event.
			assertSame(message.getSender(), ((IGraphicalEditPart) edge.getSource()).resolveSemanticElement());
			// For a message, createEdge inserts one label view, so the edge view's first child is
			// that label.
			assertEquals("6002", ((View) ((View) edge.getModel()).getChildren().get(0)).getType());
		} finally {
			shell.dispose();
		}
	}
}
