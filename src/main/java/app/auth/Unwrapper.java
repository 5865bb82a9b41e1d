package app.auth;

import java.util.function.Function;

public final class Unwrapper implements Function {

    @Override
    public final Object apply(Object value) {
        return ((Filter) value).getContent();
    }
}
