/*
 * Kinds of message change; each selects a background colour and fill extent.
 */
package org.privetec.multiview.diagram.figures;

public enum ConflictMessageType {
	LEFT_ADDED, RIGHT_ADDED, LEFT_UPDATED, RIGHT_UPDATED, DELETED
}
