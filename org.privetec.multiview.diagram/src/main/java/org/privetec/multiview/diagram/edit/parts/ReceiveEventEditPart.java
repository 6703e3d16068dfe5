package org.privetec.multiview.diagram.edit.parts;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.NonResizableEditPolicyEx;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;
import org.privetec.multiview.LifelineElement;
import org.privetec.multiview.diagram.edit.commands.ReorderLifelineElementCommand;
import org.privetec.multiview.diagram.edit.policies.ReceiveEventItemSemanticEditPolicy;
import org.privetec.multiview.diagram.figures.CenteredAnchorDefaultSizeNodeFigure;
import org.privetec.multiview.diagram.providers.MultiviewElementTypes;
import org.privetec.multiview.diagram.requests.ReorderLifelineElementRequest;
import org.privetec.multiview.diagram.util.MultiviewDiagramUtil;

/**
 * @generated NOT
 */
public class ReceiveEventEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 3006;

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
	public ReceiveEventEditPart(View view) {
		super(view);
	}

	/**
	 * @generated NOT
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new ReceiveEventItemSemanticEditPolicy());
		removeEditPolicy(EditPolicyRoles.CONNECTION_HANDLES_ROLE);
		removeEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, new NonResizableEditPolicyEx(){
		});
	}

	/**
	 * We overreide this to reorder the EObjects inside the lifeline. In special this means 
	 * that when we move a ReceiveBehavior, the index of the object in its container and the index of
	 * the corresponding EditParts differ.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public DragTracker getDragTracker(Request request) {
		super.getDragTracker(request);
		return new DragEditPartsTracker(this){
			@Override
			protected Command getCommand() {
				Request rawRequest = getTargetRequest();
				if(rawRequest instanceof ChangeBoundsRequest){
					CompoundCommand command = new CompoundCommand();
					ChangeBoundsRequest request = (ChangeBoundsRequest) rawRequest;
					
					// Each dragged event is reordered in turn.
					ListIterator<EditPart> editPartIt = MultiviewDiagramUtil.inMoveOrder(
							request.getEditParts(), request.getMoveDelta().y).listIterator();
					LifelineElement element = null;
					GraphicalEditPart eventEditPart = null;
					while (editPartIt.hasNext()) {
						EditPart editPart = editPartIt.next();
						if(editPart instanceof ReceiveEventEditPart || editPart instanceof SendEventEditPart){
							eventEditPart = (GraphicalEditPart) editPart;
							element = (LifelineElement)eventEditPart.resolveSemanticElement();
							int newY = eventEditPart.getFigure().getBounds().y + request.getMoveDelta().y;
							int index = 0;
							for(ListIterator<EditPart> siblingIt = eventEditPart.getParent().getChildren().listIterator(); siblingIt.hasNext();){
								EditPart child = siblingIt.next();
								if(child instanceof GraphicalEditPart){
									GraphicalEditPart graphicalEditPart = (GraphicalEditPart) child;
									if(graphicalEditPart.getFigure().getBounds().y < newY && graphicalEditPart != eventEditPart){
										EObject semanticElement = graphicalEditPart.resolveSemanticElement();
										if(semanticElement instanceof LifelineElement){
											index++;
										}
									}
								}
							}
							ReorderLifelineElementRequest req = new ReorderLifelineElementRequest(getEditingDomain(), index, element);
							command.add(new ICommandProxy(new ReorderLifelineElementCommand(req)));
						}
					}
					command.add(super.getCommand()); 
					return command;
					
				}
				return super.getCommand();
			}			
		};
	}

	/**
	 * @generated
	 */
	protected LayoutEditPolicy createLayoutEditPolicy() {
		org.eclipse.gmf.runtime.diagram.ui.editpolicies.LayoutEditPolicy lep = new org.eclipse.gmf.runtime.diagram.ui.editpolicies.LayoutEditPolicy() {

			protected EditPolicy createChildEditPolicy(EditPart child) {
				EditPolicy result = child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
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
		return primaryShape = new EventFigure();
	}

	/**
	 * @generated
	 */
	public EventFigure getPrimaryShape() {
		return (EventFigure) primaryShape;
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodePlate() {
		DefaultSizeNodeFigure result = new CenteredAnchorDefaultSizeNodeFigure(
				20, 20);
		return result;
	}

	/**
	 * Creates figure for this edit part.
	 * 
	 * @generated NOT
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		primaryShape.addFigureListener(new FigureListener() {
			@Override
			public void figureMoved(IFigure source) {
			}
		});
		figure.add(shape);
		// the event shape is only shown while the mouse is over it
		figure.addMouseMotionListener(new MouseMotionListener() {
			@Override
			public void mouseMoved(MouseEvent me) {
			}

			@Override
			public void mouseHover(MouseEvent me) {
			}

			@Override
			public void mouseExited(MouseEvent me) {
				primaryShape.setVisible(false);
			}

			@Override
			public void mouseEntered(MouseEvent me) {
				primaryShape.setVisible(true);
			}

			@Override
			public void mouseDragged(MouseEvent me) {
			}
		});
		primaryShape.setVisible(false);
		contentPane = setupContentPane(shape);
		return figure;
	}

	@Override
	public void deactivate() {
		super.deactivate();
	}

	/**
	 * Default implementation treats passed figure as content pane.
	 * @param nodeShape instance of generated figure class
	 * @generated
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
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

	/**
	 * @generated
	 */
	public class EventFigure extends RectangleFigure {

		/**
		 * @generated
		 */
		public EventFigure() {
			this.setPreferredSize(new Dimension(getMapMode().DPtoLP(20),
					getMapMode().DPtoLP(20)));
		}

	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnTarget() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(1);
		types.add(MultiviewElementTypes.Message_4001);
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMATypesForSource(IElementType relationshipType) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == MultiviewElementTypes.Message_4001) {
			types.add(MultiviewElementTypes.SendEvent_3007);
		}
		return types;
	}

	@Override
	public IFigure getFigure() {
		boolean figureExisted = figure != null;
		IFigure figure = super.getFigure();
		if(figureExisted == false && figure != null){
			((SequenceView2EditPart)getParent().getParent().getParent().getParent()).getLayout().addLifelineElementEditPart(this);
		}
		return figure;
	}

}
