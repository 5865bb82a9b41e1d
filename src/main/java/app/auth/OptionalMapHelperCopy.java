/*
 * Maps an Optional with f; empty or null results give empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapHelperCopy {
    public static Optional
    mapOptional
    (Optional o
    , Function f) {return o.map (f)  ;}
}
