package app.auth;

import java.util.Optional;

public final class OptionalHash6
{
    static public int hashOf(Optional arg)
    {
        return arg.hashCode();
    }
}
