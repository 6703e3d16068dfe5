/*
 * Checks the SAT-based encodings on two state machines that hand a symbol m from A to B. reach
 * uses EncodingEngineReachability to encode whether a goal state can be reached within a bound.
 * check uses EncodingEngineCheckSequence to encode whether the machines can play out the model's
 * message sequence. Both feed a fresh SAT4J solver and return the witness lines from getModelText,
 * or null if the formula is unsatisfiable. Lifelines reach their machine through a class whose
 * state machine is that region.
 */
package org.privetec.multiview.mc.encoding.engine.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.Region;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Symbol;
import org.privetec.multiview.Transition;
import org.sat4j.minisat.SolverFactory;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;

/**
 * A handshake: machine A goes a0 -/m-> a1, machine B goes b0 -m/-> b1, so B can only move once
 * A has emitted m.
 */
public class EncodingEngineTest {
	private static final MultiviewFactory F = MultiviewFactory.eINSTANCE;

	private final MultiviewModel model = F.createMultiviewModel();
	private final StateView stateView = F.createStateView();
	/**
	 * Field initializers run in textual order, and symbol and machine both add to stateView, so
	 * stateView must be declared before m, a and b.
	 */
	private final Symbol m = symbol("m");
	private final Region a = machine("A", "a0", "a1");
	private final Region b = machine("B", "b0", "b1");

	public EncodingEngineTest() {
		model.setStateview(stateView);
		model.setSequenceview(F.createSequenceView());
		model.setClassview(F.createClassView());
		// A's transition has no trigger and emits m; B's is triggered by m and emits nothing.
		transition(a, 0, 1, null, m);
		transition(b, 0, 1, m, null);
	}

	private Symbol symbol(String name) {
		Symbol symbol = F.createSymbol();
		symbol.setName(name);
		stateView.getAlphabet().add(symbol);
		return symbol;
	}

	/**
	 * States keep the given order, so index 0 is both the initial state and the tests' state 0.
	 * The region is also added to the shared state view.
	 */
	private Region machine(String name, String... states) {
		Region region = F.createRegion();
		region.setName(name);
		for (String stateName : states) {
			State state = F.createState();
			state.setName(stateName);
			region.getStates().add(state);
		}
		region.setInitialTransition(F.createTransition());
		region.getInitialTransition().setTarget(region.getStates().get(0));
		stateView.getStatemachines().add(region);
		return region;
	}

	/**
	 * from and to are state indexes in the region. A null trigger is stored as it is, while a null
	 * effect adds nothing to the effects list.
	 */
	private static void transition(Region region, int from, int to, Symbol trigger, Symbol effect) {
		Transition transition = F.createTransition();
		region.getStates().get(from).getOutgoing().add(transition);
		transition.setTarget(region.getStates().get(to));
		transition.setTrigger(trigger);
		if (effect != null)
			transition.getEffects().add(effect);
	}

	/**
	 * Links the lifeline to the machine through a new class in the class view, which is why the
	 * constructor must set a class view.
	 */
	private Lifeline lifeline(String name, Region machine) {
		org.privetec.multiview.Class class_ = F.createClass();
		class_.setStatemachine(machine);
		model.getClassview().getClasses().add(class_);
		Lifeline lifeline = F.createLifeline();
		lifeline.setName(name);
		lifeline.setClass(class_);
		model.getSequenceview().getLifelines().add(lifeline);
		return lifeline;
	}

	/**
	 * Events are appended to the lifelines' element lists, so each lifeline's event order follows
	 * the order of send calls.
	 */
	private void send(Lifeline from, Lifeline to, Symbol body) {
		Message message = F.createMessage();
		message.setSender(F.createSendEvent());
		message.setReceiver(F.createReceiveEvent());
		message.setBody(body);
		from.getElements().add(message.getSender());
		to.getElements().add(message.getReceiver());
		model.getSequenceview().getMessages().add(message);
	}

	/**
	 * A fresh solver per call keeps clauses from earlier encodings apart.
	 */
	private List<String> reach(Region machine, int state, int bound) throws Exception {
		ISolver solver = SolverFactory.newDefault();
		EncodingEngineReachability engine = new EncodingEngineReachability(solver);
		engine.generateEncoding(stateView, bound, Collections.singleton(machine.getStates().get(state)),
				new NullProgressMonitor());
		return solver.isSatisfiable() ? engine.getModelText(solver.model()) : null;
	}

	/**
	 * An unsatisfiable formula yields null. A ContradictionException thrown while clauses are
	 * added propagates instead, which two tests below expect.
	 */
	private List<String> check(int lastMsgIndex) throws Exception {
		ISolver solver = SolverFactory.newDefault();
		EncodingEngineCheckSequence engine = new EncodingEngineCheckSequence(solver);
		engine.generateEncoding(model, lastMsgIndex, 0, new NullProgressMonitor());
		return solver.isSatisfiable() ? engine.getModelText(solver.model()) : null;
	}

	@Test
	public void theReceiverMovesOnlyAfterConsumingTheMessage() throws Exception {
		// With bound 3 the witness shows A's transition at step 0, then m and B's transition at
		// step 1, and no m at step 2.
		List<String> trace = reach(b, 1, 3);
		assertTrue(trace.contains("t0-T:A-a00-e-a1"));
		assertTrue(trace.contains("t1-S:m"));
		assertTrue(trace.contains("t1-T:B-b00-m-b1"));
		assertTrue(trace.contains("t2-I:B-b00-m-b1"));
		assertFalse(trace.contains("t2-S:m"));
		// One step less and m cannot have been emitted and consumed yet.
		assertTrue(reach(b, 1, 2) == null);
	}

	@Test
	public void aSequenceTheMachinesCanProduceIsRealisable() throws Exception {
		Lifeline la = lifeline("la", a);
		Lifeline lb = lifeline("lb", b);
		send(la, lb, m);
		List<String> trace = check(1);
		assertTrue(trace.contains("t0-T:la_-srca0-trge-effm-tgta1"));
		assertTrue(trace.contains("t1-S:m"));
		assertTrue(trace.contains("t1-T:lb_-srcb0-trgm-eff-tgtb1"));
		assertTrue(trace.contains("t3-Q:lb_b1"));
	}

	@Test
	public void aMessageTheSenderCannotEmitIsAContradiction() throws Exception {
		// The sender is B's lifeline, whose machine never emits m, and the receiver is A's.
		send(lifeline("lb", b), lifeline("la", a), m);
		try {
			check(1);
			fail();
		} catch (ContradictionException expected) {
		}
	}

	@Test
	public void theNamedReceiverMustConsumeTheMessage() throws Exception {
		Lifeline la = lifeline("la", a);
		// C has a single state and no transitions, so it can never take m.
		Lifeline lc = lifeline("lc", machine("C", "c0"));
		// B could consume m, but the message goes to lc, which has no transition on m.
		lifeline("lb", b);
		send(la, lc, m);
		try {
			check(1);
			fail();
		} catch (ContradictionException expected) {
		}
	}

	@Test
	public void lastMsgIndexLimitsTheCheck() throws Exception {
		Lifeline la = lifeline("la", a);
		Lifeline lb = lifeline("lb", b);
		send(la, lb, m);
		// A emits m only once, so a second m cannot be sent.
		send(la, lb, m);
		// Index 1 covers only the first message. Index 2 adds the second, and the resulting
		// unsatisfiable formula comes back as null rather than as a contradiction.
		assertTrue(check(1) != null);
		assertTrue(check(2) == null);
	}
}
