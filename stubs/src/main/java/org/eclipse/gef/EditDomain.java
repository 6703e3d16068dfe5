/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

/** The state that the edit parts of a viewer share. */
public class EditDomain {
}
