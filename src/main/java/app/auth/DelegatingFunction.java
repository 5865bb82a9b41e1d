/*
 * Adapts a CredentialCommandProcessor to Function: apply casts its input to ReportException, so
 * other types throw ClassCastException, and returns handleException's result.
 */
package app.auth;

import java.util.function.Function;

public final class DelegatingFunction implements Function {

    public final CredentialCommandProcessor processor;

    public DelegatingFunction(CredentialCommandProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object o) {
        return this.processor.handleException(((ReportException) (o)));
    }
}
