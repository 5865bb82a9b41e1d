/*
 * A base for ErrorInfo4 values. create passes the exception to dispatchStatic, whose case 3 wraps
 * OptionalOfNullable.ofNullable(exception) in a new OptionalCause. Unmatched remainders return
 * null.
 */
package app.auth;

public abstract class ValueBase2 implements ErrorInfo4 {
    // Maps an encoded call number onto the factory it stands for.
    public static Object dispatchStatic(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);

        switch(method) {
        case 3:
            FidoUafException exception = (FidoUafException)args[0];

            return new OptionalCause(OptionalOfNullable.ofNullable(exception));
        default:
            return null;
        }
    }

    public static ValueBase2 create(FidoUafException exception) {
        return (ValueBase2)dispatchStatic(40547, exception);
    }
}
