/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.draw2d.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

/** Converts between device pixels and the diagram's logical units. */
public interface IMapMode {
	int DPtoLP(int deviceUnit);
}
