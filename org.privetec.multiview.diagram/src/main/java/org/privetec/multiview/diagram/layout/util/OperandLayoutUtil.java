/*
 * Declares a layout helper class for operands that has no members.
 */
package org.privetec.multiview.diagram.layout.util;

public class OperandLayoutUtil {
}
