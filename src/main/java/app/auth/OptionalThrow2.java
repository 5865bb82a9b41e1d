package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrow2 {
	public static Object orThrow(Optional value, Supplier exceptionSupplier) throws Throwable {
		return value.orElseThrow( exceptionSupplier);
	}
}
