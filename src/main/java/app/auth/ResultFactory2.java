/*
 * Provides a RequestBuilder20 through dispatch only when the code's remainder equals 4, and null
 * otherwise. defaultProvider casts whatever dispatch returns.
 */
package app.auth;

public abstract class ResultFactory2
implements ExceptionProvider {

	public static RequestBuilder38 defaultProvider() {
		return (RequestBuilder38)ResultFactory2.dispatch(55028, new Object[0]);
	}

	public static Object dispatch(int code, Object ... args) {
		return code % (EntropySource.nextInt2() ^ 0x512BDA34) == 4 ? new RequestBuilder20() : null;
	}
}
