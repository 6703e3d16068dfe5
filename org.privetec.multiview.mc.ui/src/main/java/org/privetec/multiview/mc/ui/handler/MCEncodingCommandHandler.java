/*
 * Command handler that checks whether the selected diagram states can be reached together.
 * setEnabled collects the StateEditParts in the current selection whose notation Shape refers to a
 * State. execute runs process through the workbench progress service. process takes the state view
 * from the first selected state and asks for a bound and expected outcome in a dialog. It records
 * a Configuration in the plugin's shared model, runs EvaluationHandler and colors the selected
 * parts by comparing the expected and effective outcomes. The selection sets are shared between
 * setEnabled and the runnable.
 */
package org.privetec.multiview.mc.ui.handler;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.Shape;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.diagram.edit.parts.StateEditPart;
import org.privetec.multiview.mc.ui.MCEncodingUIPlugin;
import org.privetec.multiview.mc.ui.model.Configuration;
import org.privetec.multiview.mc.ui.model.Evaluation;
import org.privetec.multiview.mc.ui.model.Outcome;
import org.privetec.multiview.mc.ui.util.ViewUtil;
import org.privetec.multiview.mc.ui.view.ConfigurationDialog;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.TimeoutException;

public class MCEncodingCommandHandler extends AbstractHandler {

	/**
	 * Holds the most recently constructed handler: every constructor call overwrites it, and
	 * getInstance creates a handler only when none exists yet.
	 */
	private static MCEncodingCommandHandler instance = null;

	private boolean enabled = false;

	/**
	 * Stored by setEnabled; execute asserts that it equals the event's current selection.
	 */
	private ISelection selection;
	
	private Set<EditPart> selectedEditParts;
	
	private Set<State> selectedStates;

	// constructor 
	public MCEncodingCommandHandler() {

		MCEncodingCommandHandler.instance = this;
		this.selectedEditParts = new HashSet<EditPart>();
		this.selectedStates = new HashSet<State>();
		
	}

	public static MCEncodingCommandHandler getInstance() {

		if (MCEncodingCommandHandler.instance == null) {

			MCEncodingCommandHandler.instance = new MCEncodingCommandHandler();

		}

		return MCEncodingCommandHandler.instance;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(Object evaluationContext) {
		// Everything is reset first, so a missing context, a non-structured selection or a
		// selection with no state parts leaves the command disabled with empty sets.
		this.enabled = false;
		
		this.selectedEditParts.clear();
		this.selectedStates.clear();

		if (evaluationContext != null && evaluationContext instanceof IEvaluationContext) {

			IEvaluationContext context = (IEvaluationContext) evaluationContext;

			Object currentSelection = context.getVariable("selection");

			if (currentSelection != null && currentSelection instanceof ISelection) {

				this.selection = (ISelection) currentSelection;
				
				if (this.selection instanceof IStructuredSelection) {
					// Each element is checked with instanceof despite the typed iterator, since a
					// structured selection can hold any kind of object.
					for (Iterator<StateEditPart> it = ((IStructuredSelection) this.selection)
							.iterator(); it.hasNext();) {
						Object o = it.next();						
						if (o instanceof StateEditPart) {
							StateEditPart stateEditPart = (StateEditPart) o;

							Object m = stateEditPart.getModel();

							if (m instanceof Shape) {
								Shape stateShape = (Shape) stateEditPart.getModel();

								EObject e = stateShape.getElement();

								if (e instanceof State) {
									
									this.selectedEditParts.add(stateEditPart);
									
									// Two edit parts showing the same State add one entry here but
									// two to selectedEditParts.
									this.selectedStates.add((State)e);
								}

								// The default colors are overwritten for each Shape-backed state
								// part, so the last part iterated decides them.
								ViewUtil.COLOR_DEFAULT_FOREGROUND = stateEditPart.getFigure().getForegroundColor();
								ViewUtil.COLOR_DEFAULT_BACKGROUND = stateEditPart.getFigure().getBackgroundColor();
								
								// Enablement depends only on the model being a Shape, not on its
								// element being a State.
								this.enabled = true;
							}
						}
					}
				}
			}
		}

	}


	/*
	 * This is the method from which the handler actually starts the job.
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Assert.isTrue throws AssertionFailedException when the selection differs from the one
		// setEnabled stored, so setEnabled must have seen the same selection.
		Assert.isTrue(this.selection.equals(HandlerUtil.getCurrentSelection(event)),
				"the selection is not equal.");

		// do the work within an operation
		try {
			// Both checked exceptions from the progress run are logged, and execute returns null
			// either way.
			process();
		} catch (InvocationTargetException e) {
			MCEncodingUIPlugin.log(Level.SEVERE, e.getMessage());
		} catch (InterruptedException e) {
			MCEncodingUIPlugin.log(Level.SEVERE, e.getMessage());
		}
		return null;
	}
	


	private void process() throws InvocationTargetException, InterruptedException {
	
		// fork=false runs the runnable in the UI thread, which opening a dialog and recoloring
		// figures both need; cancelable=true lets the user cancel.
		MCEncodingUIPlugin.getDefault().getWorkbench().getProgressService().run(false, true, new IRunnableWithProgress() {

			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				// Two units of work: one after the configuration is recorded and one after
				// evaluation and coloring succeed.
				monitor.beginTask("Global State Checker", 2);
							
					monitor.subTask("Initialization");
					// The state view is the container of the Region that holds the first selected
					// state. With no selected states, next() throws NoSuchElementException.
					StateView stateView = (StateView) ((Region)MCEncodingCommandHandler.this.selectedStates.iterator().next().eContainer()).eContainer();
					
					// Default shown in the dialog; it is replaced by the user's value on OK.
					int bound = 15;
					Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
					ConfigurationDialog inputConfiguration = new ConfigurationDialog(
							shell,
							"Enter configuration",
							"Insert maximum bound for GSC Problem:",
							((Integer) bound).toString(), new IntValidator());
					// On Cancel nothing is recorded and the monitor is just closed.
					if (inputConfiguration.open() == Window.OK) {
						// The dialog text was given IntValidator, which accepts only text that
						// Integer.parseInt can parse.
						bound = Integer.parseInt(inputConfiguration.getValue());

						Configuration config = new Configuration();

						config.setStateView(stateView);
						
						// selected state from state diagram
						Set<State> goalStates= new HashSet<State>();
						// Copies are taken so that the configuration's sets are not emptied when
						// the next setEnabled call clears the handler's sets.
						for (Iterator<State> itStates = MCEncodingCommandHandler.this.selectedStates.iterator(); itStates.hasNext();) {
							goalStates.add(itStates.next());
						}
						
						Set<EditPart> goalEditParts = new HashSet<EditPart>();
						for (Iterator<EditPart> itEditParts = MCEncodingCommandHandler.this.selectedEditParts.iterator(); itEditParts.hasNext();){
							goalEditParts.add(itEditParts.next());							
						}
						
						config.setGoal(goalStates);
						config.setGoalEditParts(goalEditParts);
						config.setBound(bound);
						config.setExpectedOutcome(inputConfiguration
								.getExpectedOutcome());

						// The configuration is recorded before evaluation, so it exists even if
						// evaluation fails; its Evaluation is attached in the finally block.
						MCEncodingUIPlugin.getDefault().getConfigurations().addConfigItems(config);

						monitor.worked(1);
						
						Evaluation eval = new Evaluation();
						try {
							
							monitor.subTask("Evaluation");
							// This call gets the handler's live selectedStates rather than the
							// copied goal set; the selected parts are then colored by the expected
							// and effective outcomes.
							eval = EvaluationHandler.performEvaluation(stateView, MCEncodingCommandHandler.this.selectedStates, bound, monitor);
							
							// colors states
							ViewUtil.colorShapes(config.getGoalEditParts(),
									ViewUtil.getColor(
											config.getExpectedOutcome(),
											eval.getEffectiveOutcome()),
									ViewUtil.getColor(
											config.getExpectedOutcome(),
											eval.getEffectiveOutcome()),
									ViewUtil.ALPHA);
							
							monitor.worked(1);

						} catch (ContradictionException | TimeoutException e) {
						
							MCEncodingUIPlugin.log(Level.SEVERE, e.getMessage());
							// Both a contradiction and a timeout are recorded as NOT_REACHABLE,
							// with the exception message as the only trace line.
							eval.setEffectiveOutcome(Outcome.NOT_REACHABLE);
							List<String> errorTrace = new ArrayList<String>(); 
							errorTrace.add(e.getMessage());
							eval.setTrace(errorTrace);
						} finally {
							// Attaches whichever Evaluation is current: the one returned by the
							// handler or the fallback filled in by the catch block.
							config.setEvaluation(eval);
							monitor.done();
						}
					}
					else{
						monitor.done();
					}
				}
		});
	}
	
	private class IntValidator implements IInputValidator {
		/**
		 * Following the JFace convention, null means the text is valid. For example, "15" passes,
		 * while "abc", the empty string or a number beyond the int range return the message.
		 */
		public String isValid(String newText) {
			try {
				Integer.parseInt(newText);
			} catch (NumberFormatException e) {
				return "Input not valid. Number expected.";
			}
			return null;
		}
	}



}
