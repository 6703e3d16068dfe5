/*
 * Translates a state view into CNF clauses for a SAT solver that describe runs of its regions over
 * time steps 0 to bound. Each fact is a variable named by time and kind: a state held, a symbol
 * present, a transition firing, or an intermediate step in which a fired transition's effects are
 * pending. generateEncoding adds all clauses to the solver given at construction and numbers
 * variables on first use. printModel and getModelText turn a solver model back into the names of
 * true variables, so they depend on the maps of the last encoding.
 */
package org.privetec.multiview.mc.encoding.engine.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;
import org.privetec.multiview.mc.encoding.engine.IEncodingEngine;
import org.sat4j.core.VecInt;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;

public class EncodingEngine implements IEncodingEngine {

	/**
	 * Stands in for a missing trigger symbol, both in symbol variable names and in transition
	 * names.
	 */
	private static final String EPSILON_STRING = "e";
	/**
	 * Prefixes that keep variable kinds apart in names, e.g. t3-Q:... is a state and t3-I:... is
	 * an intermediate step.
	 */
	private static final String INTER_STRING = "I:";
	private static final String STATE_STRING = "Q:";
	private static final String SYMBOL_STRING = "S:";
	private static final String TRANS_STRING = "T:";
	private static final boolean DEBUG = false;

	private ISolver solver;
	
	/**
	 * Maps a variable name to its solver number; variableMap holds the same pairs reversed, so
	 * models can be read back.
	 */
	private Map<String, Integer> varNames;
	private Map<Integer, String> variableMap;
	/**
	 * Filled while transitions are encoded; a transition without a trigger is stored under the
	 * null key, which getVariableName renders as the epsilon symbol.
	 */
	private Map<Symbol, Set<Transition>> triggerToTransitions;
	private Map<Symbol, Set<Transition>> effectToTransitions;
	/**
	 * Caches each transition's name so it stays the same at every time step, since building a name
	 * advances a per-source counter.
	 */
	private Map<Transition, String> transitionToName;
	/**
	 * For each source state, the index of the last named outgoing transition, starting at 0.
	 */
	private Map<State, Integer> transCnt;

	public EncodingEngine(ISolver solver){
		this.solver = solver;
	}

	/**
	 * Recreates every map, so variable numbers restart at 3 on each call.
	 * addTransitionsToIntermediate must run before the trigger and effect frames because it fills
	 * triggerToTransitions and effectToTransitions; run any earlier, those frames would loop over
	 * empty maps and add nothing.
	 */
	@Override
	public void generateEncoding(StateView stateView, int bound, Set<State> goal) throws ContradictionException {
		varNames = new HashMap<String, Integer>();
		variableMap = new HashMap<Integer, String>();
		transCnt = new HashMap<State, Integer>();

		triggerToTransitions = new HashMap<Symbol, Set<Transition>>();
		effectToTransitions = new HashMap<Symbol, Set<Transition>>();
		transitionToName = new HashMap<Transition, String>();

		addInit(stateView);
		addGoal(goal, bound);

		addTransitionsToIntermediate(stateView, bound);

		addTriggerFrame(bound);
		addEffectFrame(bound);

		addStateFrame(stateView, bound);

		addInterStateFrame(stateView, bound);

		addTransitionsFromIntermediate(stateView, bound);

		addOneStateEachTime(stateView, bound);
	}

	/**
	 * Exactly-one constraint for each region and time 0..bound, over its states plus the
	 * intermediates of their outgoing transitions. Pairwise clauses forbid two at once and
	 * clauseAll requires at least one. n candidates give n(n-1)/2 binary clauses, e.g. 3 states
	 * with one transition each give 6 candidates and 15 pairs. Together with addInit, this leaves
	 * every intermediate false at time 0 when the initial state is among the region's states.
	 */
	private void addOneStateEachTime(StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time <= bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {

				List<String> extStateNames = new ArrayList<String>();
				for (State state : statemachine.getStates()) {
					extStateNames.add(getVariableName(state, time));
					for (Transition transition : state.getOutgoing()) {
						extStateNames.add(getVariableName(INTER_STRING,
								getTransitionName(transition), time));
					}
				}

				int[] clauseAll = new int[extStateNames.size()];
				int[] clauseBinary = new int[2];

				for (int cnt = 0; cnt < extStateNames.size(); cnt++) {
					clauseAll[cnt] = getVarInt(extStateNames.get(cnt));
					// The first literal stays fixed for the outer candidate while the inner loop
					// overwrites the second before each addClause.
					clauseBinary[0] = -1 * getVarInt(extStateNames.get(cnt));
					for (int cnt2 = cnt + 1; cnt2 < extStateNames.size(); cnt2++) {
						clauseBinary[1] = -1 * getVarInt(extStateNames
								.get(cnt2));
						addClause(clauseBinary);
					}
				}

				addClause(clauseAll);
			}
		}
	}

	/**
	 * For each transition and time below bound adds ¬I(t) ∨ E1(t+1) ∨ … ∨ target(t+1): an
	 * intermediate step is followed by one of its effects being present or by the target state.
	 * With no effects it forces the target, e.g. {-I(t), target(t+1)}.
	 */
	private void addTransitionsFromIntermediate(StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				for (State state : statemachine.getStates()) {
					for (Transition transition : state.getOutgoing()) {
						EList<Symbol> effects = transition.getEffects();
						String transitionName = getTransitionName(transition);
						int clause[] = new int[effects.size() + 2];

						clause[0] = -1
								* getVarInt(getVariableName(INTER_STRING,
										transitionName, time));
						int cnt = 1;
						for (Symbol effect : effects) {
							clause[cnt] = getVarInt(getVariableName(effect,
									time + 1));
							cnt++;
						}
						clause[clause.length - 1] = getVarInt(getVariableName(
								transition.getTarget(), time + 1));

						addClause(clause);
					}
				}
			}
		}
	}

	/**
	 * Frame clause for states: a state held at t still holds at t+1 unless one of its outgoing
	 * transitions fires at t. A state with no outgoing transition gets no clause here.
	 */
	private void addStateFrame(StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				for (State srcState : statemachine.getStates()) {
					EList<Transition> outgoingTrans = srcState.getOutgoing();
					if (outgoingTrans.size() > 0) {
						int[] clause = new int[outgoingTrans.size() + 2];
						clause[0] = -1 * getVarInt(getVariableName(srcState,
								time));
						clause[1] = getVarInt(getVariableName(srcState,
								time + 1));
						int cnt = 2;
						for (Transition transition : outgoingTrans) {
							clause[cnt] = getVarInt(getVariableName(transition,
									time));
							cnt++;
						}

						addClause(clause);
					}
				}
			}
		}
	}

	/**
	 * Fixes time 0: in each non-null region the target of the initial transition is true and every
	 * other state false, and every alphabet symbol is absent.
	 */
	private void addInit(StateView stateView) throws ContradictionException {

		for (Region statemachine : stateView.getStatemachines()) {
			if (statemachine != null) {
				State initState = statemachine.getInitialTransition()
						.getTarget();

				int[] clause = new int[1];
				for (State state : statemachine.getStates()) {
					if (state.equals(initState)) {
						clause[0] = getVarInt(getVariableName(state, 0));
					} else {
						clause[0] = -1 * getVarInt(getVariableName(state, 0));
					}
					addClause(clause);
				}
			}
		}

		for (Symbol symbol : stateView.getAlphabet()) {
			int[] clause = new int[1];
			clause[0] = -1 * getVarInt(getVariableName(symbol, 0));
			addClause(clause);
		}

	}

	/**
	 * For each goal state adds one clause at time bound-1 that needs one of three things: the
	 * state itself, the intermediate of an outgoing transition with effects, or the intermediate
	 * of an effect-free incoming transition other than the initial one. Such an incoming
	 * intermediate forces this state at time bound through addTransitionsFromIntermediate. Each
	 * goal state gets its own clause, and the solver must satisfy all of them.
	 */
	private void addGoal(Set<State> goal, int bound) throws ContradictionException {
		for (State state : goal) {
			EList<Transition> outTransitions = state.getOutgoing();
			EList<Transition> inTransitions = state.getIncoming();
			Region statemachine = (Region) state.eContainer();

			List<Integer> clause = new ArrayList<Integer>();
			clause
					.add(getVarInt(getVariableName(state, bound - 1)));

			for (Transition transition : outTransitions) {
				if (transition.getEffects().size() > 0) {
					clause.add(getVarInt(getVariableName(INTER_STRING,
							getTransitionName(transition), bound - 1)));
				}
			}

			for (Transition transition : inTransitions) {
				if (transition.getEffects().size() == 0
						&& !transition.equals(statemachine
								.getInitialTransition())) {
					clause.add(getVarInt(getVariableName(INTER_STRING,
							getTransitionName(transition), bound - 1)));
				}
			}

			int clauseArray[] = new int[clause.size()];

			int cnt = 0;
			for (int i : clause) {
				clauseArray[cnt] = i;
				cnt++;
			}

			addClause(clauseArray);
		}
		
	}

	/**
	 * Effect frame: a symbol absent at t can be present at t+1 only if a transition with that
	 * effect fires at t, giving S(t) ∨ ¬S(t+1) ∨ T1(t) ∨ …. Only symbols recorded as effects get
	 * this clause.
	 */
	private void addEffectFrame(int bound) throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Symbol effect : effectToTransitions.keySet()) {
				Set<Transition> transitions = effectToTransitions.get(effect);
				int clause[] = new int[transitions.size() + 2];

				clause[0] = getVarInt(getVariableName(effect, time));
				clause[1] = -1 * getVarInt(getVariableName(effect, time + 1));
				int cnt = 2;
				for (Transition transition : transitions) {
					clause[cnt] = getVarInt(getVariableName(transition, time));
					cnt++;
				}

				addClause(clause);
			}
		}

	}

	/**
	 * Trigger frame: a symbol present at t stays present at t+1 unless a transition it triggers
	 * fires at t, e.g. trigger a with T1 and T2 gives ¬a(t) ∨ a(t+1) ∨ T1(t) ∨ T2(t). When
	 * untriggered transitions exist, this includes the null key, which is the epsilon variable.
	 */
	private void addTriggerFrame(int bound) throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Symbol trigger : triggerToTransitions.keySet()) {
				Set<Transition> transitions = triggerToTransitions.get(trigger);
				int clause[] = new int[transitions.size() + 2];

				clause[0] = -1 * getVarInt(getVariableName(trigger, time));
				clause[1] = getVarInt(getVariableName(trigger, time + 1));
				int cnt = 2;
				for (Transition transition : transitions) {
					clause[cnt] = getVarInt(getVariableName(transition, time));
					cnt++;
				}

				addClause(clause);
			}
		}

	}

	/**
	 * Effects of firing transition T at t, each as a clause ¬T(t) ∨ x. The trigger is present at t
	 * and gone at t+1, the source state holds at t, the intermediate holds at t+1, and each effect
	 * is absent at t and present at t+1. The loop also records T under its trigger and effects for
	 * the frame clauses; it runs at every time step, but the sets drop the repeats.
	 */
	private void addTransitionsToIntermediate(StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time < bound; time++) {

			for (Region statemachine : stateView.getStatemachines()) {
				for (State srcState : statemachine.getStates()) {
					for (Transition transition : srcState.getOutgoing()) {
						Symbol trigger = transition.getTrigger();
						int clause[] = new int[2];

						clause[0] = -1
								* getVarInt(getVariableName(transition, time));
						// An untriggered transition gets no trigger literals, so it can fire
						// without any symbol present.
						if (trigger != null) {
							clause[1] = getVarInt(getVariableName(trigger,
									time));
							addClause(clause);
							clause[1] = -1
									* getVarInt(getVariableName(trigger,
											time + 1));
							addClause(clause);
						}
						clause[1] = getVarInt(getVariableName(srcState, time));
						addClause(clause);
						clause[1] = getVarInt(getVariableName(INTER_STRING,
								getTransitionName(transition), time + 1));
						addClause(clause);

						for (Symbol effect : transition.getEffects()) {
							clause[1] = getVarInt(getVariableName(effect,
									time + 1));
							addClause(clause);
							clause[1] = -1
									* getVarInt(getVariableName(effect, time));
							addClause(clause);
							addTransitionToEffect(transition, effect);
						}

						addTransitionToTrigger(transition, trigger);
					}
				}
			}
		}
	}

	/**
	 * While the intermediate of a transition with effects holds at t, each effect E satisfies
	 * I(t+1) ⇔ E(t+1). clause1 is ¬I(t) ∨ ¬I(t+1) ∨ E(t+1) and clause2 is ¬I(t) ∨ I(t+1) ∨
	 * ¬E(t+1), so the intermediate lasts exactly as long as its effects stay present.
	 */
	private void addInterStateFrame(StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				for (State state : statemachine.getStates()) {
					for (Transition transition : state.getOutgoing()) {
						EList<Symbol> effects = transition.getEffects();
						if (effects != null && effects.size() > 0) {
							String transitionName = getTransitionName(transition);

							int clause1[] = new int[3];
							int clause2[] = new int[3];

							clause1[0] = -1
									* getVarInt(getVariableName(INTER_STRING,
											transitionName, time));
							clause1[1] = -1
									* getVarInt(getVariableName(INTER_STRING,
											transitionName, time + 1));

							clause2[0] = -1
									* getVarInt(getVariableName(INTER_STRING,
											transitionName, time));
							clause2[1] = getVarInt(getVariableName(
									INTER_STRING, transitionName, time + 1));

							for (Symbol effect : effects) {
								clause1[2] = getVarInt(getVariableName(effect,
										time + 1));
								clause2[2] = -1
										* getVarInt(getVariableName(effect,
												time + 1));

								addClause(clause1);
								addClause(clause2);
							}
						}
					}
				}
			}
		}

	}

	/**
	 * A null trigger is a valid HashMap key, so untriggered transitions are grouped under it.
	 */
	private void addTransitionToTrigger(Transition transition, Symbol trigger) {
		if (!triggerToTransitions.containsKey(trigger)) {
			triggerToTransitions.put(trigger, new HashSet<Transition>());
		}

		triggerToTransitions.get(trigger).add(transition);
	}

	private void addTransitionToEffect(Transition transition, Symbol effect) {
		if (!effectToTransitions.containsKey(effect)) {
			effectToTransitions.put(effect, new HashSet<Transition>());
		}
		effectToTransitions.get(effect).add(transition);
	}

	// Variable numbering starts at 3.
	private int getVarInt(String var) {
		// A name seen before gets its old number back, which is what lets clauses from different
		// methods share one variable. New names are numbered in first-use order, e.g. the first
		// gets 3 and the next 4.
		if (!varNames.containsKey(var)) {
			int varInt = varNames.size() + 3;
			varNames.put(var, varInt);

			if (DEBUG) {
				System.out.println(varInt + " : " + var);
			}
			variableMap.put(varInt, var);
		}

		return varNames.get(var);
	}

	/**
	 * The solver's ContradictionException, thrown when a clause makes the problem trivially
	 * unsatisfiable, passes straight out of generateEncoding.
	 */
	private void addClause(int[] clause) throws ContradictionException {

		solver.addClause(new VecInt(clause));
	}

	/**
	 * Gives names such as t0-Q:R-A for state A of region R at time 0.
	 */
	private String getVariableName(State state, int time) {
		return (new StringBuilder().append("t").append(time).append("-")
				.append(STATE_STRING).append(getStateName(state))).toString();
	}

	/**
	 * A null symbol names the epsilon variable, e.g. t1-S:e.
	 */
	private String getVariableName(Symbol symbol, int time) {
		String symbolName;
		if (symbol == null) {
			symbolName = EPSILON_STRING;
		} else {
			symbolName = symbol.getName();
		}

		return new StringBuilder().append("t").append(time).append("-")
				.append(SYMBOL_STRING).append(symbolName).toString();
	}

	/**
	 * Used with INTER_STRING, e.g. t2-I:R-A0-go-B.
	 */
	private String getVariableName(String classifier, String string, int time) {
		return new StringBuilder().append("t").append(time).append("-")
				.append(classifier).append(string).toString();
	}

	private String getVariableName(Transition transition, int time) {
		return new StringBuilder().append("t").append(time).append("-")
				.append(TRANS_STRING).append(getTransitionName(transition))
				.toString();
	}

	/**
	 * Prefixing the region keeps same-named states in different regions apart; a null region name
	 * becomes "null" through String.valueOf.
	 */
	private String getStateName(State state) {
		Region statemachine = (Region) state.eContainer();

		return new StringBuilder(String.valueOf(statemachine.getName()))
				.append("-").append(state.getName()).toString();
	}

	/**
	 * The name joins source name, per-source index, trigger and target, e.g. the first transition
	 * from A in R on go to B is R-A0-go-B and the next one from A is R-A1-…. Indexes follow the
	 * order in which transitions are first named, and the cache stops later time steps from moving
	 * the index on.
	 */
	private String getTransitionName(Transition transition) {

		if (transitionToName.containsKey(transition)) {
			return transitionToName.get(transition);
		}
		State sourceState = transition.getSource();
		if (transCnt.containsKey(sourceState)) {
			transCnt.put(sourceState, transCnt.get(sourceState) + 1);
		} else {
			transCnt.put(sourceState, 0);
		}

		String triggerName = "";
		if (transition.getTrigger() == null) {
			triggerName = EPSILON_STRING;
		} else {
			triggerName = transition.getTrigger().getName();
		}

		String transitionName = new StringBuilder(String.valueOf(
				getStateName(sourceState))).append(transCnt.get(sourceState))
				.append("-").append(triggerName).append("-").append(
						transition.getTarget().getName()).toString();
		transitionToName.put(transition, transitionName);

		return transitionName;
	}

	/**
	 * Prints between blank lines the names of variables with positive literals, sorted as strings,
	 * so t10-... comes before t2-....
	 */
	@Override
	public void printModel(int[] model) {

		List<String> varNames = new ArrayList<String>();

		for (int i = 0; i < model.length; i++) {
			if (model[i] > 0) {
				varNames.add(variableMap.get(model[i]));
			}
		}

		Collections.sort(varNames);

		System.out.println();
		for (String varName : varNames) {
			System.out.println(varName);
		}
		System.out.println();
	}

	/**
	 * Selects and orders names the same way as printModel, but returns them as a list instead of
	 * printing.
	 */
	@Override
	public List<String> getModelText(int[] model) {

		List<String> modelText = new ArrayList<String>();
		List<String> varNames = new ArrayList<String>();

		for (int i = 0; i < model.length; i++) {
			if (model[i] > 0) {
				varNames.add(variableMap.get(model[i]));
			}
		}

		Collections.sort(varNames);

		for (String varName : varNames) {
			modelText.add(varName);
		}

		return modelText;
	}
}
