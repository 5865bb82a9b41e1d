/*
 * Throws an InvalidKeySpecException carrying key.toString() from a method that declares no checked
 * exception, by rethrowing it through a generic helper.
 */
package unnamed;

import java.security.spec.InvalidKeySpecException;

public final class ThrowHelper {

    /**
     * A null key makes toString throw NullPointerException inside the try, and that is rethrown
     * instead.
     */
    public static void throwInvalidKey(Object key) {
        try {
            throw new InvalidKeySpecException(key.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Because T is erased, the cast performs no check, and the original exception leaves with
        // its own type.
        throw (T) th;
    }
}
