package org.privetec.multiview.mc.encoding.engine;

import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.sat4j.specs.ContradictionException;

/**
 * Builds a SAT encoding that asks whether a set of goal states can be reached within a bounded
 * number of steps.
 */
public interface IEncodingEngineReachability {

	/**
	 * The bound is the number of steps; the goal is checked at step bound - 1.
	 */
	void generateEncoding(final StateView stateView, int bound,
			final Set<State> goal, IProgressMonitor progress) throws ContradictionException;

	void printModel(int[] model);

	List<String> getModelText(int[] model);

}
