package app.auth;

import java.util.function.Function;

public final class ExtractFunction3 implements Function {
    @Override
    public final Object apply(Object o) {
        return ((DerNode) o).toAsn1();
    }
}
