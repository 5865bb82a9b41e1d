package app.auth;

import java.util.function.Function;

public final class DelegatingFunction2 implements Function {
    public final CredentialCommandProcessor processor;

    public DelegatingFunction2(CredentialCommandProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object o) {
        return this.processor.handleException((ReportException) o);
    }
}
