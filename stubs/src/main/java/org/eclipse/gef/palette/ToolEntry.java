/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.palette;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.gef.Tool;
import org.eclipse.jface.resource.ImageDescriptor;

/** A palette entry that makes a tool, configured with the entry's tool properties. */
public abstract class ToolEntry extends PaletteEntry {
	private final Map<Object, Object> properties = new HashMap<Object, Object>();

	public ToolEntry(String label, String description, ImageDescriptor smallIcon, ImageDescriptor largeIcon) {
		// The description is dropped here; GEF keeps it as the entry's description.
		super(label);
		setSmallIcon(smallIcon);
		setLargeIcon(largeIcon);
	}

	public abstract Tool createTool();

	protected Map getToolProperties() {
		return properties;
	}
}
