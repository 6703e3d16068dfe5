package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class MessageEditHelper extends MultiviewBaseEditHelper {
}
