/*
 * Declares a layout helper class that has no fields or methods.
 */
package org.privetec.multiview.diagram.layout.util;

public class LifelineLayoutUtil {

}
