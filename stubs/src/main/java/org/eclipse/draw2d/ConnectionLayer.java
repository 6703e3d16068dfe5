/*
 * Stand-in for draw2d: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.draw2d;

/** The layer that holds connections; they place themselves from their anchors. */
public class ConnectionLayer extends Layer {
}
