/*
 * Builds a SAT encoding, in clauses added to a sat4j solver, of whether the lifelines' state
 * machines can run so as to send and receive a sequence of messages in order. Each model fact is a
 * named variable "t<time>-<prefix>..." that getVarInt maps to a solver id, for example a
 * lifeline's state, a fired transition, a transition waiting in its intermediate state, or a
 * pending symbol at one time step. generateEncoding resets all maps and then runs a fixed series
 * of phases: the initial state, the transition axioms, the frame axioms, the one-state-per-time
 * rule, and finally the message sequence placed after the free steps. addTransitionsToIntermediate
 * also fills the trigger and effect indexes that the two symbol frame phases read, so it must run
 * before them. getModelText and getVariableMap turn a solver model back into variable names and
 * model objects.
 */
package org.privetec.multiview.mc.encoding.engine.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.Region;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;
import org.privetec.multiview.mc.encoding.engine.IEncodingEngineCheckSequence;
import org.sat4j.core.VecInt;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;

/**
 * Class that is responsible for creating the SAT instance.
 */
@SuppressWarnings("nls")
public class EncodingEngineCheckSequence implements IEncodingEngineCheckSequence {
	/**
	 * Name used in place of a missing trigger or a null symbol, so such a symbol at time 0 becomes
	 * "t0-S:e".
	 */
	private static final String EPSILON_STRING = "e";
	private static final String INTER_STRING = "I:";
	private static final String STATE_STRING = "Q:";
	private static final String SYMBOL_STRING = "S:";
	private static final String TRANS_STRING = "T:";
	private static final String TSEITIN_STRING = "A:";
	/**
	 * Time steps reserved per message: a message starting at time t uses steps t+1 to t+4, and the
	 * next message starts at t+4.
	 */
	private static final int stepsPerMessage = 4;
	private static final boolean DEBUG = false;
	/**
	 * When set, each phase prints its time in milliseconds and the number of clauses it added.
	 */
	private static final boolean DEBUG_TIME = true;
	/**
	 * Receives every clause through addClause; this class never resets it.
	 */
	private ISolver solver;
	/**
	 * Variable name to solver id, filled only by getVarInt; inverted by variableMap for reading
	 * models.
	 */
	private Map<String, Integer> varNames;
	private Map<Integer, String> variableMap;
	/**
	 * Symbol name to the transitions, with their lifelines, that have it as trigger; filled while
	 * the transition axioms are built and read by addTriggerFrame.
	 */
	private Map<String, Set<TransitionLifeline>> triggerToTransitions;
	private Map<String, Set<TransitionLifeline>> effectToTransitions;
	/**
	 * Variable name to the model object passed when the name was first built; later calls with the
	 * same name keep the first object.
	 */
	private Map<String, Object> varToObject;
	/**
	 * Counter that makes every Tseitin variable name unique within one encoding.
	 */
	private int tseitinCnt;
	/**
	 * Clauses added so far; used only for the per-phase statistics.
	 */
	private int clauseCnt;

	public EncodingEngineCheckSequence(ISolver solver) {
		this.solver = solver;
	}

	/**
	 * Encodes every message of the sequence view.
	 */
	@Override
	public void generateEncoding(MultiviewModel mvmodel, int bound, IProgressMonitor monitor)
			throws ContradictionException {
		generateEncoding(mvmodel, mvmodel.getSequenceview().getMessages().size(), bound, monitor);
	}

	/**
	 * Phases run in a fixed order, and the clause and variable counters are shared across them.
	 */
	@Override
	public void generateEncoding(MultiviewModel mvmodel, int lastMsgIndex, int bound, IProgressMonitor monitor)
			throws ContradictionException {
		// Ten work units: one for resetting the fields and one for each of the nine phases.
		monitor.beginTask("Generate encoding", 10);
		SequenceView sequenceView = mvmodel.getSequenceview();
		StateView stateView = mvmodel.getStateview();
		// Initialize member variables
		this.varNames = new HashMap<String, Integer>();
		// All maps are rebuilt on every call, so variable ids restart from 3 for each encoding.
		this.variableMap = new HashMap<Integer, String>();
		this.triggerToTransitions = new HashMap<String, Set<TransitionLifeline>>();
		this.effectToTransitions = new HashMap<String, Set<TransitionLifeline>>();
		this.varToObject = new HashMap<String, Object>();
		this.tseitinCnt = 0;
		this.clauseCnt = 0;
		monitor.worked(1);
		
		// Only messages with index below lastMsgIndex get sequence clauses, but time steps are
		// still reserved for all messages.
		Assert.isTrue(sequenceView.getMessages().size()>=lastMsgIndex, "lastMsgIndex larger than sequenceView.getMessages().size()");
		
		// Reserve stepsPerMessage time steps for each message after the given bound
		bound+=(sequenceView.getMessages().size()*stepsPerMessage);
		// With bound 5 and 3 messages the bound becomes 17: times 0 to 4 are free, and the
		// messages start at 5, 9 and 13, reaching time 17.
		long encodingTimeStart = System.nanoTime();
		long encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		// The clause count before the current phase; each phase prints the clauses it added.
		int currentClauseCnt = clauseCnt;
		encodingTimeStart = System.nanoTime();
		addInit(sequenceView, stateView);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addInit\t\t\t\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		// Must precede addTriggerFrame and addEffectFrame, which read the trigger and effect
		// indexes this phase fills; run later, those phases would find empty maps and forbid every
		// symbol change.
		addTransitionsToIntermediate(sequenceView, stateView, bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addTransitionsToIntermediate\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		// Trigger and effect frames are keyed by symbol name, so symbols sharing a name share
		// their variables.
		addTriggerFrame(stateView.getAlphabet(), bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addTriggerFrame\t\t\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		addEffectFrame(stateView.getAlphabet(), bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addEffectFrame\t\t\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		addStateFrame(sequenceView, stateView, bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addStateFrame\t\t\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		addInterStateFrame(sequenceView, stateView, bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addInterStateFrame\t\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		addTransitionsFromIntermediate(sequenceView, stateView, bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addTransitionsFromIntermediate\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		addOneStateEachTime(sequenceView, stateView, bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addOneStateEachTime\t\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		encodingTimeStart = System.nanoTime();
		// Runs last because it uses the shifted bound to find where the message steps begin.
		addSequence(sequenceView, stateView, lastMsgIndex, bound);
		monitor.worked(1);
		encodingTimeCurrent = (System.nanoTime()-encodingTimeStart);
		if(DEBUG_TIME) System.out.println("addSequence\t\t\t"+encodingTimeCurrent/1000000+" / "+(this.clauseCnt-currentClauseCnt));
		currentClauseCnt = this.clauseCnt;
		monitor.done();
	}
	
	/**
	 * At each time below the bound, each lifeline is in exactly one of its states or in the
	 * intermediate state of exactly one of its outgoing transitions.
	 */
	private void addOneStateEachTime(SequenceView sequenceView,
			StateView stateView, int bound) throws ContradictionException {
		// Time bound itself gets no exactly-one clause; only times 0 to bound-1 do.
		for(int time=0;time<bound;time++){
			for (Lifeline lifeline : sequenceView.getLifelines()) {
				Region statemachine = lifeline.getClass_().getStatemachine();
				List<String> extStateNames = new ArrayList<String>();
				for (org.privetec.multiview.State state : statemachine.getStates()) {
					extStateNames.add(getStateVar(state, lifeline, time));
					for (Transition transition : state.getOutgoing()){
						extStateNames.add(getInterVar(new TransitionLifeline(transition, lifeline), time));
					}
				}
				// One at-least-one clause over all candidates, plus a pairwise at-most-one: with 2
				// states and 3 transitions there are 5 variables, giving 10 binary clauses and 1
				// long clause.
				int[] clauseAll = new int[extStateNames.size()];
				// Reused for each pair; only its second literal changes in the inner loop.
				int[] clauseBinary = new int[2];
				for(int cnt=0;cnt<extStateNames.size();cnt++){
					clauseAll[cnt]=getVarInt(extStateNames.get(cnt));
					clauseBinary[0]=-1*getVarInt(extStateNames.get(cnt));
					for(int cnt2=cnt+1;cnt2<extStateNames.size();cnt2++){
						clauseBinary[1]=-1*getVarInt(extStateNames.get(cnt2));
						addClause(clauseBinary);
					}
				}
				addClause(clauseAll);
			}
		}
	}

	/**
	 * Leaving an intermediate state: a transition in its intermediate state at t either still has
	 * one of its effect symbols present at t+1 or its lifeline reaches the target state at t+1.
	 */
	private void addTransitionsFromIntermediate(SequenceView sequenceView,
			StateView stateView, int bound) throws ContradictionException {
		for(int time=0;time<bound;time++){
			for (Lifeline lifeline : sequenceView.getLifelines()) {
				Region statemachine = lifeline.getClass_().getStatemachine();
				for (org.privetec.multiview.State state : statemachine.getStates()) {
					for (Transition transition : state.getOutgoing()){
						EList<Symbol> effects = transition.getEffects();
						// Layout is the negated intermediate literal, then one literal per effect,
						// then the target state; with no effects the clause reduces to
						// intermediate at t implying target at t+1.
						int[] clause = new int[effects.size()+2];
						clause[0]=-1*getVarInt(getInterVar(new TransitionLifeline(transition, lifeline), time));
						int cnt=1;
						for(Symbol effect : effects){
							clause[cnt]=getVarInt(getSymbolVar(effect, time+1));
							cnt++;
						}
						clause[clause.length-1]=getVarInt(getStateVar(transition.getTarget(), lifeline, time+1));
						addClause(clause);
					}
				}
			}
		}
	}

	/**
	 * Frame axiom for states: a lifeline in a state at t is still there at t+1 unless one of that
	 * state's outgoing transitions fired at t.
	 */
	private void addStateFrame(SequenceView sequenceView, StateView stateView,
			int bound) throws ContradictionException {
		for(int time=0;time<bound;time++){
			for (Lifeline lifeline : sequenceView.getLifelines()) {
				Region statemachine = lifeline.getClass_().getStatemachine();
				for (org.privetec.multiview.State srcState : statemachine.getStates()) {
					EList<Transition> outgoingTrans = srcState.getOutgoing();
					// A state with no outgoing transitions gets a two-literal clause, so once
					// entered it is kept until the bound.
					int[] clause = new int[outgoingTrans.size() + 2];
					clause[0] = -1 * getVarInt(getStateVar(srcState, lifeline, time));
					clause[1] = getVarInt(getStateVar(srcState, lifeline, time+1));
					int cnt = 2;
					for (Transition transition : outgoingTrans) {
						clause[cnt] = getVarInt(getTransVar(new TransitionLifeline(transition, lifeline), time));
						cnt++;
					}
					addClause(clause);

				}
			}
		}
	}

	/**
	 * Fixes time 0: each lifeline with a state machine is in its initial transition's target and
	 * in no other state, and no symbol is pending.
	 */
	private void addInit(SequenceView sequenceView, StateView stateView)
			throws ContradictionException {
		for (Lifeline lifeline : sequenceView.getLifelines()) {
			Region statemachine = lifeline.getClass_().getStatemachine();
			// Lifelines without a state machine are skipped here only; later phases read the state
			// machine without this check.
			if (statemachine != null) {
				org.privetec.multiview.State initState = statemachine.getInitialTransition().getTarget();
				int[] clause = new int[1];
				for (org.privetec.multiview.State state : statemachine.getStates()) {
					if (state.equals(initState)) {
						clause[0] = getVarInt(getStateVar(state, lifeline, 0));
					} else {
						clause[0] = -1 * getVarInt(getStateVar(state, lifeline, 0));
					}
					addClause(clause);
				}
			}
		}
		// Each alphabet symbol starts absent, so any symbol later present must have been produced
		// by an effect.
		for (Symbol symbol : stateView.getAlphabet()) {
			int[] clause = new int[1];
			clause[0] = -1 * getVarInt(getSymbolVar(symbol, 0));
			addClause(clause);
		}

	}

	/**
	 * Places each message after the free steps: the body symbol appears at t+1 and is gone at t+2,
	 * a sender transition with that effect waits at t+1 and has left by t+2, and a receiver
	 * transition with that trigger fires at t+1.
	 */
	private void addSequence(SequenceView sequenceView, StateView stateView, int lastMsgIndex, int bound)
			throws ContradictionException {
		EList<Message> messages = sequenceView.getMessages();
		// Undoes the shift made in generateEncoding; with the earlier example, the first message
		// starts at 5.
		int time = bound-(messages.size()*stepsPerMessage);
		for(int i = 0;i<lastMsgIndex;i++){
			Message message = messages.get(i);
			Lifeline sender = message.getSender().getLifeline();
			Lifeline receiver = message.getReceiver().getLifeline();
			// At t_i+1 the message must exist, at t_i+2 it must NOT exist
			int[] messageClause = new int[1];
			// Body symbol of message i must be pending at t+1.
			messageClause[0] = getVarInt(getMessageVar(message, time+1));
			addClause(messageClause);
			// Must be consumed by t+2; the trigger axioms tie this to a receiving transition
			// firing.
			messageClause[0] = -1 * getVarInt(getMessageVar(message,time+2));
			addClause(messageClause);
			// Symbols other than the message body keep their value from t_i
			// to t_i+2
			for (Symbol symbol : stateView.getAlphabet()) {
				int[] noMessage = new int[2];
				// Reference comparison; the body is left out of the first two steps because it
				// must appear and then vanish, and every other symbol present at t stays present
				// through t+2.
				if (symbol != message.getBody()) {
					noMessage[0] = -1 * getVarInt(getSymbolVar(symbol, time));
					noMessage[1] = getVarInt(getSymbolVar(symbol, time+1));
					addClause(noMessage);
					noMessage[0] = -1 * getVarInt(getSymbolVar(symbol, time+1));
					noMessage[1] = getVarInt(getSymbolVar(symbol, time+2));
					addClause(noMessage);
				}
				// All symbols keep their value from t_i+2 to t_i+4
				noMessage[0] = -1 * getVarInt(getSymbolVar(symbol, time+2));
				noMessage[1] = getVarInt(getSymbolVar(symbol, time+3));
				addClause(noMessage);
				noMessage[0] = -1 * getVarInt(getSymbolVar(symbol, time+3));
				noMessage[1] = getVarInt(getSymbolVar(symbol, time+4));
				addClause(noMessage);
			}

			// Some sending transition must be in its intermediate state at
			// t_i+1 and have left it at t_i+2
			List<TransitionLifeline> transitionsEffect = new ArrayList<TransitionLifeline>();
			// Find all transitions of the sender that have message as effect and
			// add them to the list
			for (org.privetec.multiview.State state : sender.getClass_().getStatemachine().getStates()) {
				for (Transition transition : state.getOutgoing()) {
					if (transition.getEffects().contains(message.getBody())) {
						transitionsEffect.add(new TransitionLifeline(transition, sender));
					}
				}
			}
			// Disjunction of one fresh Tseitin variable per sending transition; each variable
			// implies that its transition is intermediate at t+1 and not at t+2.
			int[] transitionsEffectClause = new int[transitionsEffect.size()];
			// Create a clause that contains all found transitions on sending end
			// ("at least one of these transitions should be taken")
			int transNr = 0;
			for (TransitionLifeline transition : transitionsEffect) {
				int[] tseitinClause = new int[2];
				// Fresh name on every call, so each transition gets its own auxiliary variable.
				String tseitinVar = getTseitinVar(time);
				tseitinClause[0] = -1 * getVarInt(tseitinVar);
				tseitinClause[1] = -1 * getVarInt(getInterVar(transition,time+2));
				addClause(tseitinClause);
				tseitinClause[0] = -1 * getVarInt(tseitinVar);
				tseitinClause[1] = getVarInt(getInterVar(transition,time+1));
				addClause(tseitinClause);
				transitionsEffectClause[transNr] = getVarInt(tseitinVar);
				transNr++;
			}
			// If the sender has no transition with this effect the clause is empty and addClause
			// throws ContradictionException.
			addClause(transitionsEffectClause);

			List<Transition> transitionsTrigger = new ArrayList<Transition>();
			// Find all transitions of the receiver that have message as trigger and
			// add them to the list
			for (org.privetec.multiview.State state : receiver.getClass_().getStatemachine().getStates()) {
				for (Transition transition : state.getOutgoing()) {
					// Compared with equals on the body, while the effect search above uses
					// contains; transitions without a trigger can never receive a message.
					if (transition.getTrigger() != null && transition.getTrigger().equals(message.getBody())) {
						transitionsTrigger.add(transition);
					}
				}
			}
			// Some receiving transition must fire at t_i+1 and consume the message; if the receiver
			// has none, the clause is empty and addClause throws ContradictionException.
			int[] transitionsTriggerClause = new int[transitionsTrigger.size()];
			// Collect the variables of the receiving transitions at t_i+1
			transNr = 0;
			for (Transition transition : transitionsTrigger) {
				transitionsTriggerClause[transNr] = getVarInt(getTransVar(new TransitionLifeline(transition, receiver), time+1));
				transNr++;
			}
			// Receiving transitions fire at t+1, the same step at which the body is required
			// present, matching the trigger axiom that a fired transition needs its trigger
			// present.
			addClause(transitionsTriggerClause);
			// Moves to the next four-step slot; the next message's t equals this one's t+4, so the
			// slots share their boundary step.
			time+=stepsPerMessage;
		}
	}

	/**
	 * Frame axiom for effects: a symbol absent at t and present at t+1 was produced by a
	 * transition fired at t that has it as effect; a symbol no transition produces can never
	 * appear.
	 */
	private void addEffectFrame(EList<Symbol> symbols,
			int bound) throws ContradictionException {
		for(int time=0;time<bound;time++){
			for (Symbol effect : symbols) {
				String effectName = effect.getName();
				// Lookup is by name, matching getStringSymbolVar, which gives the same variable
				// name as getSymbolVar for a symbol.
				if (effectToTransitions.keySet().contains(effectName)) {
					// If the effect appears at time+1, one of its transitions
					// was taken at time
					Set<TransitionLifeline> transitions = effectToTransitions
							.get(effectName);

					// At most one of these transitions was taken
					int[] clause = new int[transitions.size() + 2];
					// Holds not appearing, not present, and two different transitions not both
					// firing; one clause per ordered pair, so each pair is added twice.
					int[] clauseXOR = new int[4];

					// Clause reads: present at t, or absent at t+1, or some producing transition
					// fired at t.
					clause[0] = getVarInt(getStringSymbolVar(effectName, time));
					clause[1] = -1 * getVarInt(getStringSymbolVar(effectName, time+1));
					clauseXOR[0] = getVarInt(getStringSymbolVar(effectName, time));
					clauseXOR[1] = -1 * getVarInt(getStringSymbolVar(effectName, time+1));
					int cnt = 2;
					for (TransitionLifeline tl : transitions) {
						clause[cnt] = getVarInt(getTransVar(tl, time));
						clauseXOR[2] = -1 * getVarInt(getTransVar(tl, time));
						cnt++;
						for (TransitionLifeline tl2 : transitions) {
							if (!tl.equals(tl2)) {
								clauseXOR[3] = -1
										* getVarInt(getTransVar(tl2, time));
								addClause(clauseXOR);
							}
						}
					}
					addClause(clause);
				} else {
					// Symbols produced by no transition: absent at t implies absent at t+1.
					int[] clause = new int[2];
					clause[0] = getVarInt(getStringSymbolVar(effectName, time));
					clause[1] = -1 * getVarInt(getStringSymbolVar(effectName, time+1));
					addClause(clause);
				}
			}
		}
	}

	/**
	 * Mirror of addEffectFrame for consumption: a symbol present at t and gone at t+1 was consumed
	 * by a transition with it as trigger fired at t; a symbol no transition consumes stays
	 * present.
	 */
	private void addTriggerFrame(EList<Symbol> symbols, int bound)
			throws ContradictionException {
		for(int time=0;time<bound;time++){
			for (Symbol trigger : symbols) {
				String triggerName = trigger.getName();
				// Reads the index that addTransitionsToIntermediate filled, keyed by symbol name.
				if (triggerToTransitions.keySet().contains(triggerName)) {
					// If the trigger disappears at time+1, one of its transitions
					// was taken at time
					Set<TransitionLifeline> transitions = triggerToTransitions
							.get(triggerName);

					// At most one of these transitions was taken
					int[] clause = new int[transitions.size() + 2];
					// Forbids two different trigger transitions firing in the same step in which
					// the symbol disappears, added for each ordered pair.
					int[] clauseXOR = new int[4];

					// Clause reads: absent at t, or still present at t+1, or some consuming
					// transition fired at t.
					clause[0] = -1 * getVarInt(getStringSymbolVar(triggerName, time));
					clause[1] = getVarInt(getStringSymbolVar(triggerName, time+1));
					clauseXOR[0] = -1 * getVarInt(getStringSymbolVar(triggerName, time));
					clauseXOR[1] = getVarInt(getStringSymbolVar(triggerName, time+1));
					int cnt = 2;
					for (TransitionLifeline tl : transitions) {
						clause[cnt] = getVarInt(getTransVar(tl, time));
						// Negation of the transition literal just stored, the same value as
						// recomputing it.
						clauseXOR[2] = -1 * clause[cnt];
						cnt++;
						for (TransitionLifeline tl2 : transitions) {
							if (!tl.equals(tl2)) {
								clauseXOR[3] = -1
										* getVarInt(getTransVar(tl2, time));
								addClause(clauseXOR);
							}
						}
					}
					addClause(clause);
				} else {
					// Symbols never consumed: present at t implies present at t+1.
					int[] clause = new int[2];
					clause[0] = -1 * getVarInt(getStringSymbolVar(triggerName, time));
					clause[1] = getVarInt(getStringSymbolVar(triggerName, time+1));
					addClause(clause);
				}
			}
		}
	}

	/**
	 * Axioms of a fired transition at t: its trigger is present at t and gone at t+1, its source
	 * state holds at t, it is intermediate at t+1, and each effect is absent at t and present at
	 * t+1. Also fills the trigger and effect indexes.
	 */
	private void addTransitionsToIntermediate(SequenceView sequenceView,
			StateView stateView, int bound) throws ContradictionException {
		for(int time=0;time<bound;time++){
			for (Lifeline lifeline : sequenceView.getLifelines()) {
				Region statemachine = lifeline.getClass_().getStatemachine();
				for (org.privetec.multiview.State srcState : statemachine.getStates()) {
					for (Transition transition : srcState.getOutgoing()) {
						Symbol trigger = transition.getTrigger();
						int[] clause = new int[2];
						// First literal is reused by every two-literal implication below; only the
						// second literal changes.
						clause[0] = -1 * 
								getVarInt(getTransVar(new TransitionLifeline(transition, lifeline), time));
						// Transitions without a trigger get no trigger clauses and can fire
						// whenever the source state holds.
						if (trigger != null) {
							clause[1] = getVarInt(getSymbolVar(trigger, time));
							addClause(clause);
							clause[1] = -1 * getVarInt(getSymbolVar(trigger, time+1));
							addClause(clause);
						}
						// Fired at t implies lifeline in the source state at t.
						clause[1] = getVarInt(getStateVar(srcState, lifeline, time));
						addClause(clause);

						// Fired at t implies waiting in this transition's intermediate state at
						// t+1.
						clause[1] = getVarInt(getInterVar(new TransitionLifeline(transition, lifeline), time+1));
						addClause(clause);

						// An effect must be newly produced: absent at t and present at t+1.
						for (Symbol effect : transition.getEffects()) {
							clause[1] = getVarInt(getSymbolVar(effect, time+1));
							addClause(clause);
							// A null effect reaches getSymbolVar as the epsilon name, but the
							// index update below is skipped for it.
							clause[1] = -1 * getVarInt(getSymbolVar(effect, time));
							addClause(clause);
							// Index is filled once per time step, so each trigger and effect set
							// is updated on every step.
							if (effect != null) {
								addTransitionToEffect(transition, lifeline, effect);
							}
						}
						if (trigger != null) {
							addTransitionToTrigger(transition, lifeline, trigger);
						}
					}
				}
			}
		}
	}

	/**
	 * While a transition with effects is in its intermediate state at t, it stays intermediate at
	 * t+1 exactly when each effect symbol is present at t+1.
	 */
	private void addInterStateFrame(SequenceView sequenceView,
			StateView stateView, int bound) throws ContradictionException {
		for(int time=0;time<bound;time++){
			for (Lifeline lifeline : sequenceView.getLifelines()) {
				Region statemachine = lifeline.getClass_().getStatemachine();
				for (org.privetec.multiview.State state : statemachine.getStates()) {
					for (Transition transition : state.getOutgoing()) {
						EList<Symbol> effects = transition.getEffects();
						// Transitions without effects get no clauses here, and
						// addTransitionsFromIntermediate sends them straight to their target.
						if (effects != null && effects.size() > 0) {
							TransitionLifeline tl = new TransitionLifeline(
									transition, lifeline);
							// Per effect, clause1 states that intermediate at t and at t+1 imply
							// the effect at t+1, and clause2 states that intermediate at t and the
							// effect at t+1 imply intermediate at t+1.
							int[] clause1 = new int[3];
							int[] clause2 = new int[3];
							clause1[0] = -1*getVarInt(getInterVar(tl, time));
							clause1[1] = -1*getVarInt(getInterVar(tl, time+1));
							clause2[0] = -1*getVarInt(getInterVar(tl, time));
							clause2[1] = getVarInt(getInterVar(tl, time+1));
							for (Symbol effect : effects) {
								clause1[2] = getVarInt(getSymbolVar(effect,
										time+1));
								clause2[2] = -1*getVarInt(getSymbolVar(effect,
										time+1));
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
	 * Adds the pair of transition and lifeline to the set for the trigger's name, creating the set
	 * on first use.
	 */
	private void addTransitionToTrigger(Transition transition,
			Lifeline lifeline, Symbol trigger) {
		if (!triggerToTransitions.containsKey(trigger.getName())) {
			triggerToTransitions.put(trigger.getName(),
					new HashSet<TransitionLifeline>());
		}
		triggerToTransitions.get(trigger.getName()).add(
				new TransitionLifeline(transition, lifeline));
	}

	/**
	 * Same as addTransitionToTrigger, for the effect index read by addEffectFrame.
	 */
	private void addTransitionToEffect(Transition transition,
			Lifeline lifeline, Symbol effect) {
		if (!effectToTransitions.containsKey(effect.getName())) {
			effectToTransitions.put(effect.getName(),
					new HashSet<TransitionLifeline>());
		}
		effectToTransitions.get(effect.getName()).add(
				new TransitionLifeline(transition, lifeline));
	}

	/**
	 * Returns the id of a variable name, giving new names the next id: the first name gets 3, the
	 * second 4, and so on. Ids are never reused within one encoding, and variableMap keeps the
	 * reverse mapping.
	 */
	private int getVarInt(String var) {
		if (varNames.containsKey(var)) {
			return varNames.get(var);
		} else {
			int varInt = varNames.size() + 3; // Variable ids start at 3
			varNames.put(var, varInt);
			variableMap.put(varInt, var);
			return varInt;
		}
	}

	/**
	 * Every clause goes through here so that clauseCnt stays accurate; a ContradictionException
	 * from the solver ends the encoding.
	 */
	private void addClause(int[] clause) throws ContradictionException {
		solver.addClause(new VecInt(clause));
		clauseCnt++;
	}

	/**
	 * Builds a state variable name, for example state Idle of lifeline A at time 3 gives
	 * "t3-Q:A_Idle", and records the state with its lifeline for the first such name.
	 */
	private String getStateVar(org.privetec.multiview.State state, Lifeline lifeline, int time) {
		String name = "t" + time + "-" + STATE_STRING + lifeline.getName()
				+ "_" + state.getName();
		if (!varToObject.containsKey(name)) {
			varToObject.put(name, new StateLifeline(state, lifeline));
		}
		return name;
	}

	/**
	 * Increments the counter before building the name, so the first call at time 5 gives "t5-A:1".
	 */
	private String getTseitinVar(int time) {
		tseitinCnt++;
		return "t" + time + "-" + TSEITIN_STRING + tseitinCnt;
	}

	/**
	 * Builds a symbol variable name such as "t2-S:go"; a null symbol gives "t2-S:e".
	 */
	private String getSymbolVar(Symbol symbol, int time) {
		String symbolName;
		if (symbol == null)
			symbolName = EPSILON_STRING;
		else
			symbolName = symbol.getName();
		String name = "t" + time + "-" + SYMBOL_STRING + symbolName;
		if (!varToObject.containsKey(name)) {
			varToObject.put(name, symbol);
		}
		return name;
	}

	/**
	 * Same naming as getSymbolVar, so a name string and a symbol of that name address the same
	 * variable; used by the frame phases, which work on names.
	 */
	private String getStringSymbolVar(String string, int time) {
		String name = "t" + time + "-" + SYMBOL_STRING + string;
		if (!varToObject.containsKey(name)) {
			varToObject.put(name, string);
		}
		return name;
	}

	/**
	 * Shares the variable of the body symbol at that time, so a message literal constrains its
	 * body symbol.
	 */
	private String getMessageVar(Message message, int time) {
		String name = getSymbolVar(message.getBody(), time);
		if (!varToObject.containsKey(name)) {
			varToObject.put(name, message);
		}
		return name;
	}

	/**
	 * Intermediate variable name: time, "I:", lifeline name and transition name.
	 */
	private String getInterVar(TransitionLifeline tl, int time) {
		String name = "t" + time + "-" + INTER_STRING
				+ tl.getLifeline().getName() + "_"
				+ getTransitionName(tl.getTransition());
		if (!varToObject.containsKey(name)) {
			varToObject.put(name, tl);
		}
		return name;
	}

	/**
	 * Fired-transition variable name; differs from getInterVar only in the "T:" prefix.
	 */
	private String getTransVar(TransitionLifeline tl, int time) {
		String name = "t" + time + "-" + TRANS_STRING
				+ tl.getLifeline().getName() + "_"
				+ getTransitionName(tl.getTransition());
		if (!varToObject.containsKey(name)) {
			varToObject.put(name, tl);
		}
		return name;
	}

	/**
	 * Identifies a transition by source, trigger, effects and target, for example Idle to Busy on
	 * go with effects a and b gives "-srcIdle-trggo-effab-tgtBusy"; effect names are joined with
	 * no separator.
	 */
	private String getTransitionName(Transition transition) {
		String sourceName = transition.getSource().getName();
		String targetName = transition.getTarget().getName();
		String triggerName;
		if (transition.getTrigger() == null) {
			triggerName = EPSILON_STRING;
		} else {
			triggerName = transition.getTrigger().getName();
		}
		String effectName = "";
		// Effects are joined in list order, so the same effects in another order give a different
		// name.
		for (Symbol effect : transition.getEffects()) {
			effectName = effectName + effect.getName();
		}
		return "-src" + sourceName + "-trg" + triggerName + "-eff" + effectName
				+ "-tgt" + targetName;
	}

	/**
	 * Prints the name of each variable true in the model, sorted by getModelText, between two
	 * blank lines.
	 */
	@Override
	public void printModel(int[] model) {
		List<String> varNames = getModelText(model);
		System.out.println();
		for(String varName : varNames){
			System.out.println(varName);
		}
		System.out.println();
	}
	
	/**
	 * Keeps the positive literals of a solver model as variable names, then sorts them by time
	 * step.
	 */
	@Override
	public List<String> getModelText(int[] model){
		List<String> varNames = new ArrayList<String>();
		for (int i = 0; i < model.length; i++) {
			// Negative entries are false variables and are dropped.
			if (model[i] > 0) {
				varNames.add(variableMap.get(model[i]));
			}
		}
		// Sort by time step first, then by the rest of the name
		Collections.sort(varNames, new Comparator<String>() {
		    public int compare(String s1, String s2) {
		    	// Every name built in this class matches; other strings are compared as plain
		    	// text.
		    	String pattern = "t{1}\\d+-{1}.*";
		    	if(Pattern.matches(pattern, s1) && Pattern.matches(pattern, s2)){
		    		String s1Sub1 = s1.substring(1, s1.indexOf("-"));
			    	String s2Sub1 = s2.substring(1, s2.indexOf("-"));
			    	// Time compared as a number so that t10 sorts after t9, unlike plain string
			    	// order; ties are broken by the rest of the name starting from its first dash.
			    	int result = Integer.valueOf(s1Sub1).compareTo(Integer.valueOf(s2Sub1));
			    	if(result==0){
			    		String s1Sub2 = s1.substring(s1.indexOf("-"));
				    	String s2Sub2 = s2.substring(s2.indexOf("-"));
				    	result = s1Sub2.compareTo(s2Sub2);
			    	}
			    	return result;
		    	}
		    	else {
		    		return s1.compareTo(s2);
		    	}
		    }
		});
		
		
		return varNames;
	}

	/**
	 * Returns the field itself, filled during encoding; a later generateEncoding call replaces the
	 * field with a new map, leaving a previously returned map unchanged.
	 */
	@Override
	public Map<String, Object> getVariableMap() {
		return varToObject;
	}
}
