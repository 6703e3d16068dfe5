package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class StateEditHelper extends MultiviewBaseEditHelper {
}
