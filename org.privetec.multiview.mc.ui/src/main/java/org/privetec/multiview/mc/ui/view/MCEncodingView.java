/*
 * Shows configuration checks as rows of a virtual tree, with columns for goals, bound, expected
 * and effective outcome, and encoding and solving times, plus a result cell coloured by comparing
 * the expected and effective outcomes. The viewer's input is the plugin's configuration model, and
 * the view registers itself as a property-change listener on that model. Each model change swaps
 * in the current items and refreshes the rows. A context menu runs a configuration's evaluation or
 * deletes the selected configurations. Selecting an evaluated row paints its goal edit parts with
 * the same result colour.
 */
package org.privetec.multiview.mc.ui.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Iterator;
import java.util.logging.Level;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.part.ViewPart;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.mc.ui.MCEncodingUIPlugin;
import org.privetec.multiview.mc.ui.handler.EvaluationHandler;
import org.privetec.multiview.mc.ui.model.Configuration;
import org.privetec.multiview.mc.ui.model.ConfigurationModel;
import org.privetec.multiview.mc.ui.model.Evaluation;
import org.privetec.multiview.mc.ui.model.Outcome;
import org.privetec.multiview.mc.ui.provider.ConfigurationContentProvider;
import org.privetec.multiview.mc.ui.util.ViewUtil;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.TimeoutException;

/**
 * Workbench view that is also the model's property-change listener, so evaluations and removals
 * reach it through propertyChange.
 */
public class MCEncodingView extends ViewPart implements PropertyChangeListener {

	public static final String ID = "org.privetec.multiview.mc.console";
	
	/**
	 * Holds the most recently constructed view, because each constructor call overwrites it.
	 */
	private static MCEncodingView instance;

	private TreeViewer viewer;
	
	/**
	 * Creates the view and registers it as the singleton instance.
	 */
	public MCEncodingView() {
		instance = this;
	}
	
	/**
	 * Returns the singleton instance.
	 * @return singleton
	 */
	public static MCEncodingView getInstance() {
		// A view created here has no viewer until createPartControl runs on it, so setFocus and
		// propertyChange need that call first.
		if(instance==null)
			instance = new MCEncodingView();
		return instance;
	}
	
	@Override
	public void createPartControl(Composite parent) {
		
		// SWT.VIRTUAL lets the tree create items only as they become visible, so label providers
		// run lazily per visible row.
		this.viewer = new TreeViewer(parent, SWT.VIRTUAL);
		
		TreeViewerColumn colFirst = new TreeViewerColumn(viewer, SWT.NONE);
		// Narrow leading column whose label provider returns null, so it shows no text.
		colFirst.getColumn().setWidth(10);
		colFirst.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return null;
			}
		});
		
		//Coloring according the Evaluation
		TreeViewerColumn colResult = new TreeViewerColumn(viewer, SWT.NONE);
		colResult.getColumn().setWidth(10);
		colResult.getColumn().setText("");
		colResult.setLabelProvider(new ColumnLabelProvider() {
		
			@Override
			public String getText(Object element) {
				return null;
			}
		
			@Override
			public Color getBackground(Object element) {
				// Rows without an evaluation fall back to the default background, so the cell
				// stays uncoloured until a run finishes.
				if (element instanceof Configuration) {
					Configuration config = (Configuration)element;
					if ( config.getEvaluation() != null) {
						return ViewUtil.getColor(config.getExpectedOutcome(),
								config.getEvaluation().getEffectiveOutcome());
					}					
				}
				return super.getBackground(element);		
			}
		});
		
		TreeViewerColumn colGoal = new TreeViewerColumn(viewer, SWT.NONE);
		colGoal.getColumn().setWidth(450);
		colGoal.getColumn().setText("Goals");
		colGoal.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Builds one string from all goal states, each as its name plus its container's
				// name in brackets, separated by commas. For example, state A in region R1 and
				// state B in region R2 give "A [R1], B [R2]".
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					StringBuffer goals = new StringBuffer();

					if (config.getGoal() != null ) {
						Iterator<State> it = config.getGoal().iterator();
						while (it.hasNext()) {
							State s = it.next();
							goals.append(s.getName());
							// The cast requires every goal state's eContainer to be a Region.
							goals.append(" [" + ((Region)s.eContainer()).getName() + "]");
							if (it.hasNext()) {
								goals.append(", ");
							}
						}
					} else {
						goals.append("no goal defined");
					}
					return goals.toString();
				}
				// Plain String elements are labelled only in this column, and every other column
				// returns null for them.
				if (element instanceof String)
					return (String)element;
				return null;
			}
		});
		
		TreeViewerColumn colBound = new TreeViewerColumn(viewer, SWT.NONE);
		colBound.getColumn().setWidth(80);
		colBound.getColumn().setText("Bound");
		colBound.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					// Shows the bound as a decimal number, so a bound of 10 shows as "10".
					return new Integer(config.getBound()).toString();
				}
				return null;
			}
		});
				
		TreeViewerColumn colExpectedOutcome = new TreeViewerColumn(viewer, SWT.LEFT);
		colExpectedOutcome.getColumn().setWidth(140);
		colExpectedOutcome.getColumn().setText("Expected Outcome");
		colExpectedOutcome.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					if ( config.getExpectedOutcome() != null) {
						return config.getExpectedOutcome().name();
					}					
				}
				return null;
			}
		});
		

		
		TreeViewerColumn colEffectiveOutcome = new TreeViewerColumn(viewer,
				SWT.NONE);
		colEffectiveOutcome.getColumn().setWidth(140);
		colEffectiveOutcome.getColumn().setText("Effective Outcome");
		colEffectiveOutcome.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					if ( config.getEvaluation() != null) {
						return config.getEvaluation().getEffectiveOutcome().name();
					}					
				}
				return null;
			}
		});
		
		TreeViewerColumn colTimeEncoding = new TreeViewerColumn(viewer, SWT.NONE);
		colTimeEncoding.getColumn().setWidth(80);
		colTimeEncoding.getColumn().setText("Time Encoding");
		colTimeEncoding.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					if ( config.getEvaluation() != null) {
						// Appends " ms" to the raw long value, so 1200 shows as "1200 ms". The
						// solving column uses the same format.
						return new Long(config.getEvaluation().getTimeEncoding()).toString() + " ms";
					}
				}
				
				return null;
			}
		});		
		
		TreeViewerColumn colTimeSolving = new TreeViewerColumn(viewer, SWT.NONE);
		colTimeSolving.getColumn().setWidth(80);
		colTimeSolving.getColumn().setText("Time Solving");
		colTimeSolving.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					if ( config.getEvaluation() != null) {
						return new Long(config.getEvaluation().getTimeSolving()).toString() + " ms";
					}
				}
				
				return null;
			}
		});		
		
		//Add selection Listener for StateView
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Uses only the first selected element, and nothing is coloured until the
				// configuration has an evaluation.
				if (event.getSelection() instanceof StructuredSelection) {
					StructuredSelection selection = (StructuredSelection)event.getSelection();
					if (selection.getFirstElement() instanceof Configuration) {
						Configuration config = (Configuration) selection.getFirstElement();
						if ( config.getEvaluation() != null) {							
							// Passes the same colour the result column uses, twice, with
							// ViewUtil.ALPHA, so the goal edit parts match the row's result cell.
							ViewUtil.colorShapes(config.getGoalEditParts(), 
									ViewUtil.getColor(config.getExpectedOutcome(), config.getEvaluation().getEffectiveOutcome()), 
									ViewUtil.getColor(config.getExpectedOutcome(), config.getEvaluation().getEffectiveOutcome()),
									ViewUtil.ALPHA);
						}
					}
				}
				
			}
		});
		// Publishes the tree's selection to the workbench site, so other parts can follow which
		// configuration is selected.
		getSite().setSelectionProvider(viewer);
		
		
		MenuManager menuMgr = new MenuManager();
		// The menu is built once, and its items are filled in by the listener each time it opens.
		Menu menu = menuMgr.createContextMenu(viewer.getControl());

		menuMgr.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager menuMgr) {
				
				// With nothing selected, the menu opens with no items.
				if (viewer.getSelection().isEmpty()) {
					return;
				}
				if (viewer.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
					
					// Both actions are added only when the first selected element is a
					// Configuration. They keep the selection captured at the moment the menu
					// opened.
					if (selection.getFirstElement() instanceof Configuration) {
						
						menuMgr.add(new BaseSelectionListenerAction(
						"Run Configuration") {
										
							@Override
							public void run() {
								try {
									// Runs the evaluation on the UI thread (fork = false) and lets
									// it be cancelled. Setting the evaluation refreshes the table.
									MCEncodingUIPlugin.getDefault().getWorkbench().getProgressService()
											.run(false, true, new IRunnableWithProgress() {
												
												@Override
												public void run(IProgressMonitor monitor) throws InvocationTargetException,
														InterruptedException {
													try {
														// Reads the configuration again inside the runnable
														// and passes its state view, goal, bound and the
														// monitor to the handler. The returned evaluation is
														// stored on the configuration.
														Configuration config = (Configuration) selection.getFirstElement();
														Evaluation eval = EvaluationHandler.performEvaluation(config.getStateView(), config.getGoal(), config.getBound(), monitor);
														config.setEvaluation(eval);
													} catch (ContradictionException | TimeoutException e) {
														// A solver contradiction or timeout is logged, and
														// the run still ends with an evaluation attached to
														// the configuration.
														MCEncodingUIPlugin.log(Level.SEVERE, e.getMessage());
														// Recorded as the command handler records it, with the message as trace.
														Evaluation eval = new Evaluation();
														eval.setEffectiveOutcome(Outcome.NOT_REACHABLE);
														eval.setTrace(Collections.singletonList(e.getMessage()));
														((Configuration) selection.getFirstElement()).setEvaluation(eval);
													}
												}
											});
								} catch (InvocationTargetException | InterruptedException e) {
									// Failures raised by the progress service itself are only
									// logged and printed, and no evaluation is stored in that
									// case.
									MCEncodingUIPlugin.log(Level.SEVERE, e.getMessage());
									e.printStackTrace();
								}
							}
						});						
						
						menuMgr.add(new BaseSelectionListenerAction(
									"Delete Configuration") {
							@Override
							public void run() {
								if (selection == null || !(selection instanceof IStructuredSelection) ) {
									return;
								}
								
								// Removes every selected element, not just the first. The loop
								// assumes all selected elements are Configurations, but the menu
								// only checked the first one.
								Iterator<Configuration> iterator = selection.iterator();
								while (iterator.hasNext()) {
									Configuration configItem = iterator.next();
									// Each removal goes through the model, which fires the
									// property change that refreshes this view.
									MCEncodingUIPlugin.getDefault().getConfigurations().removeConfigItems(configItem);
								}
							}
						});
					}
				}
			}
		});
		
		// Clears all items before each showing, so the listener rebuilds them for the current
		// selection instead of stacking duplicates.
		menuMgr.setRemoveAllWhenShown(true);
		viewer.getControl().setMenu(menu);
		
		// The content provider must be set before setInput, since the viewer asks it for elements
		// as soon as it gets an input.
		viewer.setContentProvider(new ConfigurationContentProvider());
		viewer.setInput(MCEncodingUIPlugin.getDefault().getConfigurations());
		// Listens to the "configItems" property; the model hands the listener on to each check, so
		// a new evaluation refreshes this view too.
		MCEncodingUIPlugin.getDefault().getConfigurations().addPropertyChangeListener(ConfigurationModel.PROPERTY_CONFIGITEMS, this);
		
		//Show headers and borders		
		Tree tree = viewer.getTree();
		// Header visibility is what makes the column titles set above appear, and lines draw the
		// row and column grid.
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
	}

	@Override
	public void dispose() {
		// Gives back the listener added in createPartControl, so later checks no longer reach
		// this disposed view.
		MCEncodingUIPlugin.getDefault().getConfigurations().removePropertyChangeListener(this);
		super.dispose();
	}

	@Override
	public void setFocus() {
		// Gives keyboard focus to the tree control whenever the view is activated.
		viewer.getControl().setFocus();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Replaces the input with an array built from the current items instead of the model
		// object. The refresh then re-runs every label provider, so the colour, outcome and time
		// columns pick up new evaluations.
		viewer.setInput(MCEncodingUIPlugin.getDefault().getConfigurations().getConfigItems().toArray());
		viewer.refresh();
	}

}
