/*
 * Stand-in for the GMF notation model: Maven Central has only 1.0 (2007), without Shape, which the
 * code tests for and diagram files must hold.
 */
package org.eclipse.gmf.runtime.notation;

/** A compartment of a shape that holds child nodes. */
public interface BasicCompartment extends DecorationNode {
}
