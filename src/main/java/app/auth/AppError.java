package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;

public abstract class AppError extends Outcome implements ClientResponse {

	public static AppErrorBuilder instance() {
		return new ResponseBuilder2();
	}

	/**
	 * Returns the description of the error code
	 *
	 * @return the description of the error code
	 */
	@Override
	public abstract String description();

	/**
	 * Returns the error code
	 *
	 * @return the error code
	 */
	@Override
	public abstract Config errorCode();
}
