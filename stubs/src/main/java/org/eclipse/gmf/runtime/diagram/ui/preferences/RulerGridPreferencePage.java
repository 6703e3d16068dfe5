/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

public class RulerGridPreferencePage extends DiagramsPreferencePage {
}
