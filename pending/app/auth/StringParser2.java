/*
 * Parses a String through KeyDescription.parse; a non-String input fails at the cast.
 */
package app.auth;

import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class StringParser2 implements Function {
	@Override
	public final Object apply(final Object source) {
		return KeyDescription.parse((String) source);
	}
}
