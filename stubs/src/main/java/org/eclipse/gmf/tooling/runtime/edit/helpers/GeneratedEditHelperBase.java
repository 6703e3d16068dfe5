/*
 * Stand-in for the GMF Tooling runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.tooling.runtime.edit.helpers;

/** The base of the generated edit helpers, which element types would consult; none does here. */
public class GeneratedEditHelperBase {
}
