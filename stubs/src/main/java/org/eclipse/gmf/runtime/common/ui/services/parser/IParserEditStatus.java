/*
 * Stand-in for the GMF runtime, which no registry serves: only what the project calls.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IStatus;

public interface IParserEditStatus extends IStatus {
}
