/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

import java.util.Map;

public interface Tool {
	void setProperties(Map properties);
}
