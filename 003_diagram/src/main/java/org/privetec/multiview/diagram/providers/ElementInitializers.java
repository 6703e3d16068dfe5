package org.privetec.multiview.diagram.providers;

import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;

/**
 * @generated
 */
public class ElementInitializers {

	/**
	 * @generated
	 */
	protected ElementInitializers() {
		// use #getInstance to access cached instance
	}

	/**
	 * @generated
	 */
	public static ElementInitializers getInstance() {
		ElementInitializers cached = MultiviewDiagramEditorPlugin.getInstance()
				.getElementInitializers();
		if (cached == null) {
			MultiviewDiagramEditorPlugin.getInstance().setElementInitializers(
					(cached = new ElementInitializers()));
		}
		return cached;
	}
}
