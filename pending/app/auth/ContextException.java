package app.auth;

import unnamed.ErrorContext;

class ContextException extends Exception {
    final ErrorContext context;

    public ContextException(String msg, ErrorContext context, Exception e) {
        super(msg, e);
        this.context = context;
    }
}
