/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.common.core.service;

public interface IOperation {
	Object execute(IProvider provider);
}
