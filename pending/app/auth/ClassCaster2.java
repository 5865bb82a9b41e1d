/*
 * Function that casts each input first to BaseValue and then to the stored Class, so a mismatch at
 * either cast throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.BaseValue;
import unnamed.TypedValue;

public final class ClassCaster2 implements Function {
    public final Class type;

    public ClassCaster2(Class type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        return (TypedValue) type.cast((BaseValue) value);
    }
}
