package app.auth;

import java.util.function.Function;

import org.bouncycastle.asn1.DEROctetString;

public final class ItemEncoder implements Function {
    @Override
    public final Object apply(Object obj) {
        return new DEROctetString((byte[]) obj);
    }
}
