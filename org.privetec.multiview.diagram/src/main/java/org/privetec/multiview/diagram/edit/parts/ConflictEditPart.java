/*
 * Shows one conflict fragment over a sequence view as a figure that spans every lifeline lane,
 * with rows of left, right and merged messages for the currently chosen merge option and a bar of
 * command buttons. createFigure collects the lifeline edit parts from the sequence view's first
 * child compartment, then builds the conflict figure and an overview of all merge options. Their
 * lane positions and rows are set by the conflict figure's layout listener. The overview, "<", ">"
 * and Accept all read or replace the shared currentMergeOption, and switching options clears and
 * rebuilds the rows. getFigure must run before layout(int), which positions the figure from the
 * lifeline compartments.
 */
package org.privetec.multiview.diagram.edit.parts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.MergeOption;
import org.privetec.multiview.diagram.edit.commands.AcceptMergeOptionCommand;
import org.privetec.multiview.diagram.figures.ButtonFigure;
import org.privetec.multiview.diagram.figures.ConflictFigure;
import org.privetec.multiview.diagram.figures.ConflictMergeOptionOverview;
import org.privetec.multiview.diagram.figures.ConflictMessageFigure;
import org.privetec.multiview.diagram.figures.ConflictMessageType;
import org.privetec.multiview.diagram.layout.AbstractLayoutListener;
import org.privetec.multiview.diagram.requests.AcceptMergeOptionRequest;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

public class ConflictEditPart extends
		GraphicalEditPart {

	/**
	 * Pixel height of each message row; overview rows use four fifths of it, 35 / 5 * 4 = 28.
	 */
	private static final int CHILD_HEIGHT = 35;
	/**
	 * Overview widths and lane offsets are multiplied by this, so an offset of 250 becomes 200.
	 */
	private static final double MERGE_OPTION_OVERVIEW_SCALING_FACTOR = 0.8;
	private ConflictFragment fragment;
	/**
	 * Merge option whose rows are shown and which Accept and state highlighting use; null when the
	 * fragment has no merge options.
	 */
	private MergeOption currentMergeOption;
	private ConflictFigure conflictFigure;
	/**
	 * Shown inside the conflict figure as its dialog figure while the "solutions" toggle is on;
	 * its groups follow the order of fragment.getMergeOptions().
	 */
	private ConflictMergeOptionOverview mergeOptionOverviewFigure;
	private Rectangle lastConstraint = new Rectangle();
	/**
	 * Its first child must be the compartment holding the lifeline edit parts; layout(int) and
	 * createFigure both cast it.
	 */
	private SequenceView2EditPart seqViewEP;
	/**
	 * Kept in compartment child order; a lifeline's position in this list is its lane index in
	 * every message figure.
	 */
	private List<LifelineEditPart> lifelineEPs;
	/**
	 * Mirrors the "State diagram" toggle and flips only when a state view edit part exists.
	 */
	private boolean stateDialogVisible = false;
	private boolean mergeOptionOverviewVisible = false;
	/**
	 * Passed into the accept request; dEditDomain supplies the command stack that runs it.
	 */
	private TransactionalEditingDomain editingDomain = null;
	private IDiagramEditDomain dEditDomain = null;

	/**
	 * Passes a null view to the superclass, so the semantic element comes from the fragment via
	 * resolveSemanticElement instead.
	 */
	public ConflictEditPart(SequenceView2EditPart editpart,
			ConflictFragment fragment, TransactionalEditingDomain editingDomain, IDiagramEditDomain dEditDomain) {
		super(null);
		this.fragment = fragment;
		this.seqViewEP = editpart;
		// With no merge options, currentMergeOption stays null and the conflict is shown without
		// message figures.
		if (!fragment.getMergeOptions().isEmpty())
			this.currentMergeOption = fragment.getMergeOptions().get(0);
		this.editingDomain = editingDomain;
		this.dEditDomain = dEditDomain;
	}

	@Override
	public EObject resolveSemanticElement() {
		return getFragment();
	}

	/**
	 * Builds the figure once and caches it; the listeners and layout(int) use the cached
	 * conflictFigure.
	 */
	@Override
	public IFigure getFigure() {
		if (conflictFigure == null) {
			conflictFigure = (ConflictFigure) createFigure();
		}
		return conflictFigure;
	}

	/**
	 * lifelineEPs must be filled before both builders below, since lane counts come from
	 * lifelineEPs.size() and lane indices from the list positions.
	 */
	protected IFigure createFigure() {
		SequenceViewSequenceViewCompartmentEditPart compartment = (SequenceViewSequenceViewCompartmentEditPart) seqViewEP
				.getChildren().get(0);
		this.lifelineEPs = new ArrayList<>();
		// Children that are not lifeline edit parts are skipped, so they get no lane.
		ListIterator childIt = compartment.getChildren().listIterator();
		while (childIt.hasNext()) {
			Object editPart = childIt.next();
			if (editPart instanceof LifelineEditPart)
				lifelineEPs.add((LifelineEditPart) editPart);
		}
		// The result is also kept in the inherited figure field.
		figure = createConflictFigureForMergeOption(currentMergeOption);
		mergeOptionOverviewFigure = createMergeOptionOverviewFigure();
		return figure;

	}

	/**
	 * Builds one group of merged-message rows per merge option, indexed as in
	 * fragment.getMergeOptions(), which the mouse listener relies on to map a clicked box back to
	 * an option. If two lifelines share a name, the later one's index wins in the map.
	 */
	private ConflictMergeOptionOverview createMergeOptionOverviewFigure() {
		ConflictMergeOptionOverview figure = new ConflictMergeOptionOverview(
				lifelineEPs.size());
		Map<String, Integer> lifelineNameIndex = new HashMap<>();
		ListIterator<LifelineEditPart> lifelineEPIt = this.lifelineEPs
				.listIterator();
		while (lifelineEPIt.hasNext()) {
			// nextIndex is read before next(), so it equals the position of the lifeline returned.
			Integer index = new Integer(lifelineEPIt.nextIndex());
			LifelineEditPart editPart = lifelineEPIt.next();
			Lifeline lifeline = (Lifeline) editPart.resolveSemanticElement();
			lifelineNameIndex.put(lifeline.getName(), index);
		}
		
		int mergeOptionIndex = 0;
		for (MergeOption mergeOption: this.fragment.getMergeOptions()) {
			// fill merge child list
			EList<Message> leftAddedMessages = mergeOption
					.getLeftAddedMessages();
			EList<Message> leftUpdatedMessages = mergeOption
					.getLeftUpdatedMessages();
			EList<Message> leftDeletedMessages = mergeOption
					.getLeftDeletedMessages();
	
			EList<Message> rightAddedMessages = mergeOption
					.getRightAddedMessages();
			EList<Message> rightUpdatedMessages = mergeOption
					.getRightUpdatedMessages();
			EList<Message> rightDeletedMessages = mergeOption
					.getRightDeletedMessages();
	
			EList<Message> mergedMessages = mergeOption.getMessages();
			ListIterator<Message> mergedMessagesIt = mergedMessages
					.listIterator();
			while (mergedMessagesIt.hasNext()) {
				Message message = mergedMessagesIt.next();
				int fromLifeline = 0, toLifeline = 0;
				Integer fromLifelineIndex = lifelineNameIndex.get(message
						.getSender().getLifeline().getName());
				Integer toLifelineIndex = lifelineNameIndex.get(message
						.getReceiver().getLifeline().getName());
				// A message whose sender or receiver lifeline has no lane here is not drawn.
				if (fromLifelineIndex == null)
					continue;
				fromLifeline = fromLifelineIndex;
				if (toLifelineIndex == null)
					continue;
				toLifeline = toLifelineIndex;
				ConflictMessageType messageType = null;
				// Right lists are checked before left ones, so a message in both right-added and
				// left-added is drawn as RIGHT_ADDED; deletion on either side gives DELETED, and a
				// message in none of the six lists is skipped.
				if (rightAddedMessages.contains(message))
					messageType = ConflictMessageType.RIGHT_ADDED;
				else if (rightUpdatedMessages.contains(message))
					messageType = ConflictMessageType.RIGHT_UPDATED;
				else if (rightDeletedMessages.contains(message))
					messageType = ConflictMessageType.DELETED;
				else if (leftAddedMessages.contains(message))
					messageType = ConflictMessageType.LEFT_ADDED;
				else if (leftUpdatedMessages.contains(message))
					messageType = ConflictMessageType.LEFT_UPDATED;
				else if (leftDeletedMessages.contains(message))
					messageType = ConflictMessageType.DELETED;
				else
					continue;
				// A null body name becomes an empty label here, unlike in createChilds.
				String name = message.getBody().getName();
				ConflictMessageFigure messageFigure = new ConflictMessageFigure(
						lifelineEPs.size(), fromLifeline, toLifeline,
						messageType, (name == null ? "" : name), true);
				figure.addMergeOptionChild(mergeOptionIndex, messageFigure);
			}
			// Advances for every option, even one that produced no rows, so group indices stay
			// aligned with the option list.
			mergeOptionIndex++;
		}
		
		return figure;
	}

	/**
	 * Builds a conflict figure for the given option with its layout listener, overview click
	 * handling and five buttons. The first bounds are replaced by layout(int) once the figure has
	 * a parent.
	 */
	private ConflictFigure createConflictFigureForMergeOption(MergeOption mergeOption) {
		ConflictFigure figure = new ConflictFigure(lifelineEPs.size());
		figure.setBounds(new Rectangle(10, 10, 100, 100));
		// Lanes are positioned first because the rows, buttons and overview are laid out against
		// them; the overview is laid out only while it is the dialog figure.
		figure.addLayoutListener(new AbstractLayoutListener() {
			@Override
			public boolean layout(IFigure container) {
				ConflictFigure conflictFigure = (ConflictFigure) container;
				updateLifelinePositions(conflictFigure, lifelineEPs);
				layoutChildList(conflictFigure.getLeftChildren(), conflictFigure);
				layoutChildList(conflictFigure.getRightChildren(), conflictFigure);
				layoutChildList(conflictFigure.getMergeChildren(), conflictFigure);
				layoutCommandBar(conflictFigure);
				IFigure dialogFigure = conflictFigure.getDialogFigure();
				if (dialogFigure instanceof ConflictMergeOptionOverview) {
					layoutConlictMergeOptionOverview(
							(ConflictMergeOptionOverview) dialogFigure,
							conflictFigure);
					// The overview's lanes are scaled by MERGE_OPTION_OVERVIEW_SCALING_FACTOR to
					// match its narrower boxes.
					updateLifelinePositions(mergeOptionOverviewFigure, lifelineEPs);
				}
				return true;
			}
		});

		// a click on a box of the overview shows that merge option, as ">" and "<" do
		figure.addMouseListener(new MouseListener() {

			public void mousePressed(MouseEvent me) {
				// Clicks are handled only while the overview is showing; a negative index means
				// the point hit no option box.
				if (conflictFigure.getDialogFigure() != mergeOptionOverviewFigure)
					return;
				int index = mergeOptionOverviewFigure.getMergeOptionIndexFromPoint(new Point(me.x, me.y));
				if (index >= 0) {
					// Same switch as the "<" and ">" buttons: replace the option, clear and
					// rebuild the rows, mark the overview selection, then revalidate to rerun the
					// layout listener.
					currentMergeOption = fragment.getMergeOptions().get(index);
					conflictFigure.clearConflictFigures();
					createChilds(conflictFigure, currentMergeOption);
					mergeOptionOverviewFigure.setSelectedMergeOptionIndex(index);
					conflictFigure.revalidate();
					// Consuming the event keeps the click from being handled further.
					me.consume();
				}
			}

			public void mouseReleased(MouseEvent me) {
			}

		});

		// With no merge option the figure keeps only its buttons.
		if (mergeOption != null)
			createChilds(figure, mergeOption);

		// add buttons
		ButtonFigure applyButton = new ButtonFigure("Accept");
		applyButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
				MultiviewEditPart multiviewEditPart = MultiviewDiagramUtil
						.getMultiviewEditPart();
				EObject element = multiviewEditPart.resolveSemanticElement();
				// without a merge option there is nothing to accept
				if (!(element instanceof MultiviewModel) || currentMergeOption == null)
					return;

				AcceptMergeOptionRequest request = new AcceptMergeOptionRequest(
						editingDomain, currentMergeOption,
						(MultiviewModel) element);
				AcceptMergeOptionCommand acceptCommand = new AcceptMergeOptionCommand(
						request);

				// The command runs through the diagram command stack, and its result status is
				// read only after execution.
				dEditDomain.getDiagramCommandStack().execute(new ICommandProxy(acceptCommand));
				
				// On success the sequence view marks this conflict resolved and the multiview edit
				// part is re-notified; on failure the status message appears in an error dialog
				// and the conflict stays.
				if (acceptCommand.getCommandResult().getStatus().isOK()) {
					seqViewEP.setConflictEditPartResolved(ConflictEditPart.this);
					MultiviewDiagramUtil.getMultiviewEditPart().addNotify();

					seqViewEP.getFigure().revalidate();
				} else {
					MessageDialog.openError(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),
							"Error during merge",
							acceptCommand.getCommandResult().getStatus()
									.getMessage());
				}
			}

		});
		figure.add(applyButton);

		ButtonFigure stateButton = new ButtonFigure("State diagram",
				ButtonFigure.STYLE_TOGGLE);
		stateButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
				StateViewEditPart stateViewEditPart = MultiviewDiagramUtil
						.getStateViewEditPart();
				if (stateViewEditPart != null) {
					stateDialogVisible = !stateDialogVisible;
					stateViewEditPart.setVisible(stateDialogVisible);
					// The state view is centred under the conflict figure: the bottom of its
					// client area is shifted by the content pane's location, then by its left and
					// top insets plus 6 pixels; Point.translate changes the point in place.
					Point referencePoint = conflictFigure.getClientArea()
							.getBottom();
					referencePoint = referencePoint.translate(seqViewEP
							.getContentPane().getBounds().getLocation());
					referencePoint.translate(seqViewEP.getContentPane()
							.getInsets().left, seqViewEP.getContentPane()
							.getInsets().top + 6);
					System.out.println("referencePoint: " + referencePoint);
					Point absReferencePoint = conflictFigure.getClientArea()
							.getBottom();
					conflictFigure.translateToAbsolute(absReferencePoint);
					System.out.println("absReferencePoint: "
							+ absReferencePoint);

					stateViewEditPart.setCenteredTopLocation(referencePoint);
					// Highlights follow the current option only while the state view is shown;
					// hiding it clears them.
					if (stateDialogVisible && currentMergeOption != null)
						stateViewEditPart.highlightTransitions(currentMergeOption);
					else
						stateViewEditPart.disableHighlights();
				}
			}

		});
		figure.add(stateButton);

		ButtonFigure overviewButton = new ButtonFigure("solutions",
				ButtonFigure.STYLE_TOGGLE);
		overviewButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// The toggle works by setting or clearing the conflict figure's dialog figure; the
				// layout listener then lays the overview out only when it is set.
				if (mergeOptionOverviewFigure != null) {
					mergeOptionOverviewVisible = !mergeOptionOverviewVisible;
					if (mergeOptionOverviewVisible)
						conflictFigure.setDialogFigure(mergeOptionOverviewFigure);
					else
						conflictFigure.setDialogFigure(null);
					conflictFigure.revalidate();
				}
			}

		});
		figure.add(overviewButton);
		
		ButtonFigure nextSolutionButton = new ButtonFigure(">",
				ButtonFigure.STYLE_BUTTON);
		nextSolutionButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				if (mergeOptionOverviewFigure != null) {
					// The next index comes from the overview's selection, not from
					// currentMergeOption; at the last option nothing changes.
					int nextIndex = mergeOptionOverviewFigure.getSelectedMergeOptionIndex() + 1;
					List<MergeOption> mergeOptions = fragment.getMergeOptions();
					if (nextIndex < mergeOptions.size()) {
						currentMergeOption = mergeOptions.get(nextIndex);
						conflictFigure.clearConflictFigures();
						createChilds(conflictFigure, currentMergeOption);
						mergeOptionOverviewFigure
								.setSelectedMergeOptionIndex(nextIndex);
						conflictFigure.revalidate();
					}

				}

			}

		});
		figure.add(nextSolutionButton);
		
		ButtonFigure prevSolutionButton = new ButtonFigure("<",
				ButtonFigure.STYLE_BUTTON);
		prevSolutionButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				if (mergeOptionOverviewFigure != null) {
					int previousIndex = mergeOptionOverviewFigure.getSelectedMergeOptionIndex() - 1;
					List<MergeOption> mergeOptions = fragment.getMergeOptions();
					// At the first option the previous index is negative and nothing changes.
					if (previousIndex >= 0) {
						currentMergeOption = mergeOptions.get(previousIndex);
						conflictFigure.clearConflictFigures();
						createChilds(conflictFigure, currentMergeOption);
						mergeOptionOverviewFigure
								.setSelectedMergeOptionIndex(previousIndex);
						conflictFigure.revalidate();
					}

				}

			}

		});
		figure.add(prevSolutionButton);

		return figure;
	}

	/**
	 * Fills the left rows from getLeftMessages, the right rows from getRightMessages and the
	 * merged rows from getMessages, each typed by the option's added, updated and deleted lists.
	 * Each merged row is linked to the left or right row for the same message, or to null if it
	 * has none.
	 */
	private void createChilds(ConflictFigure figure, MergeOption mergeOption) {
		Map<String, Integer> lifelineNameIndex = new HashMap<>();
		ListIterator<LifelineEditPart> lifelineEPIt = this.lifelineEPs
				.listIterator();
		while (lifelineEPIt.hasNext()) {
			Integer index = new Integer(lifelineEPIt.nextIndex());
			LifelineEditPart editPart = lifelineEPIt.next();
			Lifeline lifeline = (Lifeline) editPart.resolveSemanticElement();
			lifelineNameIndex.put(lifeline.getName(), index);
		}

		// A message in both the left and right lists maps to its right figure, because that put
		// comes later.
		Map<Message, ConflictMessageFigure> messageFigures = new HashMap<>();
		// fill left child list
		EList<Message> leftAddedMessages = mergeOption.getLeftAddedMessages();
		EList<Message> leftUpdatedMessages = mergeOption
				.getLeftUpdatedMessages();
		EList<Message> leftDeletedMessages = mergeOption
				.getLeftDeletedMessages();
		EList<Message> leftMessages = mergeOption.getLeftMessages();
		ListIterator<Message> leftMessagesIt = leftMessages.listIterator();
		while (leftMessagesIt.hasNext()) {
			Message message = leftMessagesIt.next();
			int fromLifeline = 0, toLifeline = 0;
			Integer fromLifelineIndex = lifelineNameIndex.get(message
					.getSender().getLifeline().getName());
			Integer toLifelineIndex = lifelineNameIndex.get(message
					.getReceiver().getLifeline().getName());
			if (fromLifelineIndex == null)
				continue;
			fromLifeline = fromLifelineIndex;
			if (toLifelineIndex == null)
				continue;
			toLifeline = toLifelineIndex;
			ConflictMessageType messageType = null;
			if (leftAddedMessages.contains(message))
				messageType = ConflictMessageType.LEFT_ADDED;
			else if (leftUpdatedMessages.contains(message))
				messageType = ConflictMessageType.LEFT_UPDATED;
			else if (leftDeletedMessages.contains(message))
				messageType = ConflictMessageType.DELETED;
			else
				continue;
			ConflictMessageFigure messageFigure = new ConflictMessageFigure(
					lifelineEPs.size(), fromLifeline, toLifeline, messageType,
					message.getBody().getName());
			figure.addLeftChild(messageFigure);
			messageFigures.put(message, messageFigure);
		}

		// fill right child list
		EList<Message> rightAddedMessages = mergeOption
				.getRightAddedMessages();
		EList<Message> rightUpdatedMessages = mergeOption
				.getRightUpdatedMessages();
		EList<Message> rightDeletedMessages = mergeOption
				.getRightDeletedMessages();
		EList<Message> rightMessages = mergeOption.getRightMessages();
		ListIterator<Message> rightMessagesIt = rightMessages.listIterator();
		while (rightMessagesIt.hasNext()) {
			Message message = rightMessagesIt.next();
			int fromLifeline = 0, toLifeline = 0;
			Integer fromLifelineIndex = lifelineNameIndex.get(message
					.getSender().getLifeline().getName());
			Integer toLifelineIndex = lifelineNameIndex.get(message
					.getReceiver().getLifeline().getName());
			if (fromLifelineIndex == null)
				continue;
			fromLifeline = fromLifelineIndex;
			if (toLifelineIndex == null)
				continue;
			toLifeline = toLifelineIndex;
			ConflictMessageType messageType = null;
			if (rightAddedMessages.contains(message))
				messageType = ConflictMessageType.RIGHT_ADDED;
			else if (rightUpdatedMessages.contains(message))
				messageType = ConflictMessageType.RIGHT_UPDATED;
			else if (rightDeletedMessages.contains(message))
				messageType = ConflictMessageType.DELETED;
			else
				continue;
			ConflictMessageFigure messageFigure = new ConflictMessageFigure(
					lifelineEPs.size(), fromLifeline, toLifeline, messageType,
					message.getBody().getName());
			figure.addRightChild(messageFigure);
			messageFigures.put(message, messageFigure);
		}

		// fill merge child list
		EList<Message> mergedMessages = mergeOption.getMessages();
		ListIterator<Message> mergedMessagesIt = mergedMessages.listIterator();
		while (mergedMessagesIt.hasNext()) {
			Message message = mergedMessagesIt.next();
			int fromLifeline = 0, toLifeline = 0;
			Integer fromLifelineIndex = lifelineNameIndex.get(message
					.getSender().getLifeline().getName());
			Integer toLifelineIndex = lifelineNameIndex.get(message
					.getReceiver().getLifeline().getName());
			if (fromLifelineIndex == null)
				continue;
			fromLifeline = fromLifelineIndex;
			if (toLifelineIndex == null)
				continue;
			toLifeline = toLifelineIndex;
			ConflictMessageType messageType = null;
			// Same precedence as the overview: right lists before left, so a right row wins the
			// type.
			if (rightAddedMessages.contains(message))
				messageType = ConflictMessageType.RIGHT_ADDED;
			else if (rightUpdatedMessages.contains(message))
				messageType = ConflictMessageType.RIGHT_UPDATED;
			else if (rightDeletedMessages.contains(message))
				messageType = ConflictMessageType.DELETED;
			else if (leftAddedMessages.contains(message))
				messageType = ConflictMessageType.LEFT_ADDED;
			else if (leftUpdatedMessages.contains(message))
				messageType = ConflictMessageType.LEFT_UPDATED;
			else if (leftDeletedMessages.contains(message))
				messageType = ConflictMessageType.DELETED;
			else
				continue;
			// Null when the merged message was not drawn on either side, including when it was
			// skipped for an unknown lifeline.
			ConflictMessageFigure relatedFigure = messageFigures.get(message);
			ConflictMessageFigure messageFigure = new ConflictMessageFigure(
					lifelineEPs.size(), fromLifeline, toLifeline, messageType,
					message.getBody().getName(), true);
			figure.addMergeChild(messageFigure, relatedFigure);
		}

	}

	/**
	 * Sets each lane to its lifeline's centre relative to the leftmost lifeline's x. Example:
	 * lifelines at x=40 and x=240, each 100 wide, give minX 40 and lanes 40+50-40=50 and
	 * 240+50-40=250. An empty list sets no lanes.
	 */
	private void updateLifelinePositions(ConflictFigure conflictFigure,
			List<LifelineEditPart> lifelineEPs) {
		ListIterator<LifelineEditPart> lifelineEPIt = lifelineEPs
				.listIterator();
		boolean init = true;
		int minX = -1;
		while (lifelineEPIt.hasNext()) {
			// get figure of LifelineEditPart
			IFigure lifelineFigure = lifelineEPIt.next().getFigure();
			if (init) {
				minX = lifelineFigure.getBounds().x;
				init = false;
			} else
				minX = Math.min(minX, lifelineFigure.getBounds().x);
		}
		// The first loop leaves the iterator past the last element, so this walks back over the
		// same list; previousIndex is the index of the element previous() returns.
		while (lifelineEPIt.hasPrevious()) {
			int index = lifelineEPIt.previousIndex();
			// get bounds relative to parent (contentPane)
			IFigure lifelineFigure = lifelineEPIt.previous().getFigure();
			Rectangle figureBounds = lifelineFigure.getBounds();
			int offset = figureBounds.x + (figureBounds.width / 2) - minX;
			// set horizontal lifeline on conflictFigure
			conflictFigure.setHorizontalLifelinePosition(index, offset);
		}

	}

	/**
	 * Same two passes as the ConflictFigure version, but each offset is scaled for the overview:
	 * lanes 50 and 250 become 40 and 200.
	 */
	private void updateLifelinePositions(ConflictMergeOptionOverview conflictFigure,
			List<LifelineEditPart> lifelineEPs) {
		ListIterator<LifelineEditPart> lifelineEPIt = lifelineEPs
				.listIterator();
		boolean init = true;
		int minX = -1;
		while (lifelineEPIt.hasNext()) {
			// get figure of LifelineEditPart
			IFigure lifelineFigure = lifelineEPIt.next().getFigure();
			if (init) {
				minX = lifelineFigure.getBounds().x;
				init = false;
			} else
				minX = Math.min(minX, lifelineFigure.getBounds().x);
		}
		while (lifelineEPIt.hasPrevious()) {
			int index = lifelineEPIt.previousIndex();
			// get bounds relative to parent (contentPane)
			IFigure lifelineFigure = lifelineEPIt.previous().getFigure();
			Rectangle figureBounds = lifelineFigure.getBounds();
			int offset = figureBounds.x + (figureBounds.width / 2) - minX;
			// set horizontal lifeline on conflictFigure
			conflictFigure.setHorizontalLifelinePosition(index, (int) (offset * MERGE_OPTION_OVERVIEW_SCALING_FACTOR));
		}
	}

	/**
	 * Stacks rows from y=1, each CHILD_HEIGHT high and 2 pixels narrower than the merge area; the
	 * third row (i=2) starts at 2*35+1=71.
	 */
	private void layoutChildList(List<IFigure> childList, ConflictFigure conflictFigure) {
		int i = 0;
		for (IFigure child : childList) {
			child.setBounds(new Rectangle(1, i * CHILD_HEIGHT + 1, conflictFigure.getMergeAreaWidth()-2, CHILD_HEIGHT));
			i++;
		}		
	}
	
	private void layoutConlictMergeOptionOverview(
			ConflictMergeOptionOverview figure, ConflictFigure conflictFigure) {
		// Rows in the overview are 28 high and 0.8 of the merge area wide, so a 500-wide area
		// gives 400-wide boxes with 398-wide rows.
		Dimension childDimension = new Dimension((int) (conflictFigure.getMergeAreaWidth() * MERGE_OPTION_OVERVIEW_SCALING_FACTOR), CHILD_HEIGHT / 5 * 4);
		List<List<IFigure>> mergeOptions = figure.getMergeOptions();
		for (List<IFigure> children: mergeOptions) {
			layoutChildList(children, childDimension);
		}
		// The overview's bounds are where the conflict figure paints it, so its boxes are found
		// from a point of the conflict figure.
		Dimension size = figure.getPreferredSize();
		// Centred on the bottom of the conflict figure's client area, then moved 10 right and 10
		// down: x = bottom.x - width/2 + 10.
		figure.setBounds(new Rectangle(conflictFigure.getClientArea().getBottom()
				.translate(size.width / -2 + 10, 10), size));
	}

	/**
	 * Same stacking as the ConflictFigure version, with row size taken from the given dimension.
	 */
	private void layoutChildList(List<IFigure> childList, Dimension size) {
		int i = 0;
		for (IFigure child : childList) {
			child.setBounds(new Rectangle(1, i * size.height + 1, size.width-2, size.height));
			i++;
		}
		
	}
	
	/**
	 * Places buttons right to left from the client area's top-right corner with a 2-pixel gap, so
	 * the first button ends rightmost. Example: widths 60 then 40 from x=500 give x=438 and x=396.
	 */
	private void layoutCommandBar(ConflictFigure conflictFigure) {
		Rectangle clientArea = conflictFigure.getClientArea();
		Point location = clientArea.getTopRight();
		for (IFigure child : conflictFigure.getButtonBarFigures()) {
			Dimension preferredSize = child.getPreferredSize();
			Rectangle bounds = new Rectangle();
			bounds.setSize(preferredSize);
			location.translate((preferredSize.width+2) * -1, 0); // 2 borderpadding
			bounds.setLocation(location.getCopy());
			child.setBounds(bounds);		
		}
	}

	public ConflictFragment getFragment() {
		return fragment;
	}

	/**
	 * Fits the figure to the union of all lifeline compartments, widened on both sides, and moves
	 * it down by yPos when the fragment has a last origin message. Does nothing until the figure
	 * has a parent, and getFigure must have run first.
	 */
	public void layout(int yPos) {
		if (conflictFigure.getParent() == null)
			return;
		// Used unchanged when the sequence view has no lifelines.
		Rectangle bounds = new Rectangle(0, 0, 50, 50);
		// get bounds of the lifeline compartments
		SequenceViewSequenceViewCompartmentEditPart compartment = (SequenceViewSequenceViewCompartmentEditPart) seqViewEP
				.getChildren().get(0);
		Rectangle lifelineArea = null;
		for (Object child : compartment.getChildren()) {
			if (child instanceof LifelineEditPart) {
				LifelineEditPart lifelineEditPart = (LifelineEditPart) child;
				// The lifeline's compartment is taken to be its second child edit part.
				LifelineLifelineCompartmentEditPart lifelineCompartment = (LifelineLifelineCompartmentEditPart) lifelineEditPart
						.getChildren().get(1);
				if (lifelineArea == null) {
					// A copy is needed because union changes its receiver, which would otherwise
					// be the compartment figure's own bounds.
					lifelineArea = lifelineCompartment.getFigure().getBounds()
							.getCopy();
				} else {
					lifelineArea.union(lifelineCompartment.getFigure()
							.getBounds());
				}
			}
		}
		if (lifelineArea != null) {
			bounds = lifelineArea;
			// expand widens each side by width + 20, giving a total width of 3 * width + 40: an
			// area at x=20 and 300 wide becomes x=-300 and 940 wide.
			bounds.expand(bounds.width + 20, 0);
		}

		Message lastOriginMessage = fragment.getLastOrigin();
		// Without a last origin message yPos is ignored and the figure keeps the compartments' y.
		if (lastOriginMessage != null) {
			bounds.translate(0, yPos);
		}

		conflictFigure.setMinimumSize(new Dimension());
		// setBounds is skipped when the bounds are unchanged.
		if (!bounds.equals(conflictFigure.getBounds())) {
			conflictFigure.setBounds(bounds);
		}
	}

}
