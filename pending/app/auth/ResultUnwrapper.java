package app.auth;

import java.util.function.Function;

/// Maps a {@code Rule} to the result of its evaluation.
public final class ResultUnwrapper implements Function {
    @Override
    public final Object apply(Object o) {
        return ((Rule) o).evaluate();
    }
}
