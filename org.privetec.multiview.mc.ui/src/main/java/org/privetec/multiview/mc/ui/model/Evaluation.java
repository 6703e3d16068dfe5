package org.privetec.multiview.mc.ui.model;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents an evaluation.
 * 
 */
public class Evaluation implements Serializable {

	/** The serial version UID. */
	private static final long serialVersionUID = 8571065594631274454L;

	/** The effective outcome. */
	private Outcome effectiveOutcome;
	/** The encoding time. */
	private long timeEncoding;
	/** The solving time. */
	private long timeSolving;
	/** The trace. */
	private List<String> trace;

	/**
	 * Instantiates a new evaluation.
	 */
	public Evaluation() {
		super();
	}

	/**
	 * Gets the effective outcome.
	 * 
	 * @return the effective outcome
	 */
	public Outcome getEffectiveOutcome() {
		return effectiveOutcome;
	}

	/**
	 * Sets the effective outcome.
	 * 
	 * @param effectiveOutcome
	 *            the new effective outcome
	 */
	public void setEffectiveOutcome(final Outcome effectiveOutcome) {
		this.effectiveOutcome = effectiveOutcome;
	}

	/**
	 * Gets the time encoding.
	 * 
	 * @return the time encoding
	 */
	public long getTimeEncoding() {
		return timeEncoding;
	}

	/**
	 * Sets the time encoding.
	 * 
	 * @param timeEncoding
	 *            the new time encoding
	 */
	public void setTimeEncoding(final long timeEncoding) {
		this.timeEncoding = timeEncoding;
	}

	/**
	 * Gets the time solving.
	 * 
	 * @return the time solving
	 */
	public long getTimeSolving() {
		return timeSolving;
	}

	/**
	 * Sets the time solving.
	 * 
	 * @param timeSolving
	 *            the new time solving
	 */
	public void setTimeSolving(final long timeSolving) {
		this.timeSolving = timeSolving;
	}

	/**
	 * Gets the trace.
	 * 
	 * @return the trace
	 */
	public List<String> getTrace() {
		return trace;
	}

	/**
	 * Sets the trace.
	 * 
	 * @param trace
	 *            the new trace
	 */
	public void setTrace(final List<String> trace) {
		this.trace = trace;
	}

}
