/*
 * Tests an Optional against any object with Optional.equals, so a non-Optional argument always
 * yields false.
 */
package app.auth;

import java.util.Optional;

public final class OptionalMatcher {

public static boolean matches(Optional subject, Object expected){

return subject.equals(expected);
}
}
