/*
 * Builds a bounded propositional encoding that asks whether a set of states in concurrent regions
 * can be reached, and adds its clauses to a SAT solver. Each variable is a string joining a time
 * step to a state, a symbol, a firing transition or the intermediate stage after a transition, and
 * getVarInt numbers it. generateEncoding clears the per-run maps, then adds clause groups in a
 * fixed order: initial state, goal, firing implications, frames for triggers, effects, states and
 * intermediates, leaving intermediates, and exactly-one per region. After solving, printModel and
 * getModelText turn a model back into sorted names through variableMap.
 */
package org.privetec.multiview.mc.encoding.engine.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;
import org.privetec.multiview.mc.encoding.engine.IEncodingEngineReachability;
import org.sat4j.core.VecInt;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;

public class EncodingEngineReachability implements IEncodingEngineReachability {

	/**
	 * Name used for a null symbol or trigger, both in symbol variables and in transition names.
	 */
	private static final String EPSILON_STRING = "e";
	/**
	 * Kind tags placed after the time tag, e.g. "t2-Q:R-A" is state A of region R at step 2; I:
	 * marks the intermediate stage, T: a firing.
	 */
	private static final String INTER_STRING = "I:";
	private static final String STATE_STRING = "Q:";
	private static final String SYMBOL_STRING = "S:";
	private static final String TRANS_STRING = "T:";
	/**
	 * When true, every clause is printed by variable name before it is added, and region and state
	 * names are printed while firings are encoded.
	 */
	private static final boolean DEBUG = true;

	/**
	 * Receives every clause built here; this class only adds to it.
	 */
	private ISolver solver;

	/**
	 * Name to solver variable number; variableMap below is its inverse and is what lets models be
	 * read back.
	 */
	private Map<String, Integer> varNames;

	private Map<Integer, String> variableMap;

	/**
	 * Filled by addTransitionsToIntermediate and read by addTriggerFrame; transitions without a
	 * trigger are grouped under the null key, which becomes the "e" symbol.
	 */
	private Map<Symbol, Set<Transition>> triggerToTransitions;
	private Map<Symbol, Set<Transition>> effectToTransitions;

	/**
	 * Caches each transition's name so its per-source index is fixed once and reused in every
	 * variable that mentions it.
	 */
	private Map<Transition, String> transitionToName;

	private Map<State, Integer> transCnt;

	public EncodingEngineReachability(ISolver solver) {
		this.solver = solver;
	}

	@Override
	public void generateEncoding(final StateView stateView, int bound,
			final Set<State> goal, IProgressMonitor progress) throws ContradictionException {
		// Ten work units, matching the ten worked(1) calls below.
		progress.beginTask("Generate encoding", 10);

		// Rebuilt on every call, so variable numbering restarts at 3 and transition indices
		// restart at 0.
		varNames = new HashMap<String, Integer>();
		variableMap = new HashMap<Integer, String>();
		transCnt = new HashMap<State, Integer>();

		triggerToTransitions = new HashMap<Symbol, Set<Transition>>();
		effectToTransitions = new HashMap<Symbol, Set<Transition>>();
		transitionToName = new HashMap<Transition, String>();

		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results

		System.out.println("addInit ");
		addInit(stateView);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results

		System.out.println("addGoal ");
		// addGoal is the first step to name transitions, so the order of these steps decides which
		// index each outgoing transition of a goal state gets.
		addGoal(goal, bound);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results
		System.out.println("addTransitionsToIntermediate ");

		// Must run before addTriggerFrame and addEffectFrame, because it fills the trigger and
		// effect maps they iterate.
		addTransitionsToIntermediate(stateView, bound);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results
		System.out.println("addTriggerFrame");

		addTriggerFrame(bound);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results
		System.out.println("addEffectFrame ");

		addEffectFrame(bound);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results
		System.out.println("addStateFrame ");

		addStateFrame(stateView, bound);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results
		System.out.println("addInterStateFrame ");

		addInterStateFrame(stateView, bound);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results
		System.out.println("addTransitionsFromIntermediate ");

		addTransitionsFromIntermediate(stateView, bound);
		progress.worked(1);
		System.out.println(); // TODO remove after debug only to space results
		System.out.println("addOneStateEachTime ");
		addOneStateEachTime(stateView, bound);
		progress.worked(1);
		progress.done();
	}

	/**
	 * For every step 0..bound and every region, exactly one of its states or intermediate
	 * transition variables is true: one clause requiring at least one, and a pairwise clause ~a v
	 * ~b for each pair. With n names this adds n(n-1)/2 binary clauses, e.g. 6 names give 15.
	 */
	private void addOneStateEachTime(StateView stateView, int bound)
			throws ContradictionException {

		// Runs to bound inclusive, since the other groups refer to step time + 1 with time up to
		// bound - 1.
		for (int time = 0; time <= bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				// For a region with state A (two outgoing) and B (one outgoing), the list is A,
				// A's two intermediates, B and B's intermediate: five names.
				List<String> extStateNames = new ArrayList<String>();
				for (State state : statemachine.getStates()) {
					extStateNames.add(getVariableName(state, time));
					EList<Transition> outgoing = state.getOutgoing();
					for (Transition transition : outgoing) {
						extStateNames.add(getVariableName(INTER_STRING,
								getTransitionName(transition), time));
					}
				}
				int[] clauseAll = new int[extStateNames.size()];
				// Reused for each pair; its first literal is set once per outer name and its
				// second is rewritten for each later name.
				int[] clauseBinary = new int[2];
				for (int cnt = 0; cnt < extStateNames.size(); cnt++) {
					clauseAll[cnt] = getVarInt(extStateNames.get(cnt));
					clauseBinary[0] = -1 * getVarInt(extStateNames.get(cnt));
					for (int cnt2 = cnt + 1; cnt2 < extStateNames.size(); cnt2++) {
						clauseBinary[1] = -1 * getVarInt(extStateNames.get(cnt2));
						addClause(clauseBinary);
					}
				}
				// The at-least-one clause comes after all pairwise exclusions of the region.
				addClause(clauseAll);
			}
		}
	}

	/**
	 * For every transition, being in its intermediate at t forces at t+1 either one of its effects
	 * still true or its target state; with no effects the clause is ~I_t v target_{t+1}, so the
	 * move to the target happens in one step.
	 */
	private void addTransitionsFromIntermediate(final StateView stateView,
			int bound) throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				for (State state : statemachine.getStates()) {
					for (Transition transition : state.getOutgoing()) {
						EList<Symbol> effects = transition.getEffects();
						String transitionName = getTransitionName(transition);
						int[] clause = new int[effects.size() + 2];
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
	 * Frame for states: ~Q_t v Q_{t+1} v T1_t v ... keeps a state at t+1 unless one of its
	 * outgoing transitions fires at t; two outgoing transitions give four literals, and a state
	 * with none stays forever once reached.
	 */
	private void addStateFrame(final StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				for (State srcState : statemachine.getStates()) {
					EList<Transition> outgoingTrans = srcState.getOutgoing();
					int[] clause = new int[outgoingTrans.size() + 2];
					clause[0] = -1 * getVarInt(getVariableName(srcState, time));
					clause[1] = getVarInt(getVariableName(srcState, time + 1));
					int cnt = 2;
					for (Transition transition : outgoingTrans) {
						clause[cnt] = getVarInt((getVariableName(transition,
								time)));
						cnt++;
					}
					addClause(clause);
				}
			}
		}
	}

	/**
	 * Unit clauses for step 0: in each non-null region the target of the initial transition is
	 * true and every other state false, and every alphabet symbol is false. Each region needs an
	 * initial transition. Intermediates at step 0 are not set here; the exactly-one clauses force
	 * them false because a state already holds.
	 */
	private void addInit(final StateView stateView) throws ContradictionException {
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
	 * Each goal state adds its own clause, so all goal states must be reached together at step
	 * bound - 1. A goal state counts as reached when it holds directly or sits in the
	 * intermediate of an outgoing transition with effects, or of an incoming one without effects
	 * other than the initial transition. Every state must be contained in a Region or the cast
	 * fails.
	 */
	private void addGoal(Set<State> goal, int bound) throws ContradictionException {

		for (State state : goal) {
			EList<Transition> outTransitions = state.getOutgoing();
			EList<Transition> inTransitions = state.getIncoming();
			Region statemachine = (Region) state.eContainer();
			List<Integer> clause = new ArrayList<Integer>();

			// The goal state itself holding at step bound - 1.
			clause.add(getVarInt(getVariableName(state, bound - 1)));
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
			// addClause takes an int array, so the collected literals are copied over in order.
			int[] clauseArray = new int[clause.size()];
			int cnt = 0;
			for (int i : clause) {
				clauseArray[cnt] = i;
				cnt++;
			}
			addClause(clauseArray);
		}
	}

	/**
	 * Frame for effects: e_t v ~e_{t+1} v T1_t v ... lets a symbol that is false at t become true
	 * at t+1 only if some transition producing it fires at t. Only symbols recorded as an effect
	 * get this clause; e.g. effect x of T1 and T2 gives x_t, ~x_{t+1}, T1_t, T2_t.
	 */
	private void addEffectFrame(int bound) throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Symbol effect : effectToTransitions.keySet()) {
				Set<Transition> transitions = effectToTransitions.get(effect);
				int[] clause = new int[transitions.size() + 2];
				int[] clauseXOR = new int[4];
				clause[0] = getVarInt(getVariableName(effect, time));
				clause[1] = -1 * getVarInt(getVariableName(effect, time + 1));
				clauseXOR[0] = getVarInt(getVariableName(effect, time));
				clauseXOR[1] = -1 * getVarInt(getVariableName(effect, time + 1));
				int cnt = 2;
				for (Transition transition : transitions) {
					clause[cnt] = getVarInt(getVariableName(transition, time));
					clauseXOR[2] = -1 * getVarInt(getVariableName(transition, time));
					cnt++;
					for (Transition transition2: transitions) {
						if (!transition.equals(transition2)) {
							clauseXOR[3] = -1 * getVarInt(getVariableName(transition2, time));
						}
					}
				}
				addClause(clause);
			}
		}
	}

	/**
	 * Frame for triggers: ~a_t v a_{t+1} v T1_t v ... keeps a trigger true at t+1 unless a
	 * transition it triggers fires at t, so a pending trigger is only consumed by a firing.
	 */
	private void addTriggerFrame(int bound) throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Symbol trigger : triggerToTransitions.keySet()) {
				Set<Transition> transitions = triggerToTransitions
						.get(trigger);
				int[] clause = new int[transitions.size() + 2];
				int[] clauseXOR = new int[4];
				clause[0] = -1 * getVarInt(getVariableName(trigger, time));
				clause[1] = getVarInt(getVariableName(trigger, time + 1));
				
				clauseXOR[0] = -1 * getVarInt(getVariableName(trigger, time));
				clauseXOR[1] = getVarInt(getVariableName(trigger, time + 1));
				int cnt = 2;
				for (Transition transition : transitions) {
					clause[cnt] = getVarInt(getVariableName(transition, time));
					clauseXOR[2] = clause[cnt];
					cnt++;
					for (Transition transition2: transitions) {
						if (!transition.equals(transition2)) {
							clauseXOR[3] = -1 * getVarInt(getVariableName(transition2, time));
						}
					}
				}
				addClause(clause);
			}
		}
	}

	/**
	 * A firing T at t implies, as binary clauses ~T_t v x: its trigger true at t and false at t+1,
	 * its source state at t, its intermediate at t+1, and each effect true at t+1 and false at t.
	 * Transitions without a trigger skip the two trigger clauses but are still recorded under the
	 * null trigger.
	 */
	private void addTransitionsToIntermediate(final StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				if (DEBUG) {
					System.out.println("SM: " + statemachine.getName());
				}
				for (State srcState : statemachine.getStates()) {
					if (DEBUG) {
						System.out.println("\tState: " + srcState.getName());
					}
					for (Transition transition : srcState.getOutgoing()) {
						Symbol trigger = transition.getTrigger();
						int[] clause = new int[2];
						// clause[0] stays ~T_t while clause[1] is rewritten for each implied
						// literal before the clause is added.
						clause[0] = -1
								* getVarInt(getVariableName(transition, time));
						if (trigger != null) {
							clause[1] = getVarInt(getVariableName(trigger,
									time));
							addClause(clause);
							clause[1] = -1 * getVarInt(getVariableName(trigger,
									time + 1));
							addClause(clause);
						}

						clause[1] = getVarInt(getVariableName(srcState, time));
						addClause(clause);
						clause[1] = getVarInt(getVariableName(INTER_STRING,
								getTransitionName(transition), time + 1));
						addClause(clause);

						for (Symbol effect : transition.getEffects()) {
							// TODO Understand if truly ebsilon is needed here!!!!
							clause[1] = getVarInt(getVariableName(effect,
									time + 1));
							addClause(clause);
							clause[1] = -1 * getVarInt(getVariableName(effect,
									time));
							addClause(clause);
							// Recorded on every time step; the set ignores repeats, so each
							// transition appears once per effect.
							addTransitionToEffect(transition, effect);
						}
						addTransitionToTrigger(transition, trigger);
					}
				}
			}
		}
	}

	/**
	 * While in the intermediate of a transition with effects, each effect e adds I_t ∧ I_{t+1} →
	 * e_{t+1} and I_t ∧ e_{t+1} → I_{t+1}: staying needs every effect still true, and any effect
	 * still true keeps it there. With a single effect x, given I_t, I_{t+1} holds exactly when
	 * x_{t+1} does.
	 */
	private void addInterStateFrame(final StateView stateView, int bound)
			throws ContradictionException {
		for (int time = 0; time < bound; time++) {
			for (Region statemachine : stateView.getStatemachines()) {
				for (State state : statemachine.getStates()) {

					for (Transition transition : state.getOutgoing()) {
						EList<Symbol> effects = transition.getEffects();
						if (effects != null && effects.size() > 0) {
							String transitionName = getTransitionName(transition);
							int[] clause1 = new int[3];
							int[] clause2 = new int[3];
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
								clause2[2] = -1 * getVarInt(getVariableName(
										effect, time + 1));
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
	 * HashMap accepts the null key, so all trigger-less transitions share one entry.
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

	/**
	 * Returns the solver variable number for the given variable name,
	 * registering a new number if the name is not known yet.
	 * 
	 * @param var
	 *            the variable name
	 * @return the solver variable number
	 */
	private int getVarInt(final String var) {
		// Numbers start at 3 and rise by one per new name: the first name gets 3, the tenth 12.
		if (!varNames.containsKey(var)) {
			int varInt = varNames.size() + 3;
			varNames.put(var, varInt);
			variableMap.put(varInt, var);
		}
		return varNames.get(var);
	}

	/**
	 * This method adds the given clause to the solver.
	 * 
	 * @param clause
	 *            the clause to be added
	 * @throws ContradictionException
	 */
	private void addClause(final int[] clause) throws ContradictionException {
		if (DEBUG) {
			for (int i = 0; i < clause.length; i++) {
				if (clause[i] < 0) {
					System.out.print("~" + variableMap.get(Math.abs(clause[i]))
							+ ", ");
				} else {
					System.out.print(variableMap.get(Math.abs(clause[i]))
							+ ", ");
				}
			}
			System.out.println();
		}
		// The clause reaches the solver after the debug print, so a ContradictionException from
		// the solver comes after its names are shown.
		solver.addClause(new VecInt(clause));
	}

	private String getVariableName(final State state, int time) {
		return "t" + time + "-" + STATE_STRING + getStateName(state);
	}

	private String getVariableName(final Symbol symbol, int time) {
		// A null symbol becomes "e", so every trigger-less transition refers to the same symbol
		// variable at each step.
		String symbolName = symbol == null ? EPSILON_STRING : symbol.getName();
		return "t" + time + "-" + SYMBOL_STRING + symbolName;
	}

	private String getVariableName(final String classifier,
			final String string, int time) {
		return "t" + time + "-" + classifier + string;
	}

	private String getVariableName(final Transition transition, int time) {
		return "t" + time + "-" + TRANS_STRING + getTransitionName(transition);
	}

	private String getStateName(final State state) {
		// The state must be held by a Region, or the cast fails.
		Region statemachine = (Region) state.eContainer();
		return statemachine.getName() + "-" + state.getName();
	}

	private String getTransitionName(Transition transition) {
		if (transitionToName.containsKey(transition)) {
			return transitionToName.get(transition);
		}
		State sourceState = transition.getSource();
		// The counter per source starts at 0 and advances only for transitions not yet cached, so
		// each outgoing transition gets a distinct index in the order it is first named.
		if (transCnt.containsKey(sourceState)) {
			transCnt.put(sourceState, transCnt.get(sourceState) + 1);
		} else {
			transCnt.put(sourceState, 0);
		}
		String triggerName = transition.getTrigger() == null ? EPSILON_STRING
				: transition.getTrigger().getName();

		// A transition from A in region R, triggered by go, to B is named "R-A0-go-B"; the target
		// part has no region name.
		String transitionName = getStateName(sourceState) + transCnt.get(sourceState) + "-" + triggerName
				+ "-" + transition.getTarget().getName();
		transitionToName.put(transition, transitionName);
		return transitionName;
	}

	@Override
	public void printModel(int[] model) {
		// Positive model entries are the true variables; names are sorted as strings, so "t10-..."
		// comes before "t2-...".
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
	 * Same selection and sorting as printModel, returned as a list instead of printed.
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
