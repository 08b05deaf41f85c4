/*
 * Defines a handler that takes an array of callbacks and runs them.
 */
package kr.co.dranodex.adapter.server.callback;

public interface CallbackHandler {

	void doHandle(Callback[] callbacks);
	
}
