/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.draw2d.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

/** Finds the map mode of a figure: logical units are pixels on this screen. */
public class MapModeUtil {
	private static final IMapMode IDENTITY = new IMapMode() {
		public int DPtoLP(int deviceUnit) {
			return deviceUnit;
		}
	};

	public static IMapMode getMapMode() {
		return IDENTITY;
	}
}
