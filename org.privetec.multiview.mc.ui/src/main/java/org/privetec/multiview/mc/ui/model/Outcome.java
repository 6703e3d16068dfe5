package org.privetec.multiview.mc.ui.model;

/**
 * This enumeration represents reachability outcomes.
 * 
 */
public enum Outcome {
	
	/** The goal is reachable. */
	REACHABLE,
	/** The goal is not reachable. */
	NOT_REACHABLE;
}
