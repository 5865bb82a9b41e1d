package unnamed;

import java.util.function.Consumer;

/**
 * Runs an out-of-band operation from a decoded payload: redeems its token, then hands over either
 * a registration (onRegistration) or an authentication (onAuthentication) to be completed.
 */
public interface OutOfBandOperation extends HeadersOperation {
    OutOfBandOperation payload(OperationPayload payload);

    OutOfBandOperation onRegistration(Consumer<AuthenticationBuilder> onRegistration);

    OutOfBandOperation onAuthentication(Consumer<AuthenticationResult> onAuthentication);

    OutOfBandOperation onError(Consumer<FailureResult> onError);

    void execute();
}
