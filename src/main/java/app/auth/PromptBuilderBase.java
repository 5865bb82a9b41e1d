/*
 * Base for error-prompt builders that implements PromptBuilder.Builder by forwarding to abstract
 * methods supplied by subclasses. description, cause, withCause and build all route through the
 * private dispatch switch, whose cases call setDescriptionText, setCauseFromException, withCause
 * and createError.
 */
package app.auth;

import unnamed.PromptBuilder;

public abstract class PromptBuilderBase implements PromptBuilder.Builder {

    @Override
    public PromptBuilder.Builder description(String s) {
        return (PromptBuilder.Builder) this.dispatch(151115, s);
    }

    @Override
    public PromptBuilder.Builder cause(Exception e) {
        return (PromptBuilder.Builder) this.dispatch(208823, e);
    }

    public abstract FailureResult4 createError();

    public PromptBuilder build() {
        return (PromptBuilder) this.dispatch(101627);
    }

    public abstract PromptBuilderBase setDescriptionText(String description);

    public abstract PromptBuilderBase setCauseFromException(Exception cause);

    /**
     * Selects the case from the id's remainder against a run-time modulus; an unmatched id leaves
     * result null, and that null is returned.
     */
    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            case 2:
                Exception e = (Exception) args[0];
                result = this.setCauseFromException(e);
                break;
            case 267:
                result = this.createError();
                break;
            // This case calls withCause, which itself enters dispatch with another id, so the two
            // ids must select different cases.
            case 311:
                Exception throwable = (Exception) args[0];
                result = this.withCause(throwable);
                break;
            case 523:
                String description = (String) args[0];
                result = this.setDescriptionText(description);
                break;
        }

        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public PromptBuilderBase withCause(Exception e) {
        return (PromptBuilderBase) this.dispatch(202722, e);
    }
}
