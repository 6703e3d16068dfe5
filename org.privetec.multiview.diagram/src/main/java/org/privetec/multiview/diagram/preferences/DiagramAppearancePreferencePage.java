package org.privetec.multiview.diagram.preferences;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;

/**
 * @generated
 */
public class DiagramAppearancePreferencePage extends AppearancePreferencePage {

	/**
	 * @generated
	 */
	public DiagramAppearancePreferencePage() {
		setPreferenceStore(MultiviewDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
