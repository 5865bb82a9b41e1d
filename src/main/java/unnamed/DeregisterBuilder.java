package unnamed;

import java.util.function.Consumer;

/**
 * The deregistration of a user (all authenticators, or the one of an AAID).
 */
public interface DeregisterBuilder extends Deregistration {
    DeregisterBuilder username(String username);

    DeregisterBuilder aaid(String aaid);

    DeregisterBuilder authorizationProvider(RegistrationPolicy authorizationProvider);

    DeregisterBuilder onSuccess(Runnable onSuccess);

    DeregisterBuilder onError(Consumer<ClientResponse> onError);
}
