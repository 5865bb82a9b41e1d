package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.RegistrationOptions;

/** Deregisters a user's authenticators on the server (implemented by UserDeregistrar). */
public interface SessionDeregistrar {
    /** Deregisters the user's authenticator with this AAID. */
    void deregister(String username, String aaid, RegistrationOptions options, Runnable onSuccess,
                    Consumer<ClientResponse> onError, EntrySource authorizationProvider);

    /** Deregisters all the user's authenticators. */
    void deregisterAll(String username, RegistrationOptions options, Runnable onSuccess,
                       Consumer<ClientResponse> onError, EntrySource authorizationProvider);
}
