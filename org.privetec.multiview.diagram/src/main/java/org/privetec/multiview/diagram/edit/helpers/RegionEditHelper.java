package org.privetec.multiview.diagram.edit.helpers;

/**
 * @generated
 */
public class RegionEditHelper extends MultiviewBaseEditHelper {
}
