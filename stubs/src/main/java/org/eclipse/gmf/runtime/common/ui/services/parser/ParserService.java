/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;

/**
 * Finds the parser for a hint among the providers registered on the extension point
 * {@value #EXTENSION_POINT} (attribute "class"), in the registry that the view service reads.
 */
public class ParserService {
	public static final String EXTENSION_POINT = "org.eclipse.gmf.runtime.common.ui.services.parserProviders";

	private static final ParserService INSTANCE = new ParserService();

	private final List<IParserProvider> providers = new ArrayList<IParserProvider>();

	private ParserService() {
		for (IConfigurationElement element : ViewService.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT))
			try {
				providers.add((IParserProvider) element.createExecutableExtension("class"));
			} catch (CoreException e) {
				throw new IllegalStateException(e);
			}
	}

	public static ParserService getInstance() {
		return INSTANCE;
	}

	public IParser getParser(IAdaptable hint) {
		GetParserOperation operation = new GetParserOperation(hint);
		// Providers are tried in registration order; GMF tries them by declared priority.
		for (IParserProvider provider : providers)
			if (provider.provides(operation))
				return provider.getParser(hint);
		return null;
	}
}
