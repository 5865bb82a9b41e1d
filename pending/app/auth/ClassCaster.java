package app.auth;

import java.util.function.Function;

import unnamed.RawValue;
import unnamed.TypedValue;

public final class ClassCaster implements Function {
    public final Class targetType;

    public ClassCaster(Class targetType) {
        this.targetType = targetType;
    }
    @Override
    public final Object apply(Object obj) {
        Object obj2 = this.targetType.cast((RawValue) obj);
        return (TypedValue) obj2;
    }
}
