package app.auth;

import java.util.Optional;

public final class OptionalHashKt2 {
	public static int hash(final Optional<?> optional) {
		return optional.hashCode();
	}
}
