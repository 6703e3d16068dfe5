/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A polyline between two anchors. On validation its points become the two anchor locations, each
 * found toward the other end's reference point; its bounds also enclose its children. Its layout
 * turns the target decoration to the end and, without a layout manager, centres the other children
 * just above the middle of the line.
 */
public class PolylineConnection extends Polyline implements Connection {
	private ConnectionAnchor sourceAnchor;
	private ConnectionAnchor targetAnchor;
	private RotatableDecoration targetDecoration;
	private Point lastStart;
	private Point lastEnd;

	public void setSourceAnchor(ConnectionAnchor anchor) {
		sourceAnchor = anchor;
		revalidate();
	}

	public void setTargetAnchor(ConnectionAnchor anchor) {
		targetAnchor = anchor;
		revalidate();
	}

	public void setTargetDecoration(RotatableDecoration decoration) {
		if (targetDecoration != null) {
			remove(targetDecoration);
		}
		targetDecoration = decoration;
		if (decoration != null) {
			add(decoration);
		}
	}

	public Rectangle getBounds() {
		Rectangle r = super.getBounds();
		for (Object child : getChildren()) {
			r.union(((IFigure) child).getBounds());
		}
		return r;
	}

	/** Follows the anchors, which may have moved, before the usual validation. */
	public void validate() {
		if (sourceAnchor != null && targetAnchor != null) {
			Point start = sourceAnchor.getLocation(targetAnchor.getReferencePoint());
			Point end = targetAnchor.getLocation(sourceAnchor.getReferencePoint());
			translateToRelative(start);
			translateToRelative(end);
			if (!start.equals(lastStart) || !end.equals(lastEnd)) {
				lastStart = start;
				lastEnd = end;
				PointList points = new PointList();
				points.addPoint(start);
				points.addPoint(end);
				setPoints(points);
			}
		}
		super.validate();
	}

	protected void layout() {
		super.layout();
		PointList points = getPoints();
		if (points.size() < 2) {
			return;
		}
		if (targetDecoration != null) {
			targetDecoration.setLocation(points.getLastPoint());
			targetDecoration.setReferencePoint(points.getPoint(points.size() - 2));
		}
		// draw2d's PolylineConnection starts with a DelegatingLayout; this stub has none, so this
		// branch places the labels.
		if (getLayoutManager() == null) {
			Point a = points.getFirstPoint();
			Point b = points.getLastPoint();
			for (Object o : getChildren()) {
				if (o != targetDecoration) {
					Dimension d = ((IFigure) o).getPreferredSize();
					((IFigure) o).setBounds(new Rectangle((a.x + b.x - d.width) / 2, (a.y + b.y) / 2 - d.height - 2, d.width, d.height));
				}
			}
		}
	}
}
