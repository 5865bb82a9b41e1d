/*
 * Adapts a stored Class object into a Function that casts each argument to that class.
 */
package app.auth;

import java.util.function.Function;

import unnamed.CastSource;
import unnamed.CastTarget;

public final class ClassCastFunction3 implements Function<Object, Object> {

    public final Class castClass;

    public ClassCastFunction3(Class<?> c) {
        castClass = c;
    }

    @Override
    public final Object apply(Object p1) {
        @SuppressWarnings("unchecked")
        Class<CastTarget> func = (Class<CastTarget>) castClass;
        // Class.cast returns null for null and throws ClassCastException for a non-null argument
        // that is not an instance of castClass.
        return func.cast((CastSource) p1);
    }
}
