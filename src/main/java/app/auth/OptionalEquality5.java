/*
 * Tests an Optional for equality with any object, using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality5 { public static boolean matches(Optional<?> optional, Object other) { return optional.equals(other); } }
