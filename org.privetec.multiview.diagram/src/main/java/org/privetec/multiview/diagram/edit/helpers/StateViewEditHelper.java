package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class StateViewEditHelper extends MultiviewBaseEditHelper {
}
