/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.core.services;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateEdgeViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateNodeViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateViewOperation;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates views through the first of the view providers registered on the extension point
 * {@value #EXTENSION_POINT} (attribute "class") that provides them. Without a platform (on the
 * plain class path) it reads the registrations of the plugin.xml files on the class path.
 */
public class ViewService {
	public static final String EXTENSION_POINT = "org.eclipse.gmf.runtime.diagram.core.viewProviders";

	private static final ViewService INSTANCE = new ViewService();

	private final List<IViewProvider> providers = new ArrayList<IViewProvider>();

	private ViewService() {
		for (IConfigurationElement element : getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT))
			try {
				providers.add((IViewProvider) element.createExecutableExtension("class"));
			} catch (CoreException e) {
				throw new IllegalStateException(e);
			}
	}

	/** The platform's extension registry or, without a platform, one of the plugin.xml files on the class path. */
	public static IExtensionRegistry getExtensionRegistry() {
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		return registry != null ? registry : classPathRegistry();
	}

	private static IExtensionRegistry classPathRegistry() {
		Object token = new Object();
		IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
		try {
			for (URL url : Collections.list(ViewService.class.getClassLoader().getResources("plugin.xml")))
				registry.addContribution(url.openStream(), new RegistryContributor(url.toString(), url.toString(), null, null),
						false, url.toString(), null, token);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return registry;
	}

	public static ViewService getInstance() {
		return INSTANCE;
	}

	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return (Node) execute(new CreateNodeViewOperation(semanticAdapter, containerView, semanticHint));
	}

	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return (Edge) execute(new CreateEdgeViewOperation(semanticAdapter, containerView, semanticHint));
	}

	private Object execute(CreateViewOperation operation) {
		// The first provider in registration order wins; GMF asks providers from the highest
		// declared priority down.
		for (IViewProvider provider : providers)
			if (provider.provides(operation))
				return operation.execute(provider);
		return null;
	}
}
