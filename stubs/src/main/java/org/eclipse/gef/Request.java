/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

/** What an edit part is asked to do; the subclasses say what. */
public class Request {
}
