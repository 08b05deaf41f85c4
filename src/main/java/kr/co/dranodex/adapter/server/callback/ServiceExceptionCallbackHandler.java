/*
 * Runs each given callback in array order on the calling thread; any exception a callback throws
 * stops the remaining callbacks.
 */
package kr.co.dranodex.adapter.server.callback;

public class ServiceExceptionCallbackHandler implements CallbackHandler {

	@Override
	public void doHandle(Callback[] callbacks) {
		for (Callback cb : callbacks) {
			cb.doCallback();
		}
	}

}
