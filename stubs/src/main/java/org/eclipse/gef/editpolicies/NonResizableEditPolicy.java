/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef.editpolicies;

/** The primary drag policy of a child that may be moved but not resized. */
public class NonResizableEditPolicy extends AbstractEditPolicy {
}
