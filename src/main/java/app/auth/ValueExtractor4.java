package app.auth;

import java.util.function.Function;

public final class ValueExtractor4 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((EncodedRecord) obj).toMessage();
    }
}
