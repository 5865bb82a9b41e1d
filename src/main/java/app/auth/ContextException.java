/*
 * A checked exception that pairs a message and cause with a ChainValidationResult, kept in the
 * context field.
 */
package app.auth;

import unnamed.ChainValidationResult;

class ContextException extends Exception {
    final ChainValidationResult context;

    public ContextException(String msg, ChainValidationResult context, Exception e) {
        super(msg, e);
        this.context = context;
    }
}
