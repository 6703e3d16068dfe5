package org.privetec.multiview.diagram.edit.parts;

import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.privetec.multiview.Message;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;
import org.privetec.multiview.conflictreport.MergeOption;
import org.privetec.multiview.diagram.edit.policies.StateViewItemSemanticEditPolicy;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;
import org.privetec.multiview.diagram.util.MultiviewModelUtil;

/**
 * @generated NOT
 */
public class StateViewEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2009;

	/**
	 * @generated
	 */
	protected IFigure contentPane;

	/**
	 * @generated NOT
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public StateViewEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new StateViewItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, createLayoutEditPolicy());
		removeEditPolicy(EditPolicyRoles.CONNECTION_HANDLES_ROLE);
	}

	/**
	 * @generated
	 */
	protected LayoutEditPolicy createLayoutEditPolicy() {
		org.eclipse.gmf.runtime.diagram.ui.editpolicies.LayoutEditPolicy lep = new org.eclipse.gmf.runtime.diagram.ui.editpolicies.LayoutEditPolicy() {

			protected EditPolicy createChildEditPolicy(EditPart child) {
				EditPolicy result = child
						.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
				if (result == null) {
					result = new NonResizableEditPolicy();
				}
				return result;
			}

			protected Command getMoveChildrenCommand(Request request) {
				return null;
			}

			protected Command getCreateCommand(CreateRequest request) {
				return null;
			}
		};
		return lep;
	}

	/**
	 * @generated NOT
	 */
	protected IFigure createNodeShape() {
		return primaryShape = new DialogFigure();
	}

	/**
	 * @generated NOT
	 */
	public DialogFigure getPrimaryShape() {
		return (DialogFigure) primaryShape;
	}

	/**
	 * @generated NOT
	 */
	public class DialogFigure extends RectangleFigure {

		protected boolean useLocalCoordinates() {
			return true;
		}
	}

	/**
	 * Default implementation treats passed figure as content pane. Respects
	 * layout one may have set for generated figure.
	 * 
	 * @param nodeShape
	 *            instance of generated figure class
	 * @generated
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
		if (nodeShape.getLayoutManager() == null) {
			ConstrainedToolbarLayout layout = new ConstrainedToolbarLayout();
			layout.setSpacing(5);
			nodeShape.setLayoutManager(layout);
		}
		return nodeShape; // use nodeShape itself as contentPane
	}

	/**
	 * @generated
	 */
	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

	/**
	 * @generated NOT
	 */
	protected void setForegroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setForegroundColor(color);
		}
	}

	/**
	 * @generated NOT
	 */
	protected void setBackgroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setBackgroundColor(color);
		}
	}

	/**
	 * @generated NOT
	 */
	protected void setLineWidth(int width) {
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineWidth(width);
		}
	}

	/**
	 * @generated NOT
	 */
	protected void setLineType(int style) {
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineStyle(style);
		}
	}

	/**
	 * @generated NOT
	 */
	protected NodeFigure createNodePlate() {
		DefaultSizeNodeFigure result = new DefaultSizeNodeFigure(40, 40);
		return result;
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		shape.setVisible(true);
		figure.add(shape);
		contentPane = setupContentPane(shape);
		return figure;
	}

	@Override
	public void refresh() {
		super.refresh();
		// reapply the current visibility to the view and its transitions
		setVisible(isVisible());
	}

	public void hide() {
		setVisible(false);
	}

	public void show() {
		setVisible(true);
	}

	/**
	 * Show/Hide state view and all transitions connected to it
	 * @param visible
	 */
	public void setVisible(boolean visible) {
		setVisibility(visible);
		primaryShape.setVisible(visible);
		// hide/show transition
		List<EditPart> transitions = MultiviewDiagramUtil.findEditPartsByClass(
				this, TransitionEditPart.class);
		for (EditPart editPart : transitions) {
			((TransitionEditPart) editPart).getFigure().setVisible(visible);
		}
		transitions = MultiviewDiagramUtil.findEditPartsByClass(this,
				Transition2EditPart.class);
		for (EditPart editPart : transitions) {
			((Transition2EditPart) editPart).getFigure().setVisible(visible);
		}

	}

	public boolean isVisible() {
		return primaryShape.isVisible();
	}

	public void toggleVisibility() {
		setVisible(!isVisible());
	}

	private Point centeredTopLocation = new Point(300, 400);

	public Point getCenteredTopLocation() {
		return centeredTopLocation;
	}

	public void setCenteredTopLocation(Point centeredTopLocation) {
		this.centeredTopLocation = centeredTopLocation;
	}

	/**
	 * Made once and kept, since the highlighted figures go on showing it.
	 */
	private static final Color HIGHLIGHT_COLOR = new Color(Display.getDefault(), new RGB(
			104,252,208));

	/**
	 * Highlights the transitions whose trigger or effects occur in the given
	 * merge option, together with their source and target states
	 */
	public void highlightTransitions(MergeOption currentMergeOption) {
		ListIterator<EditPart> transitions = MultiviewDiagramUtil
				.findEditPartsInStateView(TransitionEditPart.class)
				.listIterator();
		while (transitions.hasNext()) {
			TransitionEditPart transitionEP = (TransitionEditPart) transitions
					.next();
			Transition transition = (Transition) transitionEP
					.resolveSemanticElement();
			boolean highlightTransition = false;
			// check if trigger is affected by the given merge option; a transition without
			// trigger has none that could be
			if (transition.getTrigger() != null
					&& mergeOptionContainsSymbol(currentMergeOption, transition
							.getTrigger())) {
				highlightTransition = true;
			}
			// check if an effect is affected by the given merge option
			ListIterator<Symbol> effects = transition.getEffects()
					.listIterator();
			while (effects.hasNext()) {
				Symbol symbol = effects.next();
				if (mergeOptionContainsSymbol(currentMergeOption, symbol)) {
					highlightTransition = true;
					break;
				}
			}
			if (highlightTransition) {
				transitionEP.getFigure().setForegroundColor(HIGHLIGHT_COLOR);
				((Shape) transitionEP.getFigure()).setLineWidth(2);
				EditPart source = transitionEP.getSource();
				if (source instanceof StateEditPart
						|| source instanceof State2EditPart) {
					((IFigure) ((GraphicalEditPart) source).getFigure()
							.getChildren().get(0))
							.setBackgroundColor(HIGHLIGHT_COLOR);
				}
				EditPart target = transitionEP.getTarget();
				if (target instanceof StateEditPart
						|| target instanceof State2EditPart) {
					((IFigure) ((GraphicalEditPart) target).getFigure()
							.getChildren().get(0))
							.setBackgroundColor(HIGHLIGHT_COLOR);
				}
				
			}
		}
	}

	/**
	 * @param mergeOption
	 * @param symbol
	 * @return true if the body of one of the merge option's messages equals symbol
	 */
	private boolean mergeOptionContainsSymbol(
			MergeOption mergeOption, Symbol symbol) {
		
		mergeOption.getLeftAddedMessages();
		mergeOption.getLeftUpdatedMessages();
		mergeOption.getLeftDeletedMessages();
		mergeOption.getRightAddedMessages();
		mergeOption.getRightUpdatedMessages();
		mergeOption.getRightDeletedMessages();
		
		ListIterator<Message> messagesIt = mergeOption.getMessages()
			.listIterator();
		while (messagesIt.hasNext()) {
			Message message = messagesIt.next();
			if (message.getBody() == null) {
				continue;
			}
			if (MultiviewModelUtil.equals(symbol, message.getBody())) {
				return true;
			}
		}
		return false;
	}

	public void disableHighlights() {
		ListIterator<EditPart> transitions = MultiviewDiagramUtil
				.findEditPartsInStateView(TransitionEditPart.class)
				.listIterator();
		while (transitions.hasNext()) {
			TransitionEditPart transitionEP = (TransitionEditPart) transitions
					.next();
			
			Color foregroundColor = Display.getDefault().getSystemColor(SWT.COLOR_BLACK);
			Color backgroundColor = Display.getDefault().getSystemColor(SWT.COLOR_WHITE);
			transitionEP.getFigure().setForegroundColor(foregroundColor);
			((Shape) transitionEP.getFigure()).setLineWidth(1);
			EditPart source = transitionEP.getSource();
			if (source instanceof StateEditPart
					|| source instanceof State2EditPart) {
				((IFigure) ((GraphicalEditPart) source).getFigure()
						.getChildren().get(0)).setBackgroundColor(backgroundColor);
			}
			EditPart target = transitionEP.getTarget();
			if (target instanceof StateEditPart
					|| target instanceof State2EditPart) {
				((IFigure) ((GraphicalEditPart) target).getFigure()
						.getChildren().get(0)).setBackgroundColor(backgroundColor);
			}
		}
	}
}
