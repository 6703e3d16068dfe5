/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.palette;

public class PaletteGroup extends PaletteContainer {
	public PaletteGroup(String label) {
		super(label);
	}
}
