/*
 * Declares the contract for generating a bounded encoding of a state view and a set of goal states
 * into a solver, and for printing or listing a solver model as text.
 */
package org.privetec.multiview.mc.encoding.engine;

import java.util.List;
import java.util.Set;

import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.sat4j.specs.ContradictionException;

public interface IEncodingEngine {

	void generateEncoding(StateView stateview, int bound, Set<State> goal)
			throws ContradictionException;

	void printModel(int[] model);

	List<String> getModelText(int[] model);

}
