package org.privetec.multiview.diagram.navigator;

import org.eclipse.jface.viewers.ViewerSorter;
import org.privetec.multiview.diagram.part.MultiviewVisualIDRegistry;

public class MultiviewNavigatorSorter extends ViewerSorter {

	/**
	 * Groups sort after items whose visual ID is below this value, such as 1000 to 4005.
	 */
	private static final int GROUP_CATEGORY = 7012;

	// Items are ordered by visual ID; everything else falls into the group category
	public int category(Object element) {
		// Sibling items are ordered by visual ID, so for example every 3001 State comes before any
		// 4001 Message.
		if (element instanceof MultiviewNavigatorItem) {
			MultiviewNavigatorItem item = (MultiviewNavigatorItem) element;
			return MultiviewVisualIDRegistry.getVisualID(item.getView());
		}
		return GROUP_CATEGORY;
	}

}
