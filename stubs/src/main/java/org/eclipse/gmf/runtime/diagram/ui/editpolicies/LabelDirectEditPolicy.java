/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

/** Answers a direct edit of its host label with the parse command of the label's parser, if the parser accepts the text. */
public class LabelDirectEditPolicy extends AbstractEditPolicy {
	@Override
	public Command getCommand(Request request) {
		if (!(request instanceof DirectEditRequest))
			return null;
		ITextAwareEditPart host = (ITextAwareEditPart) getHost();
		IParser parser = host.getParser();
		IAdaptable element = new EObjectAdapter(host.resolveSemanticElement());
		String text = (String) ((DirectEditRequest) request).getCellEditor().getValue();
		if (!parser.isValidEditString(element, text).isOK())
			return null;
		return new ICommandProxy(parser.getParseCommand(element, text, ParserOptions.NONE.intValue()));
	}
}
