/*
 * Stand-in for the GMF Tooling runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.tooling.runtime.update;

import java.util.List;

import org.eclipse.gmf.runtime.notation.View;

/** What a diagram updater reports for a view: its semantic children and its links. */
public interface DiagramUpdater {
	List<?> getSemanticChildren(View view);

	List<?> getContainedLinks(View view);

	List<?> getIncomingLinks(View view);

	List<?> getOutgoingLinks(View view);
}
