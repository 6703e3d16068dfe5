package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class OneOperandCFEditHelper extends MultiviewBaseEditHelper {
}
