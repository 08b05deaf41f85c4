/*
 * Defines a single action that is run on demand through doCallback.
 */
package kr.co.dranodex.adapter.server.callback;

public interface Callback {
	void doCallback();
}
