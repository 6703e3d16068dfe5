/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;

/** An edit part that shows the text of a parser. */
public interface ITextAwareEditPart extends IGraphicalEditPart {
	IParser getParser();
}
