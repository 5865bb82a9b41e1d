/*
 * Runnable that looks up a static no-argument method on a class, with class and method names
 * computed at runtime, and calls it reflectively. Any failure is rethrown unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveRunner implements Runnable
{
    @Override
    public final void run() {
        try {
            final Method declaredMethod = Class.forName(RuntimeProbe2.decodeString("", (short)(KeyStream.getIntValue() ^ 0x820A9849 ^ SeedGenerator.getIntValue())))
                    .getDeclaredMethod(Helpers.decode("", (short)(KeyStream.getIntValue() ^ 0x820AEBFA ^ RandomGenerator.seedInt()), (short)(RandomGenerator.seedInt() ^ 0x13FF)), null);
            try {
                // setAccessible lets the call go through even if the method is not public.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, null);
                return;
            }
            catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper, so callers see the exception the target method
                // itself threw.
                throw ex.getCause();
            }
        }
        catch (Throwable error) {
            // Every throwable, checked or unchecked, propagates unchanged through sneakyThrow
            // instead of being wrapped.
            throw sneakyThrow(error);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
