/*
 * Turns a prefix and a cause into a thrown AuthException2 whose message is the prefix followed by
 * the cause's string form, and whose cause is that same Throwable.
 */
package app.auth;

@SuppressWarnings("unchecked")
public final class ExceptionWrapper {
    public static void wrapAndThrow(final Object prefix, final Throwable cause) throws AuthException2 {
        dispatchStatic(130321, prefix, cause);
    }

    public static Object dispatchStatic(final int n, final Object... array) throws AuthException2 {
        // If the reduced key misses case 1, the method returns null and wrapAndThrow completes
        // without throwing.
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                throw new AuthException2(new StringBuilder().append(array[0]).append(array[1]).toString(), (Throwable) array[1]);
            default:
                return null;
        }
    }
}
