package kr.co.dranodex.adapter.server.exception;

/**
 * Failure of one step of a service call, carrying the adapter's error code (ErrorCodes) with its
 * message; ErrorMessageHandler turns it into the response DTO.
 */
public class ServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	private String errorCode;

	public ServiceException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * With this constructor errorCode stays null, so ErrorMessageHandler copies null into ErrorCD
	 * and ResultCode.
	 */
	public ServiceException(String message) {
		super(message);
	}

	public String getErrorCode() {
		return errorCode;
	}
}
