/*
 * Adapts KeyDescription.decode to a raw Function, so that RawResponse values can be mapped to
 * their decoded form.
 */
package app.auth;

import java.util.function.Function;

import unnamed.RawResponse;

public final class ResponseMapper3
implements Function {

	@Override
	public final Object apply(Object object) {
		return KeyDescription.decode((RawResponse)object);
	}
}
