package org.privetec.multiview.diagram.edit.parts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.StackLayout;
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
import org.eclipse.swt.graphics.Color;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.conflictreport.ConflictFragment;
import org.privetec.multiview.conflictreport.ConflictReport;
import org.privetec.multiview.diagram.edit.policies.SequenceView2ItemSemanticEditPolicy;
import org.privetec.multiview.diagram.figures.border.CombinedFragmentBorder;
import org.privetec.multiview.diagram.layout.AbstractLayoutListener;
import org.privetec.multiview.diagram.layout.SequenceViewLayout;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

/**
 * @generated
 */
public class SequenceView2EditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2008;

	/**
	 * @generated
	 */
	protected IFigure contentPane;

	/**
	 * @generated
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public SequenceView2EditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new SequenceView2ItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, createLayoutEditPolicy());
		removeEditPolicy(EditPolicyRoles.CONNECTION_HANDLES_ROLE);
	}

	/**
	 * Create a layout policy which handles every children to be not resizable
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
	 * @generated
	 */
	protected IFigure createNodeShape() {
		primaryShape = new SubCanvasFigure();
		return primaryShape;
	}

	/**
	 * @generated
	 */
	public SubCanvasFigure getPrimaryShape() {
		return (SubCanvasFigure) primaryShape;
	}

	/**
	 * @generated
	 */
	public class SubCanvasFigure extends RectangleFigure {

		/**
		 * @generated
		 */
		public SubCanvasFigure() {
			setBorder(createBorder());
		}

		private Border createBorder() {			
			CombinedFragmentBorder border = new CombinedFragmentBorder();			
			border.setLabel("sd");
			return border;
		}

		/**
		 * @generated
		 */
		protected boolean useLocalCoordinates() {
			return true;
		}

	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodePlate() {
		DefaultSizeNodeFigure result = new DefaultSizeNodeFigure(40, 40);
		return result;
	}

	/**
	 * Creates plate (if needed) and figure itself
	 * 
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();

		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();

		figure.add(shape);
		contentPane = setupContentPane(shape);

		layout.setSeqView((SequenceView) resolveSemanticElement());
		figure.setLayoutManager(layout);

		// hides messages (and their events) that overlap the visible state view
		figure.addLayoutListener(new AbstractLayoutListener() {

			// the messages this listener hid, the only ones it shows again
			private final List<EditPart> hiddenMessages = new ArrayList<EditPart>();

			@Override
			public void postLayout(IFigure container) {
				EditPart multiviewRoot = (EditPart) SequenceView2EditPart.this
					.getRoot().getChildren().get(0);
				
				List<EditPart> messageEditParts = MultiviewDiagramUtil.findEditPartsByClass(multiviewRoot, MessageEditPart.class);
				StateViewEditPart stateViewEditPart = (StateViewEditPart) MultiviewDiagramUtil.findFirstEditPartByClass(multiviewRoot, StateViewEditPart.class);
				IFigure stateViewFigure = stateViewEditPart.getFigure();
				
				for (EditPart part : messageEditParts) {
					MessageEditPart messageEditPart = (MessageEditPart)part;					
					IFigure messageFigure = messageEditPart.getFigure();
					
					if (messageFigure.intersects(stateViewFigure.getBounds()) && stateViewFigure.isVisible())
					{
						if (messageFigure.isVisible())
						{						
							((GraphicalEditPart)messageEditPart.getSource()).getFigure().setVisible(false);
							((GraphicalEditPart)messageEditPart.getSource()).getFigure().repaint();
							((GraphicalEditPart)messageEditPart.getTarget()).getFigure().setVisible(false);
							((GraphicalEditPart)messageEditPart.getTarget()).getFigure().repaint();
							messageFigure.setVisible(false);
							messageFigure.repaint();
							hiddenMessages.add(part);
						}
					}
					else {
						if (hiddenMessages.remove(part)) {
							((GraphicalEditPart)messageEditPart.getSource()).getFigure().setVisible(true);
							((GraphicalEditPart)messageEditPart.getSource()).getFigure().repaint();
							((GraphicalEditPart)messageEditPart.getTarget()).getFigure().setVisible(true);
							((GraphicalEditPart)messageEditPart.getTarget()).getFigure().repaint();
							messageFigure.setVisible(true);
							messageFigure.repaint();
						}
					}					
				}			
				
				
			}

			@Override
			public boolean layout(IFigure container) {
				return false;
			}

		});

		return figure;
	}

	/**
	 * Default implementation treats passed figure as content pane.
	 * Respects layout one may have set for generated figure.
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

	private SequenceViewLayout layout = new SequenceViewLayout();

	/**
	 * @generated
	 */
	@Override
	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

	/**
	 * @generated
	 */
	protected void setForegroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setForegroundColor(color);
		}
	}

	/**
	 * @generated
	 */
	protected void setBackgroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setBackgroundColor(color);
		}
	}

	/**
	 * @generated
	 */
	protected void setLineWidth(int width) {
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineWidth(width);
		}
	}

	/**
	 * @generated
	 */
	protected void setLineType(int style) {
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineStyle(style);
		}
	}

	private ConflictReport conflictReport;

	public ConflictReport getConflictReport() {
		return conflictReport;
	}

	public void setConflictReport(ConflictReport conflictReport) {
		// the conflicts of a report shown before leave the diagram and the layout
		if (conflictEditParts != null)
			hideConflictReport();
		this.conflictReport = conflictReport;
	}

	public SequenceViewLayout getLayout() {
		return layout;
	}

	/**
	 * Adds all {@link ConflictEditPart}s of the {@link #conflictReport} to the
	 * diagram.
	 */
	public void showConflictReport() {
		// create conflict edit parts if necessary
		if (conflictEditParts == null) {
			conflictEditParts = createConflictEditParts(conflictReport);
		}

		SequenceViewSequenceViewCompartmentEditPart compartment = getCompartment();
		IFigure contentPane = compartment.getContentPane();
		// register all conflict edit parts with the layout and add their
		// figures to the contentPane
		for (ConflictEditPart conflictEditPart : conflictEditParts) {
			layout.addConflictFragment(conflictEditPart.getFragment());
			layout.addLifelineElementEditPart(conflictEditPart);
			contentPane.add(conflictEditPart.getFigure());
		}
	}

	/**
	 * Removes a {@link ConflictEditPart} from the diagram.
	 * 
	 * @param editPart
	 */
	public void setConflictEditPartResolved(ConflictEditPart editPart) {
		conflictEditParts.remove(editPart);
		SequenceViewSequenceViewCompartmentEditPart compartment = getCompartment();
		IFigure contentPane = compartment.getContentPane();
		contentPane.remove(editPart.getFigure());
		layout.removeConflictFragment(editPart.getFragment());
	}
	
	/**
	 * Removes <em>all</em> {@link ConflictEditPart}s.
	 */
	public void hideConflictReport() {		
		SequenceViewSequenceViewCompartmentEditPart compartment = getCompartment();
		IFigure contentPane = compartment.getContentPane();
		for (ConflictEditPart conflictEditPart : conflictEditParts) {
			contentPane.remove(conflictEditPart.getFigure());			
			layout.removeConflictFragment(conflictEditPart.getFragment());
			layout.removeLifelineElement(conflictEditPart);
		}
		conflictEditParts = null;
	}

	/**
	 * Creates {@link ConflictEditPart}s from the {@link ConflictFragment}s of
	 * the given report.
	 * 
	 * @param report
	 *            the report whose conflicts are turned into edit parts
	 * @return the created {@link ConflictEditPart}s
	 */
	public List<ConflictEditPart> createConflictEditParts(ConflictReport report) {

		ArrayList<ConflictEditPart> conflictEditParts = new ArrayList<ConflictEditPart>();

		for (ConflictFragment fragment : report.getConflicts()) {
			ConflictEditPart conflictEditPart = new ConflictEditPart(this,
					fragment, getEditingDomain(), getDiagramEditDomain());
			conflictEditParts.add(conflictEditPart);
		}
		return conflictEditParts;
	}
	private List<ConflictEditPart> conflictEditParts = null;

	public SequenceViewSequenceViewCompartmentEditPart getCompartment() {
		for (Iterator iterator = getChildren().iterator(); iterator.hasNext();) {
			Object childObj = iterator.next();
			if (childObj instanceof SequenceViewSequenceViewCompartmentEditPart) {
				return ((SequenceViewSequenceViewCompartmentEditPart) childObj);
			}
		}
		return null;
	}	
}
