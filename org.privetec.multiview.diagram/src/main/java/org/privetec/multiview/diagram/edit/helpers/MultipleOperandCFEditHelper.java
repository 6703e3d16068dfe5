package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class MultipleOperandCFEditHelper extends MultiviewBaseEditHelper {
}
