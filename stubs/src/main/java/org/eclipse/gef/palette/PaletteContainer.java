/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.palette;

import java.util.ArrayList;
import java.util.List;

public class PaletteContainer extends PaletteEntry {
	private final List<PaletteEntry> children = new ArrayList<PaletteEntry>();

	protected PaletteContainer(String label) {
		super(label);
	}

	public void add(PaletteEntry entry) {
		// Unlike GEF, this sets no parent on the entry and fires no change.
		children.add(entry);
	}

	public List<PaletteEntry> getChildren() {
		return children;
	}
}
