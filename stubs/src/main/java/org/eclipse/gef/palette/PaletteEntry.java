/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.palette;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class PaletteEntry {
	private final String label;

	private String id;

	private ImageDescriptor smallIcon;

	/**
	 * Set but never read here; GEF's PaletteEntry also offers getLargeIcon.
	 */
	private ImageDescriptor largeIcon;

	protected PaletteEntry(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ImageDescriptor getSmallIcon() {
		return smallIcon;
	}

	public void setSmallIcon(ImageDescriptor smallIcon) {
		this.smallIcon = smallIcon;
	}

	public void setLargeIcon(ImageDescriptor largeIcon) {
		this.largeIcon = largeIcon;
	}
}
