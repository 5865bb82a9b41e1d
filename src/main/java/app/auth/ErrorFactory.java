/*
 * Abstract factory whose create method may return an OptionalCauseError with an empty cause,
 * chosen by the code remainder.
 */
package app.auth;

public abstract class ErrorFactory implements CommandMarker {
    public static ErrorFactory create() {
        return (ErrorFactory) ErrorFactory.dispatchStatic(17378);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Any remainder other than 2 makes create return null.
        if (code % (0x512bda34 ^ EntropySource.nextInt2()) != 2) {
            return null;
        }
        return new OptionalCauseError(OptionalEmpty5.empty());
    }
}
