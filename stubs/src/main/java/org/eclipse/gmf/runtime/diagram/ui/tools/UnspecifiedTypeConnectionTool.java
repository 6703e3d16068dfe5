/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;
import java.util.Map;

import org.eclipse.gef.Tool;

/** The palette's tool for creating a link of one of the given element types; no gesture drives it here. */
public class UnspecifiedTypeConnectionTool implements Tool {
	public UnspecifiedTypeConnectionTool(List relationshipTypes) {
	}

	public void setProperties(Map properties) {
	}
}
