/*
 * Specialises ErrorHandler for HttpFailure5 failures. It maps the four generic handle callbacks
 * onto typed abstract hooks that subclasses implement. withModel and onError are routed through a
 * private dispatch, and ids this class does not handle go on to the superclass invoke, so one id
 * space spans the hierarchy.
 */
package app.auth;

import unnamed.AuthConfig;
import unnamed.Config;
import unnamed.HttpError;
import unnamed.OperationOutcome;
import unnamed.RegistrationInput;

public abstract class BaseStep extends ErrorHandler<HttpFailure5> {

    /**
     * Handles the two cases that belong to this class. Every other reduced index, not the original
     * id, is handed to ErrorHandler.invoke.
     */
    private Object dispatchStep(final int id, final Object... args) {
        int index = id % (RouteKey.value() ^ 0x512bda34);
        switch (index) {
            case 11 -> {
                // withModel ends up in the abstract withListener, so its behaviour is defined by
                // subclasses.
                return this.withListener((HttpError) (args[0]));
            }

            case 14 -> {
                // This must call super.onError. This class's onError routes back into
                // dispatchStep, so calling it here would recurse without end.
                return super.onError((Exception) (args[0]));
            }

            default ->
                    {  }
        }
        return super.invoke(index, args);
    }

    public abstract BaseStep withListener(final HttpError response);

    public BaseStep withModel(final HttpError m) {
        return (BaseStep) (dispatchStep(26075, m));
    }

    @Override
    public ErrorHandler<HttpFailure5> onError(final Exception ex) {
        return (ErrorHandler<HttpFailure5>) (dispatchStep(159294, ex));
    }

    public abstract BaseStep withSession(final RegistrationInput in);

    public abstract ErrorHandler labelError(String label);

    public abstract ErrorHandler configError(Config config);

    public abstract ErrorHandler exceptionError(Exception exception);

    public abstract ErrorHandler clientInfoError(AuthConfig clientInfo);

    /**
     * Each handle method forwards its input to the matching typed hook, so subclasses never deal
     * with the generic signatures.
     */
    @Override
    public ErrorHandler<HttpFailure5> handleMessage(String message) {
        return labelError(message);
    }

    @Override
    public ErrorHandler<HttpFailure5> handleConfig(Config config) {
        return configError(config);
    }

    @Override
    public ErrorHandler<HttpFailure5> handleFailure(Exception exception) {
        return exceptionError(exception);
    }

    @Override
    public ErrorHandler<HttpFailure5> handleResult(OperationOutcome outcome) {
        // The outcome is cast to AuthConfig, so any other OperationOutcome raises
        // ClassCastException here.
        return clientInfoError((AuthConfig) outcome);
    }

    @Override
    public Object invoke(final int id, final Object... args) {
        return dispatchStep(id, args);
    }
}
