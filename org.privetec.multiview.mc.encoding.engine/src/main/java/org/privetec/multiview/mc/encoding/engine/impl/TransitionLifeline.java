/*
 * Pairs a Transition with a Lifeline as a key. equals compares transition and lifeline when the
 * other object is a TransitionLifeline and otherwise falls back to Object's identity check.
 * hashCode hashes a string built from the lifeline name and the transition's source, trigger,
 * effects and target names.
 */
package org.privetec.multiview.mc.encoding.engine.impl;

import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;

public class TransitionLifeline {
	private Transition transition;
	private Lifeline lifeline;

	public TransitionLifeline(Transition transition, Lifeline lifeline) {
		this.setTransition(transition);
		this.setLifeline(lifeline);
	}

	public Transition getTransition() {
		return transition;
	}

	public void setTransition(Transition transition) {
		this.transition = transition;
	}

	public Lifeline getLifeline() {
		return lifeline;
	}

	public void setLifeline(Lifeline lifeline) {
		this.lifeline = lifeline;
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof TransitionLifeline) {
			Transition transition = ((TransitionLifeline)other).getTransition();
			Lifeline lifeline = ((TransitionLifeline)other).getLifeline();
			if (this.transition.equals(transition)
					&& this.lifeline.equals(lifeline)) {
				return true;
			}
			return false;
		}
		// Object.equals, so any other type is equal only to this same instance.
		return super.equals(other);
	}
	
	@Override
	public int hashCode() {
		String sourceName = transition.getSource().getName();
		String targetName = transition.getTarget().getName();
		String triggerName = transition.getTrigger() == null ? "e" : transition.getTrigger().getName();
		String effectName = "";
		for (Symbol effect: transition.getEffects()) {
			effectName += effect.getName();
		}
		// Lifeline L, source A, trigger go, effects x and y, target B give
		// "L_-srcA-trggo-effxy-tgtB"; the "-trg" part holds the trigger name, "e" when there is
		// none.
		String transitionName = "-src" + sourceName + "-trg" + triggerName + "-eff" + effectName + "-tgt" + targetName;
		String name = getLifeline().getName() + "_" + transitionName;
		return name.hashCode();
	}

}
