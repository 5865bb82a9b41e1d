package app.auth;

import java.util.Optional;

public final class OptionalEquals12 {
	public static boolean isEqual(Optional optional, Object other) {
		return optional.equals(other);
	}
}
