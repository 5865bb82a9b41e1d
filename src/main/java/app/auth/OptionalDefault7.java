package app.auth;

import java.util.Optional;

public final class OptionalDefault7 {
	public static Object or(Optional op, Object value) {
		return op.orElse(value);
	}
}
