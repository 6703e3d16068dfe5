package org.privetec.multiview.mc.ui.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Set;

import org.eclipse.gef.EditPart;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;

/**
 * This class represents a configuration with a reachability goal and a scope
 * bound.
 * 
 */
public class Configuration implements Serializable {

	/** The serial version UID. */
	private static final long serialVersionUID = -269424015567413043L;

	/** The property name of the goal. */
	public static final String PROPERTY_GOAL = "goal";
	/** The property name of the bound. */
	public static final String PROPERTY_BOUND = "bound";
	/** The property name of expected outcome. */
	public static final String PROPERTY_OUTCOME = "expectedOutcome";
	/** The property name of the evaluation. */
	public static final String PROPERTY_EVAL = "evaluation";

	/** The state view. */
	private StateView stateView;
	/** The goal states. */
	private Set<State> goal;
	/** The edit parts of the selected goal states. */
	private Set<EditPart> goalEditParts;
	/** The bound. */
	private int bound;
	/** The expected outcome. */
	private Outcome expectedOutcome;
	/** The evaluation if already evaluated. */
	private Evaluation evaluation;

	/** The model change observer support. */
	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(
			this);

	/**
	 * Instantiates a new configuration.
	 */
	public Configuration() {
		super();
	}

	/**
	 * Instantiates a new configuration with parameters.
	 * 
	 * @param goal
	 *            the goal
	 * @param bound
	 *            the bound
	 * @param expectedOutcome
	 *            the expected outcome
	 */
	public Configuration(final Set<State> goal, final int bound,
			final Outcome expectedOutcome) {
		// The goal edit parts, state view and evaluation stay null until set separately.
		super();
		this.goal = goal;
		this.bound = bound;
		this.expectedOutcome = expectedOutcome;
	}

	/**
	 * Adds the property change listener.
	 * 
	 * @param propertyName
	 *            the property name
	 * @param listener
	 *            the listener
	 */
	public void addPropertyChangeListener(final String propertyName,
			final PropertyChangeListener listener) {
		// Listeners are registered per property name, so a listener gets only the events of the
		// name it was added under.
		propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

	/**
	 * Removes the property change listener.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void removePropertyChangeListener(
			final PropertyChangeListener listener) {
		ConfigurationModel.removeNamedListener(propertyChangeSupport, listener);
		propertyChangeSupport.removePropertyChangeListener(listener);
	}

	/**
	 * Gets the state view.
	 * 
	 * @return the state view
	 */
	public StateView getStateView() {
		return stateView;
	}

	/**
	 * Sets the state view.
	 * 
	 * @param stateView
	 *            the new state view
	 */
	public void setStateView(final StateView stateView) {
		this.stateView = stateView;
	}

	/**
	 * Gets the goal.
	 * 
	 * @return the goal
	 */
	public Set<State> getGoal() {
		return goal;
	}

	/**
	 * Sets the goal.
	 * 
	 * @param goal
	 *            the new goal
	 */
	public void setGoal(final Set<State> goal) {
		// The old value is read before the assignment in the argument list runs, so listeners get
		// the previous goal and the new one; equal or both-null values fire no event.
		propertyChangeSupport.firePropertyChange(PROPERTY_GOAL, this.goal,
				this.goal = goal);
	}

	/**
	 * Gets the goal edit parts.
	 * 
	 * @return the goal edit parts
	 */
	public Set<EditPart> getGoalEditParts() {
		return goalEditParts;
	}

	/**
	 * Sets the goal edit parts.
	 *
	 * @param goalEditParts
	 *            the new goal edit parts
	 */
	public void setGoalEditParts(final Set<EditPart> goalEditParts) {
		// Unlike the other setters, this one fires no property change event.
		this.goalEditParts = goalEditParts;
	}

	/**
	 * Gets the bound.
	 * 
	 * @return the bound
	 */
	public int getBound() {
		return bound;
	}

	/**
	 * Sets the bound.
	 * 
	 * @param bound
	 *            the new bound
	 */
	public void setBound(final int bound) {
		// The int bound is boxed for the event; setting the same bound again fires nothing.
		propertyChangeSupport.firePropertyChange(PROPERTY_BOUND, this.bound,
				this.bound = bound);
	}

	/**
	 * Gets the expected outcome.
	 * 
	 * @return the expected outcome
	 */
	public Outcome getExpectedOutcome() {
		return expectedOutcome;
	}

	/**
	 * Sets the expected outcome.
	 * 
	 * @param expectedOutcome
	 *            the new expected outcome
	 */
	public void setExpectedOutcome(final Outcome expectedOutcome) {
		// Same pattern as the other setters: the field is updated whether or not an event fires.
		propertyChangeSupport.firePropertyChange(PROPERTY_OUTCOME,
				this.expectedOutcome, this.expectedOutcome = expectedOutcome);
	}

	/**
	 * Gets the evaluation.
	 * 
	 * @return the evaluation
	 */
	public Evaluation getEvaluation() {
		return evaluation;
	}

	/**
	 * Sets the evaluation.
	 * 
	 * @param evaluation
	 *            the new evaluation
	 */
	public void setEvaluation(final Evaluation evaluation) {
		// Listeners registered for the evaluation property are notified here, which is how a
		// finished evaluation reaches the view.
		propertyChangeSupport.firePropertyChange(PROPERTY_EVAL, this.evaluation,
				this.evaluation = evaluation);
	}

}
