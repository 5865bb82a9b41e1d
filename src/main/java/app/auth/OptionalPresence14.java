package app.auth;

import java.util.Optional;

public final class OptionalPresence14
{
    static public boolean isPresent(Optional arg)
    {
        return arg.isPresent();
    }
}
