/*
 * Declares an engine that turns a MultiviewModel into SAT clauses up to a step bound, optionally
 * with a last message index, and maps solver models back to readable variable names.
 */
package org.privetec.multiview.mc.encoding.engine;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.privetec.multiview.MultiviewModel;
import org.sat4j.specs.ContradictionException;

public interface IEncodingEngineCheckSequence {

	void generateEncoding(final MultiviewModel multiview, int bound,
			IProgressMonitor progress) throws ContradictionException;
	
	void generateEncoding(final MultiviewModel multiview, int lastMsgIndex,int bound,
			IProgressMonitor progress) throws ContradictionException;

	void printModel(int[] model);

	List<String> getModelText(int[] model);

	Map<String, Object> getVariableMap();

}
