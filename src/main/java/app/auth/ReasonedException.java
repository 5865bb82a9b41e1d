/*
 * An exception that carries an ErrorKind reason along with its message and cause. Equality and
 * hashing cover the reason, the exact class, the message and the cause. getReason, equals and
 * hashCode all go through dispatch2, which picks a case from the code's remainder modulo a
 * ConstantProvider value and returns null for any other remainder.
 */
package app.auth;

import java.util.Objects;

import unnamed.ErrorKind;

public class ReasonedException extends Exception {
    private final ErrorKind reason;

    public ReasonedException(String message, ErrorKind reason, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    Object dispatch2(int functionId, Object... args) {
        Object a;
        switch (functionId % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2:
                return this.reason;
            case 636:
                a = args[0];
                // Equal when this is the same instance, or when the other object is a
                // ReasonedException of exactly the same runtime class whose reason, message and
                // cause all match by Objects.equals. Causes are compared with their own equals.
                return Boolean.valueOf(a == this || ((a instanceof ReasonedException)
                        && Objects.equals(this.reason, ((ReasonedException) a).getReason())
                        && getClass().equals(a.getClass()) && Objects.equals(getMessage(), ((ReasonedException) a).getMessage())
                        && Objects.equals(getCause(), ((ReasonedException) a).getCause())));
            case 1352:
                // Hashes the same four values that equals compares, so equal exceptions get equal
                // hash codes.
                return Integer.valueOf(Objects.hash(getReason(), getClass(), getMessage(), getCause()));
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch2(20908, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch2(201176);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }

    public ErrorKind getReason() {
        return (ErrorKind) dispatch2(139010);
    }
}
