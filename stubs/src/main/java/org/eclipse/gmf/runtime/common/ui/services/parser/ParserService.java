/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Finds the parser for a hint among the providers registered on the extension point
 * {@value #EXTENSION_POINT} (attribute "class"), read once there is an extension registry.
 */
public class ParserService {
	public static final String EXTENSION_POINT = "org.eclipse.gmf.runtime.common.ui.services.parserProviders";

	private static final ParserService INSTANCE = new ParserService();

	private List<IParserProvider> providers;

	private ParserService() {
	}

	public static ParserService getInstance() {
		return INSTANCE;
	}

	public IParser getParser(IAdaptable hint) {
		GetParserOperation operation = new GetParserOperation(hint);
		for (IParserProvider provider : getProviders())
			if (provider.provides(operation))
				return provider.getParser(hint);
		return null;
	}

	private List<IParserProvider> getProviders() {
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (providers == null && registry != null) {
			providers = new ArrayList<IParserProvider>();
			for (IConfigurationElement element : registry.getConfigurationElementsFor(EXTENSION_POINT))
				try {
					providers.add((IParserProvider) element.createExecutableExtension("class"));
				} catch (CoreException e) {
					throw new IllegalStateException(e);
				}
		}
		return providers == null ? Collections.<IParserProvider> emptyList() : providers;
	}
}
