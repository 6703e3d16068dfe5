package org.privetec.multiview.diagram.edit.helpers;

import org.eclipse.gmf.tooling.runtime.edit.helpers.GeneratedEditHelperBase;

/**
 * @generated
 */
public class MultiviewBaseEditHelper extends GeneratedEditHelperBase {
}
