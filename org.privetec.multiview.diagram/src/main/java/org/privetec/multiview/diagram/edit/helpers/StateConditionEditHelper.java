package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class StateConditionEditHelper extends MultiviewBaseEditHelper {
}
