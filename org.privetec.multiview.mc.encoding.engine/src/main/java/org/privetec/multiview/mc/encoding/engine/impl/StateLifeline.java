/*
 * Pairs a State with a Lifeline as a key: equals compares both parts with their own equals, and
 * the hash is taken from the lifeline name followed by the state name.
 */
package org.privetec.multiview.mc.encoding.engine.impl;

import org.privetec.multiview.Lifeline;
import org.privetec.multiview.State;

public class StateLifeline {

	private State state;
	private Lifeline lifeline;
	
	public StateLifeline(State state, Lifeline lifeline) {
		this.setState(state);
		this.setLifeline(lifeline);
	}

	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}

	public Lifeline getLifeline() {
		return lifeline;
	}

	public void setLifeline(Lifeline lifeline) {
		this.lifeline = lifeline;
	}
	
	@Override
	public boolean equals(Object other) {
		// Casts without a type check, so other must be a StateLifeline.
		State state = ((StateLifeline)other).getState();
		Lifeline lifeline = ((StateLifeline)other).getLifeline();
		if (this.state.equals(state) && this.lifeline.equals(lifeline)) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		String name = getLifeline().getName() + state.getName();
		return name.hashCode();
	}
	
}
