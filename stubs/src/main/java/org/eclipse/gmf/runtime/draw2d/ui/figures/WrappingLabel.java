/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime.draw2d.ui): no registry serves it.
 */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.Label;

/** A label that could wrap its text; nothing here asks it to, so it shows one centred line. */
public class WrappingLabel extends Label {
}
