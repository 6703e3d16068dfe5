package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class SequenceViewEditHelper extends MultiviewBaseEditHelper {
}
