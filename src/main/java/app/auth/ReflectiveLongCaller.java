/*
 * Locates a class and a static no-argument method by names computed at run time, calls the method
 * reflectively and returns its long result. Any failure along the way reaches the caller unchanged
 * as an undeclared throw.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveLongCaller {

    private ReflectiveLongCaller() {
    }

    public static long readReflectiveLong() {
        try {
            // The class name comes from RuntimeProbe2.decodeString with a NameSeed-derived key;
            // the method name comes from Helpers.decode with two MethodSeed-derived keys.
            Class<?> helpers = Class.forName(RuntimeProbe2.decodeString("", (short) (NameSeed.value() ^ 0xffffcf5a)));
            Method m = helpers.getDeclaredMethod(Helpers.decode("", (short) (MethodSeed.value() ^ 0xffff86ca),
                    (short) (MethodSeed.value() ^ 0xffffb3c6)));
            try {
                // Needed so a private method can be called; getDeclaredMethod finds only methods
                // declared on that class.
                m.setAccessible(true);
                // A null receiver works because the method is static; the boxed result is cast to
                // Long and unboxed, so a null result would throw NullPointerException.
                return (long) m.invoke(null);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflection wrapper so the caller sees the method's own exception.
                throw ex.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
