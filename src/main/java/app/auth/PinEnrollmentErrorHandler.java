package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticatorRequest;
import unnamed.SelectorContext;

/**
 * Takes the error of the PIN enrolment of a selection.
 */
public final class PinEnrollmentErrorHandler implements Consumer<ErrorInfo4> {
    public final AuthenticatorSelectionFlow flow;
    public final SelectorContext context;
    public final AuthenticatorRequest request;

    public PinEnrollmentErrorHandler(AuthenticatorSelectionFlow flow, SelectorContext context, AuthenticatorRequest request) {
        this.flow = flow;
        this.context = context;
        this.request = request;
    }

    @Override
    public void accept(ErrorInfo4 error) {
        AuthenticatorSelectionFlow.onPinEnrollmentError(flow, context, request, error);
    }
}
