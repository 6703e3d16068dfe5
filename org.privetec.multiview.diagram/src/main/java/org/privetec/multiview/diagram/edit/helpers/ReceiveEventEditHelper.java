package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class ReceiveEventEditHelper extends MultiviewBaseEditHelper {
}
