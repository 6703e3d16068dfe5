/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * A diagram preference page. The diagram runtime here has none of the settings such a page would
 * offer (handles, rulers, grid, printing, appearance), so the page shows that it has none; the other
 * preference pages extend it.
 */
public class DiagramsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	public void init(IWorkbench workbench) {
	}

	@Override
	protected Control createContents(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		label.setText("No settings.");
		return label;
	}
}
