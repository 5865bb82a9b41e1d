/*
 * A ProcessingException subtype whose two constructors pass the message, request, error code and,
 * in the second, a cause straight to the superclass.
 */
package app.auth;

import unnamed.Request;

public class SetupException extends ProcessingException {
    public SetupException(String message, Request request, ErrorCode errorCode) {
        super(message, request, errorCode);
    }

    public SetupException(String message, Request request, ErrorCode errorCode, Throwable cause) {
        super(message, request, errorCode, cause);
    }
}
