package org.privetec.multiview.mc.ui.view;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.privetec.multiview.mc.ui.model.Outcome;

/**
 * This input dialog additionally asks for the expected outcome of a
 * configuration.
 */
public class ConfigurationDialog extends InputDialog implements SelectionListener {

	/**
	 * The expected outcome.
	 */
	private Outcome expectedOutcome = Outcome.REACHABLE;

	/** The button reachable. */
	private Button buttonReachable;
	/** The button not reachable. */
	private Button buttonNotReachable;

	/**
	 * Instantiates a new configuration dialog.
	 * 
	 * @param parentShell
	 *            the parent shell
	 * @param dialogTitle
	 *            the dialog title
	 * @param dialogMessage
	 *            the dialog message
	 * @param initialValue
	 *            the initial value
	 * @param validator
	 *            the validator
	 */
	public ConfigurationDialog(final Shell parentShell, final String dialogTitle, final String dialogMessage,
			final String initialValue, final IInputValidator validator) {
		super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
	}

	/** {@inheritDoc} */
	@Override
	protected Control createDialogArea(final Composite parent) {

		// The inherited input field and validator stay in place; the outcome controls are added
		// below them.
		final Composite composite = (Composite) super.createDialogArea(parent);
		
		final Label labelOutcome = new Label(composite, SWT.NONE);
		labelOutcome.setText("Expected outcome:");

		// RadioButton
		buttonReachable = new Button(composite, SWT.RADIO);
		buttonReachable.setText("Reachable");
		// This matches the REACHABLE default of the expectedOutcome field, so the field is right
		// even if no button is clicked.
		buttonReachable.setSelection(true);
		// The other radio button has no listener; choosing it deselects this one, which fires an
		// event here with the selection now false.
		buttonReachable.addSelectionListener(this);
		buttonNotReachable = new Button(composite, SWT.RADIO);
		buttonNotReachable.setText("Not reachable");
		buttonNotReachable.setSelection(false);

		return composite;
	}

	/**
	 * Gets the expected outcome.
	 * 
	 * @return the expected outcome
	 */
	public Outcome getExpectedOutcome() {
		return expectedOutcome;
	}

	@Override
	public void widgetSelected(final SelectionEvent e) {
		if(e.getSource() instanceof Button){
			final Button buttonSelected = (Button) e.getSource();
			
			// Only the reachable radio button is observed; it is deselected when the other one is chosen
			if(buttonSelected == buttonReachable){
				// Selecting the other button gives false here, so it maps to NOT_REACHABLE.
				expectedOutcome = (buttonSelected.getSelection() ? Outcome.REACHABLE : Outcome.NOT_REACHABLE);
			}
		}
	}

	@Override
	public void widgetDefaultSelected(final SelectionEvent e) {
		// Default selection only prints the source and does not change the outcome.
		System.out.println("widgetDefaultSelected: " + e.getSource());
	}
}
