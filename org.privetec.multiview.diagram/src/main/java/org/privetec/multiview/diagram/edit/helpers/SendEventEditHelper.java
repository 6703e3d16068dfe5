package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class SendEventEditHelper extends MultiviewBaseEditHelper {
}
