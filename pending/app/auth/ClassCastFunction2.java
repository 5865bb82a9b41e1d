package app.auth;

import java.util.function.Function;

import unnamed.CastEntry;
import unnamed.BaseEntry;

public final class ClassCastFunction2 implements Function {
    public final Class type;

    public ClassCastFunction2(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object apply(Object obj) {
        return (CastEntry) this.type.cast((BaseEntry) obj);
    }
}
