/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.draw2d.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.PointList;

/** A polyline connection; lines are not smoothed here. */
public class PolylineConnectionEx extends PolylineConnection {
	/** The points as they are. */
	public PointList getSmoothPoints(boolean calculateApproxPoints) {
		return getPoints();
	}
}
