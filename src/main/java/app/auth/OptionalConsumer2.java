package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalConsumer2 {
	public static void ifPresent(Optional op, Consumer consumer) {
		op.ifPresent(consumer);
	}
}
