package org.privetec.multiview.diagram.edit.parts;

import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITreeBranchEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrappingLabel;
import org.eclipse.gmf.runtime.notation.View;
import org.privetec.multiview.Message;
import org.privetec.multiview.diagram.edit.policies.MessageItemSemanticEditPolicy;

/**
 * @generated
 */
public class MessageEditPart extends ConnectionNodeEditPart implements
		ITreeBranchEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 4001;

	/**
	 * @generated
	 */
	public MessageEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new MessageItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected boolean addFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof WrappingLabel2EditPart) {
			((WrappingLabel2EditPart) childEditPart)
					.setLabel(getPrimaryShape().getFigureMessageBodyFigure());
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected void addChildVisual(EditPart childEditPart, int index) {
		if (addFixedChild(childEditPart)) {
			return;
		}
		super.addChildVisual(childEditPart, index);
	}

	/**
	 * @generated
	 */
	protected boolean removeFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof WrappingLabel2EditPart) {
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected void removeChildVisual(EditPart childEditPart) {
		if (removeFixedChild(childEditPart)) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * @generated
	 */
	protected Connection createConnectionFigure() {
		return new MessageFigure();
	}

	/**
	 * @generated
	 */
	public MessageFigure getPrimaryShape() {
		return (MessageFigure) getFigure();
	}

	/**
	 * @generated
	 */
	public class MessageFigure extends PolylineConnectionEx {

		/**
		 * @generated
		 */
		private WrappingLabel fFigureMessageBodyFigure;

		/**
		 * @generated
		 */
		public MessageFigure() {
			this.createContents();
			setTargetDecoration(this.createTargetDecoration());
		}

		/**
		 * @generated
		 */
		private void createContents() {
			fFigureMessageBodyFigure = new WrappingLabel();
			fFigureMessageBodyFigure.setText("message");

			this.add(fFigureMessageBodyFigure);

		}

		/**
		 * @generated
		 */
		private RotatableDecoration createTargetDecoration() {
			PolylineDecoration df = new PolylineDecoration();
			return df;
		}

		/**
		 * @generated
		 */
		public WrappingLabel getFigureMessageBodyFigure() {
			return fFigureMessageBodyFigure;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.draw2d.Figure#containsPoint(int, int)
		 */
		public boolean containsPoint(int x, int y) {
			PointList points = getSmoothPoints(false);
			Point firstPoint = points.getFirstPoint();
			Point lastPoint = points.getLastPoint();
			if (firstPoint.x == lastPoint.x) {
				List children = getChildren();
				for (int i = 0; i < children.size(); i++) {
					if (((IFigure) children.get(i)).containsPoint(x, y))
						return true;
				}
				return false;
			}
			return super.containsPoint(x, y);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.draw2d.Shape#outlineShape(org.eclipse.draw2d.Graphics)
		 */
		protected void outlineShape(Graphics graphics) {
			PointList points = getSmoothPoints(false);
			Point firstPoint = points.getFirstPoint();
			Point lastPoint = points.getLastPoint();
			if (firstPoint.x == lastPoint.x) {
				Point secondPoint = firstPoint.getTranslated(-15, 0);
				Point thirdPoint = lastPoint.getTranslated(-15, 0);
				graphics.drawLine(firstPoint, secondPoint);
				graphics.drawLine(secondPoint, thirdPoint);
				graphics.drawLine(thirdPoint, lastPoint);
			} else {
				super.outlineShape(graphics);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.draw2d.PolylineConnection#setPoints(org.eclipse.draw2d
		 * .geometry.PointList)
		 */
		public void setPoints(PointList points) {
			Point firstPoint = points.getFirstPoint();
			Point lastPoint = points.getLastPoint();
			if (firstPoint.x == lastPoint.x) {
				points.removePoint(points.size() - 1);
				points.addPoint(lastPoint.getTranslated(-15, 0));
				points.addPoint(lastPoint);
			}
			super.setPoints(points);
		}
	}

	/**
	 * We override setSource to adapt ConnectionEditPart behavior to support adding messages to lifelines. Setting the
	 * source to the editpart of the lifeline is maped to the sending-lifeline 
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void setSource(EditPart editPart) {
		EditPart source = editPart;
		if(editPart instanceof LifelineEditPart){
			source = ((LifelineEditPart)editPart).findEditPart(editPart, ((Message)resolveSemanticElement()).getSender());
		}
		super.setSource(source);
	}
	
	/**
	 * We override setTarget to adapt ConnectionEditPart behavior to support adding messages to lifelines. Setting the
	 * targed to the editpart of the lifeline is maped to the receiving-lifeline 
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void setTarget(EditPart editPart) {
		EditPart target = editPart;
		if(editPart instanceof LifelineEditPart){
			target = ((LifelineEditPart)editPart).findEditPart(editPart, ((Message)resolveSemanticElement()).getReceiver());
		}
		super.setTarget(target);
	}
	
	private boolean hidden = false;
	
	@Override
	public void refresh() {
		super.refresh();
		getFigure().setVisible(!hidden);
	}
	
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	
	public boolean isHidden() {
		return hidden;
	}
}
