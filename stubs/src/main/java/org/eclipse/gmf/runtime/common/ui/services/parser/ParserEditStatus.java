/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.Status;

public class ParserEditStatus extends Status implements IParserEditStatus {
	private static final String PLUGIN_ID = "org.eclipse.gmf.runtime.common.ui.services"; //$NON-NLS-1$

	public static final IParserEditStatus EDITABLE_STATUS = new ParserEditStatus(OK, PLUGIN_ID, "");

	public static final IParserEditStatus UNEDITABLE_STATUS = new ParserEditStatus(CANCEL, PLUGIN_ID, "");

	public ParserEditStatus(int severity, String pluginId, String message) {
		super(severity, pluginId, message);
	}
}
