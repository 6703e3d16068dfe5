package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class LifelineEditHelper extends MultiviewBaseEditHelper {
}
