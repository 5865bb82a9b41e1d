package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrowKt {
	public static <T, X extends Throwable> T orThrow(final Optional<T> optional, final Supplier<? extends X> other) throws X {
		return optional.orElseThrow(other);
	}
}
