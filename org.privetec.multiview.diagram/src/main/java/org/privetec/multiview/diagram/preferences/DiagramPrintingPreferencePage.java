package org.privetec.multiview.diagram.preferences;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;

/**
 * @generated
 */
public class DiagramPrintingPreferencePage extends PrintingPreferencePage {

	/**
	 * @generated
	 */

	public DiagramPrintingPreferencePage() {
		setPreferenceStore(MultiviewDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
