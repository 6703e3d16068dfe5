/*
 * Stand-in for GEF: Maven Central has only 3.2 (2007), which lacks members the project calls.
 */
package org.eclipse.gef;

public class Request {
	private Object type;

	public Request() {
	}

	public Request(Object type) {
		this.type = type;
	}

	public Object getType() {
		return type;
	}
}
