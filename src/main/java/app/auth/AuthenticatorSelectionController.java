package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

/** The outlined body of the error report that AuthenticationBuilder posts to the main thread. */
public final class AuthenticatorSelectionController {
    public static void $r8$lambda$_kmmr4alKwega_RNz2oV_mYjxjw(AuthenticatorSelectionFlow flow, Consumer consumer, ClientResponse error) {
        flow.invokeErrorConsumerIfNotAlreadyInvoked(consumer, error);
    }
}
