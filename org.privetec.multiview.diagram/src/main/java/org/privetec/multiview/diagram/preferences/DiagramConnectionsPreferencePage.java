package org.privetec.multiview.diagram.preferences;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;

/**
 * @generated
 */
public class DiagramConnectionsPreferencePage extends
		ConnectionsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(MultiviewDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
