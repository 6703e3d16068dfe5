/*
 * Serves as the base for navigator tree items; it stores each item's parent and makes every
 * instance adaptable. A static block runs once when the class loads and registers an adapter
 * factory with the platform adapter manager for this class. Asking any item for
 * ITabbedPropertySheetPageContributor then yields one shared contributor whose ID is the diagram
 * plugin's ID.
 */
package org.privetec.multiview.diagram.navigator;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

public abstract class MultiviewAbstractNavigatorItem extends PlatformObject {

	// Lets navigator items contribute to the tabbed property sheet of the diagram
	static {
		final Class[] supportedTypes = new Class[] { ITabbedPropertySheetPageContributor.class };
		final ITabbedPropertySheetPageContributor propertySheetPageContributor = new ITabbedPropertySheetPageContributor() {
			public String getContributorId() {
				return "org.privetec.multiview.diagram"; //$NON-NLS-1$
			}
		};
		Platform.getAdapterManager().registerAdapters(new IAdapterFactory() {
			public Object getAdapter(Object adaptableObject,
					Class adapterType) {
				if (adaptableObject instanceof MultiviewAbstractNavigatorItem
						&& adapterType == ITabbedPropertySheetPageContributor.class) {
					return propertySheetPageContributor;
				}
				// Any other adaptable or adapter type gets null from this factory.
				return null;
			}

			public Class[] getAdapterList() {
				return supportedTypes;
			}
		}, MultiviewAbstractNavigatorItem.class);
	}

	/**
	 * Set once by the constructor; there is no setter.
	 */
	private Object myParent;

	protected MultiviewAbstractNavigatorItem(Object parent) {
		myParent = parent;
	}

	public Object getParent() {
		return myParent;
	}

}
