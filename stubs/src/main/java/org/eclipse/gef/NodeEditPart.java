/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import org.eclipse.draw2d.ConnectionAnchor;

/** A node that connections attach to. */
public interface NodeEditPart extends GraphicalEditPart {
	ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection);

	ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection);
}
