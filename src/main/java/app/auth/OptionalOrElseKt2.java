package app.auth;

import java.util.Optional;

public final class OptionalOrElseKt2 {
	public static <T> T orElse(final Optional<T> optional, final T other) {
		return optional.orElse(other);
	}
}
