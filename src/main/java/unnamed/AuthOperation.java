package unnamed;

import java.util.function.Consumer;

/**
 * The out-of-band operation builder.
 */
public interface AuthOperation extends OutOfBandOperation {
    @Override
    AuthOperation payload(OperationPayload payload);

    @Override
    AuthOperation onRegistration(Consumer<AuthenticationBuilder> onRegistration);

    @Override
    AuthOperation onAuthentication(Consumer<AuthenticationResult> onAuthentication);

    @Override
    AuthOperation onError(Consumer<FailureResult> onError);
}
