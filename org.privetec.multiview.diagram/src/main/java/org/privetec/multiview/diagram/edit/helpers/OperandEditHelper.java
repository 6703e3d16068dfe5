package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class OperandEditHelper extends MultiviewBaseEditHelper {
}
