/*
 * Lays out a sequence diagram's lifeline elements in rows, then sizes its combined fragments
 * around the elements they cover. Registered edit parts are split into lifeline elements and
 * combined fragments. Every add, remove or clear rebuilds the row list through
 * reorderLifelineElements, which also switches figure and connection visibility. The row order
 * follows the sequence view's ordered messages, with conditions and conflict fragments placed
 * between them. layout only reads these lists: it stacks rows top to bottom with a 20 pixel gap,
 * then fits each fragment and its operands; setSeqView does not rebuild the rows, so a rebuild
 * must follow it.
 */
package org.privetec.multiview.diagram.layout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeCompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.figures.ShapeCompartmentFigure;
import org.privetec.multiview.CombinedFragment;
import org.privetec.multiview.Condition;
import org.privetec.multiview.Event;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultipleOperandCF;
import org.privetec.multiview.OneOperandCF;
import org.privetec.multiview.Operand;
import org.privetec.multiview.ReceiveEvent;
import org.privetec.multiview.SendEvent;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.diagram.edit.parts.ConflictEditPart;
import org.privetec.multiview.diagram.edit.parts.MultipleOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.OneOperandCFEditPart;
import org.privetec.multiview.diagram.edit.parts.ReceiveEventEditPart;
import org.privetec.multiview.diagram.edit.parts.SendEventEditPart;
import org.privetec.multiview.diagram.edit.parts.SequenceView2EditPart;
import org.privetec.multiview.diagram.edit.parts.StateConditionEditPart;
import org.privetec.multiview.diagram.util.MultiviewModelUtil;

/**
 * Extends StackLayout, so every child first gets the stack layout's placement, which the row and
 * fragment passes then override for the figures they handle.
 */
public class SequenceViewLayout extends StackLayout {

	/**
	 * Edit parts of conditions, events, conflicts and any other part that is not a combined
	 * fragment. It is the only list searched when mapping a model object to its edit part, and the
	 * only one hidden by hideAllElements.
	 */
	private List<GraphicalEditPart> lifelineElements = new ArrayList<GraphicalEditPart>();
	/**
	 * Rows in top-to-bottom order, each a descriptor holding the edit parts that share one
	 * vertical position; reorderLifelineElements rebuilds it and layout walks it.
	 */
	private List<LayoutIndexDescriptor> visibleLifelineElements = new ArrayList<LayoutIndexDescriptor>();
	/**
	 * Edit parts of one- and multiple-operand combined fragments, sized in the second pass of
	 * layout.
	 */
	private List<GraphicalEditPart> combinedFragments = new ArrayList<GraphicalEditPart>();
	/**
	 * Model whose lifelines and ordered messages set the row order; while it is null no rows are
	 * built.
	 */
	private SequenceView seqView = null;
	/**
	 * Conflict fragments in the order they were added; the first one that matches a start message
	 * wins.
	 */
	private List<ConflictFragment> conflictFragments = new LinkedList<ConflictFragment>();

	@Override
	public void layout(IFigure parent) {
		// Gives every child the parent's client area first, so figures not handled below keep the
		// stack layout's bounds.
		super.layout(parent);
		
		System.out.println("\n#### SequenceViewLayout.layout() ###");
		
		// Top of the next row; the first row starts 20 pixels down.
		int lastY = 20;
		int maxY;
		LayoutIndexDescriptor indexDescriptor;
		GraphicalEditPart ep;
		IFigure figure;
		Dimension preferredSize;
		
		/*
		 *  Layout all lifeline elements, i.e. place them in
		 *  vertical order, i.e. regarding their start Y values.
		 */
		ListIterator<LayoutIndexDescriptor> visibleLifelineElementsIt =
			visibleLifelineElements.listIterator();
		while (visibleLifelineElementsIt.hasNext()) {
			indexDescriptor = visibleLifelineElementsIt.next();
			
			// maxY collects the lowest bottom edge in this row, so the next row starts below every
			// element in it.
			maxY = lastY;
			
			while (indexDescriptor.hasNext()) {
				ep = indexDescriptor.next();
				if ((ep instanceof StateConditionEditPart)
						|| (ep instanceof SendEventEditPart)
						|| (ep instanceof ReceiveEventEditPart)) {
					
					figure = ep.getFigure();
					// Figures without a parent are skipped, since their placement is read from the
					// parent's bounds.
					if (figure.getParent() != null) {
						((GraphicalEditPart) ep.getParent()).getFigure().getBounds().getSize();
						Rectangle rect = figure.getParent().getBounds().getCopy();

						Point topLeft = rect.getTopLeft();
						// A row never starts above the parent figure's top, and this raised value
						// carries into later elements and rows.
						lastY = Math.max(lastY, topLeft.y);
						
						preferredSize = figure.getPreferredSize();
						
						// Centres the element on the parent: with the parent's top centre at x 100
						// and a preferred width of 40, the element starts at x 80, then takes y
						// lastY and its preferred size.
						rect.setX(rect.getTop().x - (preferredSize.width / 2));
						rect.setY(lastY);
						rect.setSize(preferredSize);

						figure.setBounds(rect);

						// Example: placed at y 20 with a preferred height of 10, the bottom is 30,
						// so the next row begins at 50.
						maxY = Math.max(maxY, rect.getBottom().y);
					}
				} else if (ep instanceof ConflictEditPart) {
					((ConflictEditPart) ep).layout(lastY);

					maxY = Math.max(maxY, ep.getFigure().getClientArea().bottom());
				}
			}
			// Rewinds the descriptor so the next layout call can walk the same row again.
			indexDescriptor.resetIterator();
			
			lastY = maxY + 20;
		}

		/*
		 *  Layout all combined fragments, i.e. resize them such that
		 *  the embedded lifeline elements fit into the operands.
		 */
		ListIterator<GraphicalEditPart> combinedFragmentsIt =
			combinedFragments.listIterator();
		// Operand rectangles gathered for the current fragment, in operand order with empty
		// operands left out; emptied after each fragment is applied.
		List<Rectangle> operandsBounds = new ArrayList<Rectangle>();
		while (combinedFragmentsIt.hasNext()) {
			ep = combinedFragmentsIt.next();
			
			CombinedFragment combinedFragment =
				(CombinedFragment) ep.resolveSemanticElement();
			List<Operand> operands = new ArrayList<Operand>();
			if (combinedFragment instanceof OneOperandCF) {
				Operand operand = ((OneOperandCF) combinedFragment).getOperand();
				if (operand != null) {
					operands.add(operand);
				}
			}
			else if (combinedFragment instanceof MultipleOperandCF) {
				operands.addAll(((MultipleOperandCF) combinedFragment).getOperands());
			}
			
			// A fragment with no operands is only grown, never shrunk, to its preferred size.
			// Bounds of 50x30 with a preferred size of 80x20 become 80x30 through the union of
			// both sizes.
			if (operands.isEmpty()) {
				Figure fragmentFigure = (Figure) ep.getFigure();
				Rectangle fragmentBounds = fragmentFigure.getBounds().getCopy();
				
				preferredSize = fragmentFigure.getPreferredSize();
				boolean enlarge = (fragmentBounds.height < preferredSize.height)
					|| (fragmentBounds.width < preferredSize.width);
		
				if (enlarge) {
					fragmentBounds.setSize(fragmentBounds.getSize().union(preferredSize));
					
					fragmentFigure.setBounds(fragmentBounds);
				}
				continue;
			}
			
			// The fragment's grandparent is taken as the sequence view edit part, which looks up
			// operand and element edit parts by model object.
			SequenceView2EditPart seqViewEP =
				(SequenceView2EditPart) ep.getParent().getParent();
			
			Point fragmentTopLeftCorner = null;
			Point fragmentBottomRightCorner = null;
			Point operandTopLeftCorner = null;
			Point operandBottomRightCorner = null;
			ListIterator<Operand> operandsIt = operands.listIterator();
			// Position of the operand among all operands, counting empty ones; it is used to stack
			// empty operands.
			int operandIndex = 0;
			while (operandsIt.hasNext()) {
				operandTopLeftCorner = null;
				operandBottomRightCorner = null;
				
				Operand operand = operandsIt.next();
				GraphicalEditPart operandEditPart =
					(GraphicalEditPart) seqViewEP.findEditPart(seqViewEP, operand);
				
				List<LifelineElement> coveredElements = operand.getCovers();
				// Handle empty operands separately.
				if (coveredElements.isEmpty()) {
					// An empty operand gets an equal slice of the compartment's client area. With
					// a 200x90 area and three operands, index 1 is placed at (0, 30) with size
					// 200x30.
					Rectangle parentClientArea =
						((ShapeCompartmentEditPart) operandEditPart.getParent())
						.getShapeCompartmentFigure().getScrollPane().getClientArea();
					Rectangle operandBounds = new Rectangle();
					int height = parentClientArea.height / operands.size();
					operandBounds.setLocation(0, operandIndex * height);
					operandBounds.setSize(parentClientArea.width, height);

					// Clearing the minimum size lets the slice be smaller than the figure's own
					// minimum. The constraint makes the compartment's layout manager keep these
					// bounds, and setting the bounds applies them at once.
					operandEditPart.getFigure().setMinimumSize(new Dimension(0, 0));
					operandEditPart.getFigure().getParent().getLayoutManager()
							.setConstraint(operandEditPart.getFigure(), operandBounds);
					operandEditPart.getFigure().setBounds(operandBounds);
					operandIndex++;
					continue;
				}
				
				ListIterator<LifelineElement> coveredElementsIt =
					coveredElements.listIterator();
				while (coveredElementsIt.hasNext()) {
					LifelineElement lifelineElement = coveredElementsIt.next();
					
					GraphicalEditPart editPart =
						(GraphicalEditPart) seqViewEP.findEditPart(seqViewEP, lifelineElement);
					GraphicalEditPart lifelineEditPart =
						(GraphicalEditPart) editPart.getParent();
					IFigure elementFigure = editPart.getFigure();
					IFigure lifelineFigure = lifelineEditPart.getFigure();
					Rectangle elementBounds = elementFigure.getBounds();
					// The element bounds are shifted by the lifeline's top-left corner and 5
					// pixels down. The x is then replaced by the lifeline's left edge, and below
					// by its right edge, so an operand spans whole lifeline widths.
					Point elementTopLeftCorner =
						elementBounds.getTopLeft()
						.translate(lifelineFigure.getBounds().getTopLeft()
						).translate(0, 5);
					elementTopLeftCorner.x = lifelineFigure.getBounds().getLeft().x;
					Point elementBottomRightCorner =
						elementBounds.getBottomRight()
						.translate(lifelineFigure.getBounds().getTopLeft()
						).translate(0, 5);
					elementBottomRightCorner.x = lifelineFigure.getBounds().getRight().x;
					
					// Grows the operand's box to enclose every covered element. The first element
					// seeds both corners; later ones only push the top-left up and left and the
					// bottom-right down and right.
					if (operandTopLeftCorner == null) {
						operandTopLeftCorner = elementTopLeftCorner;
					} else {
						if (operandTopLeftCorner.x > elementTopLeftCorner.x) {
							operandTopLeftCorner.x = elementTopLeftCorner.x;
						}
						if (operandTopLeftCorner.y > elementTopLeftCorner.y) {
							operandTopLeftCorner.y = elementTopLeftCorner.y;
						}
					}
					if (operandBottomRightCorner == null) {
						operandBottomRightCorner = elementBottomRightCorner;
					} else {
						if (operandBottomRightCorner.x < elementBottomRightCorner.x) {
							operandBottomRightCorner.x = elementBottomRightCorner.x;
						}
						if (operandBottomRightCorner.y < elementBottomRightCorner.y) {
							operandBottomRightCorner.y = elementBottomRightCorner.y;
						}
					}
				}
				// The rectangle is built before the merge below, so later in-place updates of the
				// same corner points through the fragment corners do not change it.
				if ((operandTopLeftCorner != null) && (operandBottomRightCorner != null)) {
					operandsBounds.add(
						new Rectangle(operandTopLeftCorner, operandBottomRightCorner));

					// The fragment's box merges the operand boxes the same way, so it encloses the
					// covered elements of all non-empty operands.
					if (fragmentTopLeftCorner == null) {
						fragmentTopLeftCorner = operandTopLeftCorner;
					} else {
						if (fragmentTopLeftCorner.x > operandTopLeftCorner.x) {
							fragmentTopLeftCorner.x = operandTopLeftCorner.x;
						}
						if (fragmentTopLeftCorner.y > operandTopLeftCorner.y) {
							fragmentTopLeftCorner.y = operandTopLeftCorner.y;
						}
					}
					if (fragmentBottomRightCorner == null) {
						fragmentBottomRightCorner = operandBottomRightCorner;
					} else {
						if (fragmentBottomRightCorner.x < operandBottomRightCorner.x) {
							fragmentBottomRightCorner.x = operandBottomRightCorner.x;
						}
						if (fragmentBottomRightCorner.y < operandBottomRightCorner.y) {
							fragmentBottomRightCorner.y = operandBottomRightCorner.y;
						}
					}
				}
				operandIndex++;
			}
			// Reached only when at least one operand covered an element; a fragment whose operands
			// are all empty only gets the empty operands' slices.
			if ((fragmentTopLeftCorner != null) && (fragmentBottomRightCorner != null)) {
				IFigure fragmentFigure = ep.getFigure();
				
				ShapeCompartmentFigure compartmentFigure =
					((ShapeCompartmentEditPart) ep.getChildren().get(0)).getShapeCompartmentFigure();

				// Pads the enclosing box by the border insets of the fragment's first child plus
				// the compartment scroll pane insets. Corners (10,40) and (110,100) with 5 pixels
				// on every side give a box from (5,35) to (115,105).
				Insets insets = ((IFigure) fragmentFigure.getChildren().get(0)
					).getBorder().getInsets(fragmentFigure);
				insets = insets.getAdded(compartmentFigure.getScrollPane().getInsets());
				Rectangle fragmentBounds = new Rectangle(
					fragmentTopLeftCorner.getTranslated(insets.left * -1, insets.top * -1),
					fragmentBottomRightCorner.getTranslated(insets.right, insets.bottom));
				/*
				 * Set the constraint through the parent's layout manager.
				 */
				ep.getFigure().getParent().getLayoutManager().setConstraint(ep.getFigure(), fragmentBounds);
				/* FIXME Evaluate whether anybody else sets the figure bounds directly ...*/
				ep.getFigure().setBounds(fragmentBounds);

				System.out.println(
					ep.getClass().toString() + " : " + fragmentBounds.toString());

				// Walks the operands again in the same order as the gathering loop, so each
				// non-empty operand takes the next stored rectangle.
				operandsIt = operands.listIterator();
				ListIterator<Rectangle> operandsBoundsIt = operandsBounds.listIterator();
				while (operandsIt.hasNext()) {
					Operand operand = operandsIt.next();
					// Empty operands were already laid out and have no collected bounds.
					if (operand.getCovers().isEmpty()) {
						continue;
					}
					Rectangle bounds = operandsBoundsIt.next();
					GraphicalEditPart operandEditPart =
						(GraphicalEditPart) seqViewEP.findEditPart(seqViewEP, operand);

					/*
					 * Vertical operand bounds are computed differently: Operand's width
					 * is the fragment's inner width, from the fragment's inner left edge.
					 */
					bounds.setWidth(fragmentBottomRightCorner.x - fragmentTopLeftCorner.x);
					bounds.setX(fragmentTopLeftCorner.x);
					// Subtracting the fragment's unpadded top-left makes the bounds relative to
					// it. An operand at (30,60) in a fragment with corners (10,40) and (110,100)
					// gets width 100 and x 10, and ends at (0,20).
					bounds.setLocation(
						bounds.getLocation().getTranslated(fragmentTopLeftCorner.getNegated()));
					
					IFigure operandFigure = operandEditPart.getFigure();
					// The constraint keeps the parent's layout manager from resetting these
					// bounds.
					operandFigure.getParent().getLayoutManager().setConstraint(operandFigure, bounds);
					/* FIXME Evaluate whether anybody else sets the figure bounds directly ...*/
					operandFigure.setBounds(bounds);

					System.out.println("Operand : " + bounds.toString());
				}
				// Emptied only here, so the next fragment starts with no leftover rectangles.
				operandsBounds.clear();
			}
		}
		
	}

	/**
	 * This rebuilds the row list from scratch. First every known element is hidden. Then it
	 * unhides and queues, in order: the leading conditions of each lifeline, a conflict fragment
	 * with no origin message, and each ordered message's events together with the conditions that
	 * follow them. Messages that fall inside an open conflict fragment are skipped until its next
	 * origin message is reached. Nothing is rebuilt while seqView is null, so everything stays
	 * hidden.
	 */
	public void reorderLifelineElements() {
		// Hides every lifeline element and its connections, so anything not re-added below stays
		// invisible.
		hideAllElements();
		
		if (seqView != null) {
			// Rows are cleared only when there is a model; with seqView null the previous rows
			// remain, though their figures are now hidden.
			visibleLifelineElements.clear();
			// Insert all starting conditions.
			insertFirstElements(seqView, visibleLifelineElements);
			// Distribute elements such that chronological order is respected.
			ConflictFragment currentFragment = getConlictFragmentForStartMessage(null);
			// A fragment with no origin message opens before the first message, so every message
			// until its next origin is skipped.
			if (currentFragment != null) {
				LayoutIndexDescriptor descriptor = new LayoutIndexDescriptor();
				GraphicalEditPart ep = getLifelineElementByModel(currentFragment);
				setVisibility(ep, true);
				descriptor.add(ep);
				visibleLifelineElements.add(descriptor);
			}
			List<Message> messagesList = seqView.getOrderedMessages();
			ListIterator<Message> orderedMessages = messagesList.listIterator();
			while (orderedMessages.hasNext()) {
				Message message = orderedMessages.next();
				if (currentFragment != null) {
					Message nextOriginMessage = currentFragment.getNextOrigin();
					if ((nextOriginMessage != null)
							&& MultiviewModelUtil.equals(message, nextOriginMessage, true, false)) {
						// The fragment is closed on its next origin message, the first after the
						// region, so this message is laid out below it and may open the next
						// fragment.
						currentFragment = null;
					}
				}
				
				if (currentFragment == null) {
					SendEvent sender = message.getSender();
					ReceiveEvent receiver = message.getReceiver();
					// A message to its own lifeline gets two rows, so its receive event sits below
					// its send event. A message between lifelines puts both events in one row, so
					// they share a y.
					if (sender.getLifeline() == receiver.getLifeline()) {
						LayoutIndexDescriptor descriptor = new LayoutIndexDescriptor();
						GraphicalEditPart ep = getLifelineElementByModel(sender);
						setVisibility(ep, true);
						descriptor.add(ep);
						visibleLifelineElements.add(descriptor);
						descriptor = new LayoutIndexDescriptor();
						ep = getLifelineElementByModel(receiver);
						setVisibility(ep, true);
						descriptor.add(ep);
						visibleLifelineElements.add(descriptor);
					} else {
						LayoutIndexDescriptor descriptor = new LayoutIndexDescriptor();
						GraphicalEditPart ep = getLifelineElementByModel(sender);
						setVisibility(ep, true);
						descriptor.add(ep);
						ep = getLifelineElementByModel(receiver);
						setVisibility(ep, true);
						descriptor.add(ep);
						visibleLifelineElements.add(descriptor);
					}
					// Conditions that directly follow each event on its lifeline come next, each
					// in a row of its own.
					insertFollowingElements(sender, visibleLifelineElements);
					insertFollowingElements(receiver, visibleLifelineElements);
				}
				
				if (currentFragment == null) {
					// Checked after the message is placed, so the start message appears above the
					// fragment it opens. A fragment with no last origin matches any message here.
					currentFragment = getConlictFragmentForStartMessage(message);
					if (currentFragment != null) {
						LayoutIndexDescriptor descriptor = new LayoutIndexDescriptor();
						GraphicalEditPart ep = getLifelineElementByModel(currentFragment);
						setVisibility(ep, true);
						descriptor.add(ep);
						visibleLifelineElements.add(descriptor);
					}
				}
			}
		}
	}

	/**
	 * Returns the first registered conflict fragment whose last origin is missing or equals the
	 * given message. With a null message only fragments without an origin match; null is returned
	 * when none does.
	 */
	private ConflictFragment getConlictFragmentForStartMessage(Message message) {
		ListIterator<ConflictFragment> conflictFragmentsIt =
			conflictFragments.listIterator();
		ConflictFragment conflictFragment;
		while (conflictFragmentsIt.hasNext()) {
			conflictFragment = conflictFragmentsIt.next();
			
			Message originMessage = conflictFragment.getLastOrigin();
			if (originMessage == null) {
				return conflictFragment;
			}
			else if ((message != null)
					&& MultiviewModelUtil.equals(message, originMessage, true, false)) {
				return conflictFragment;
			}
		}
		return null;
	}

	/**
	 * Adds one row per leading condition of each lifeline, in lifeline order, stopping at each
	 * lifeline's first non-condition. Initial conditions of different lifelines therefore get
	 * separate rows rather than sharing one.
	 */
	private void insertFirstElements(SequenceView seqView,
			List<LayoutIndexDescriptor> visibleLifelineElements) {
		ListIterator<Lifeline> lifelineIt = seqView.getLifelines().listIterator();
		while (lifelineIt.hasNext()) {
			Lifeline lifeline = lifelineIt.next();
			ListIterator<LifelineElement> lifelineElementsIt =
				lifeline.getElements().listIterator();
			while (lifelineElementsIt.hasNext()) {
				LifelineElement lifelineElement = lifelineElementsIt.next();
				if (lifelineElement instanceof Condition) {
					LayoutIndexDescriptor descriptor = new LayoutIndexDescriptor();
					GraphicalEditPart ep = getLifelineElementByModel(lifelineElement);
					setVisibility(ep, true);
					descriptor.add(ep);
					visibleLifelineElements.add(descriptor);
				}
				else {
					// Skip remaining elements on the current lifeline
					break;
				}
			}
		}
	}

	/**
	 * Adds one row per condition that directly follows the event on its lifeline, stopping at the
	 * next non-condition. If the event is not in the list, indexOf returns -1 and the scan starts
	 * at the first element.
	 */
	private void insertFollowingElements(Event event,
			List<LayoutIndexDescriptor> visibleLifelineElements) {
		List<LifelineElement> lifelineElements =
			event.getLifeline().getElements();
		ListIterator<LifelineElement> lifelineElementsIt =
			lifelineElements.listIterator(lifelineElements.indexOf(event) + 1);
		while (lifelineElementsIt.hasNext()) {
			LifelineElement lifelineElement = lifelineElementsIt.next();
			if (lifelineElement instanceof Condition) {
				LayoutIndexDescriptor descriptor = new LayoutIndexDescriptor();
				GraphicalEditPart ep = getLifelineElementByModel(lifelineElement);
				setVisibility(ep, true);
				descriptor.add(ep);
				visibleLifelineElements.add(descriptor);
			}
			else {
				// Skip remaining elements on the current lifeline
				break;
			}
		}
	}

	/**
	 * Covers only lifelineElements; combined fragment figures keep their visibility.
	 */
	private void hideAllElements() {
		ListIterator<GraphicalEditPart> lifelineElementsIt = lifelineElements.listIterator();
		while (lifelineElementsIt.hasNext()) {
			GraphicalEditPart graphicalEditPart = lifelineElementsIt.next();
			setVisibility(graphicalEditPart, false);
		}
	}

	/**
	 * Also applies the flag to every connection whose source or target is this edit part, so
	 * message lines follow their events. Entries that are not connections are ignored, and a null
	 * edit part does nothing. Since showing comes after hiding, a connection ends visible if
	 * either end is shown.
	 */
	private void setVisibility(GraphicalEditPart graphicalEditPart, boolean visibility) {
		if (graphicalEditPart != null) {
			graphicalEditPart.getFigure().setVisible(visibility);
			ListIterator<Object> sourceConnectionsIt = graphicalEditPart.getSourceConnections().listIterator();
			while (sourceConnectionsIt.hasNext()) {
				Object sourceConnectionEditPart = sourceConnectionsIt.next();
				if (sourceConnectionEditPart instanceof ConnectionEditPart) {
					setVisibility((ConnectionEditPart) sourceConnectionEditPart, visibility);
				}
			}
			ListIterator<Object> targetConnectionsIt = graphicalEditPart.getTargetConnections().listIterator();
			while (targetConnectionsIt.hasNext()) {
				Object targetConnectionEditPart = targetConnectionsIt.next();
				if (targetConnectionEditPart instanceof ConnectionEditPart) {
					setVisibility((ConnectionEditPart) targetConnectionEditPart, visibility);
				}
			}
		}
		
	}
	private void setVisibility(
			ConnectionEditPart graphicalEditPart, boolean visibility) {
		if (graphicalEditPart != null) {
			graphicalEditPart.getFigure().setVisible(visibility);
		}
	}

	/**
	 * Matches by object identity on the resolved semantic element and returns the first match, or
	 * null when the model object has no registered edit part; combined fragments are not searched.
	 * A null result is still added to its row, where layout's type checks skip it.
	 */
	private GraphicalEditPart getLifelineElementByModel(EObject element) {
		GraphicalEditPart editPart = null;
		ListIterator<GraphicalEditPart> elementIt = lifelineElements.listIterator();
		while (elementIt.hasNext()) {
			GraphicalEditPart graphicalEditPart = elementIt.next();
			if (graphicalEditPart.resolveSemanticElement() == element) {
				editPart = graphicalEditPart;
				break;
			}
		}
		return editPart;
	}

	/**
	 * Each conflict change rebuilds the rows at once, and layout uses them on its next run.
	 */
	public void addConflictFragment(ConflictFragment fragment) {
		conflictFragments.add(fragment);
		reorderLifelineElements();
	}

	public void removeConflictFragment(ConflictFragment fragment) {
		conflictFragments.remove(fragment);
		reorderLifelineElements();
	}

	public void clearConflictFragments() {
		conflictFragments.clear();
		reorderLifelineElements();
	}

	/**
	 * Combined fragment edit parts go to the fragment list and everything else to the lifeline
	 * element list. A rebuild follows every registration, so adding n parts rebuilds n times.
	 */
	public void addLifelineElementEditPart(GraphicalEditPart ep) {
		if ((ep instanceof OneOperandCFEditPart) || (ep instanceof MultipleOperandCFEditPart)) {
			combinedFragments.add(ep);
		} else {
			lifelineElements.add(ep);
		}
		reorderLifelineElements();
	}

	/**
	 * Removal uses the same split and rebuilds; removing an unknown part only rebuilds.
	 */
	public void removeLifelineElement(GraphicalEditPart ep) {
		if ((ep instanceof OneOperandCFEditPart) || (ep instanceof MultipleOperandCFEditPart)) {
			combinedFragments.remove(ep);
		} else {
			lifelineElements.remove(ep);
		}
		reorderLifelineElements();
	}

	/**
	 * Empties both lists, so the rebuild then has nothing to show or hide.
	 */
	public void clearLifelineElements() {
		this.lifelineElements.clear();
		this.combinedFragments.clear();
		reorderLifelineElements();
	}

	public SequenceView getSeqView() {
		return seqView;
	}

	/**
	 * Does not rebuild the rows; a later add, remove or clear call, or reorderLifelineElements,
	 * applies the new model.
	 */
	public void setSeqView(SequenceView seqView) {
		this.seqView = seqView;
	}
}
