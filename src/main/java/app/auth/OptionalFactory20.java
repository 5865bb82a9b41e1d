/*
 * Returns Optional.empty(), the shared empty Optional instance.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory20 {
    public static Optional
    emptyOptional
    ()
    {return Optional.empty();}
}
