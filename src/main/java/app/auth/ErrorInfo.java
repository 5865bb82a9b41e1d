/*
 * Abstract error model that pairs a description with an optional cause; its factory create routes
 * through a static dispatcher that can build a DescribedFailure.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorModel;

public abstract class ErrorInfo implements ErrorModel.Described {
    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static ErrorInfo create(String description, FidoUafException cause) {
        return (ErrorInfo) dispatch(217203, new Object[]{description, cause});
    }

    // Routes static calls by opcode; unknown opcodes yield null.
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (KeyStream.getIntValue() ^ 0x512bda34)) {
            case 3:
                // args[0] must be a String and args[1] a FidoUafException, or the casts throw
                // ClassCastException.
                return new DescribedFailure((String) args[0], OptionalOf5.of((FidoUafException) args[1]));
            default:
                return null;
        }
    }
}
