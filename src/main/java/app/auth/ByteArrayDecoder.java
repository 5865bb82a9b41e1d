package app.auth;

import java.util.function.Function;

import unnamed.KeyEncoding;

public final class ByteArrayDecoder implements Function {
    @Override
    public final Object apply(Object obj) {
        return KeyEncoding.FACTORY.copyOf((byte[]) obj);
    }
}
