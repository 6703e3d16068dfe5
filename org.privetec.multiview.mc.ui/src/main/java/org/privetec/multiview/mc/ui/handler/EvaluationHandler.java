/*
 * Runs one bounded reachability check and packs its results into an Evaluation. It encodes the
 * state view for the given goal states into a new SAT4J solver and then solves it. The Evaluation
 * records timings, the outcome and, when the states are reachable, the model text as a trace.
 * ContradictionException and TimeoutException propagate to the caller.
 */
package org.privetec.multiview.mc.ui.handler;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.mc.encoding.engine.IEncodingEngineReachability;
import org.privetec.multiview.mc.encoding.engine.impl.EncodingEngineReachability;
import org.privetec.multiview.mc.ui.model.Evaluation;
import org.privetec.multiview.mc.ui.model.Outcome;
import org.sat4j.minisat.SolverFactory;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;
import org.sat4j.specs.TimeoutException;

public class EvaluationHandler {
	

	public static Evaluation performEvaluation(StateView stateView, Set<State> selectedStates, int bound, IProgressMonitor monitor) throws
			ContradictionException, TimeoutException {
		long initTime = System.currentTimeMillis();

		// The monitor is also passed to the encoding engine, so the engine can report its own
		// progress on it.
		monitor.subTask("Generate encoding");
		ISolver solver = SolverFactory.newDefault();
		IEncodingEngineReachability encodingEngine = new EncodingEngineReachability(solver);		
		encodingEngine.generateEncoding(stateView, bound, selectedStates, monitor);
		
		Evaluation eval = new Evaluation();
		// Encoding time is the time elapsed since initTime, taken before the solver was created.
		eval.setTimeEncoding(System.currentTimeMillis() - initTime);


		monitor.subTask("Analyze outcome");
		// Satisfiable means the selected states are reachable within the bound; only in that case
		// does the Evaluation get a trace.
		if (solver.isSatisfiable()) {
			eval.setTrace(encodingEngine.getModelText(solver.model()));
			eval.setEffectiveOutcome(Outcome.REACHABLE);
		} else {		
			eval.setEffectiveOutcome(Outcome.NOT_REACHABLE);
		}
		// Also measured from initTime, so the solving time includes the encoding time; for
		// example, 40 ms encoding plus 60 ms search records 100.
		eval.setTimeSolving(System.currentTimeMillis() - initTime);
		
		return eval;
	}	
}
