/*
 * Exception for a Command that failed on a Request. It passes a decoded fixed message, the
 * request, the command and the cause up to ProcessingException.
 */
package app.auth;

import unnamed.Request;

public class OperationException extends ProcessingException {
    public OperationException(final Request request, final Command command, final Throwable cause) {
        super(ReflectionUtil.decodeString("", (short) (app.auth.SeedGenerator.getIntValue() ^ 0x37a9), (short) (app.auth.SeedGenerator.getIntValue() ^ 0x5d3f)), request, command, cause);
    }
}
