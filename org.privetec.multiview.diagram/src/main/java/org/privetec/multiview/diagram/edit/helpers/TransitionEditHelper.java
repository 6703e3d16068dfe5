package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class TransitionEditHelper extends MultiviewBaseEditHelper {
}
