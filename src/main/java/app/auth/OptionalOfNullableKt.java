package app.auth;

import java.util.Optional;

public final class OptionalOfNullableKt {
	public static <T> Optional<T> ofNullable(final T t) {
		return Optional.ofNullable(t);
	}
}
