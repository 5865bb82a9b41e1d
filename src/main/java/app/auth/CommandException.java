/*
 * A checked exception that carries a message and, optionally, the underlying cause.
 */
package app.auth;

public class CommandException extends java.lang.Exception {
    public CommandException(final java.lang.String msg) {
        super(msg);
    }

    public CommandException(final java.lang.String msg, final java.lang.Throwable cause) {
        super(msg, cause);
    }
}
