/*
 * Abstract result exposing an optional comment and reason, a summary and a description. create
 * obtains an ErrorBuilder through dispatch, which returns one only when the code's remainder
 * equals 8 and returns null otherwise.
 */
package app.auth;

import java.util.Optional;

public abstract class ResultInfo {

	public static Object dispatch(int code, Object ... args) {
		return code % (EntropySource.nextInt2() ^ 0x512BDA34) == 8 ? new ErrorBuilder() : null;
	}

	public static ErrorBuilder3 create() {
		return (ErrorBuilder3)ResultInfo.dispatch(165080, new Object[0]);
	}

	public abstract Optional<String> comment();

	public abstract Optional<String> reason();

	public abstract String getSummary();

	public abstract Object invoke(int code, Object ... args);

	public abstract String getDescription();
}
