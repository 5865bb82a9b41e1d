package app.auth;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

public final class KeyIdSetFactory implements Function<Object, Set> {
    @Override
    public Set apply(Object key) {
        return new LinkedHashSet();
    }
}
