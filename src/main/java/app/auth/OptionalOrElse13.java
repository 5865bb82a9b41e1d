package app.auth;

import java.util.Optional;

public final class OptionalOrElse13 {
    static public Object orElseValue(Optional arg, Object o)
    {
        return arg.orElse(o);
    }
}
