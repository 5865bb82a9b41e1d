package app.auth;

import unnamed.ClientResponse;
import unnamed.Config;

public abstract class AppFailure extends Outcome implements ClientResponse {

	public static AppFailureBuilder instance() {
		return new ResultBuilder3();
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
