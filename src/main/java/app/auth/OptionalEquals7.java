/*
 * Compares an Optional with any object through Optional.equals. The result is true only for an
 * Optional holding an equal value or for two empties. A null subject throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals7 {

public static boolean matches(Optional subject, Object expected){

return subject.equals(expected);
}
}
