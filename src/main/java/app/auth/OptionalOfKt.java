package app.auth;

import java.util.Optional;

public final class OptionalOfKt {
	public static <T> Optional<T> of(final T t) {
		return Optional.of(t);
	}
}
