/*
 * Declares one callback-driven operation: an implementation takes a channel payload and
 * registration options and reports through consumers for success, error or authenticator
 * registration.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticationBuilder;
import unnamed.AuthenticationResult;
import unnamed.OperationPayload;
import unnamed.FailureResult;
import unnamed.RegistrationOptions;

public interface ChannelProcessor {

    void process(OperationPayload channelInput,
                 RegistrationOptions options,
                 Consumer<AuthenticationBuilder> successConsumer,
                 Consumer<AuthenticationResult> errorConsumer,
                 Consumer<FailureResult> registerAuthenticatorCallbackConsumer);
}
