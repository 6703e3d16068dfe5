package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class SequenceView2EditHelper extends MultiviewBaseEditHelper {
}
