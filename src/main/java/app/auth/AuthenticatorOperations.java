/*
 * Declares authenticator upkeep: removing one or all authenticators tied to a credential,
 * correcting the device id when needed, and syncing registration entries. Results and errors come
 * back through callbacks rather than return values. Every operation also takes the caller's
 * EntrySource and the RegistrationOptions.
 */
package app.auth;

import java.util.Collection;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.RegistrationOptions;
import unnamed.RegistrationEntry;
import unnamed.SyncResult;

public interface AuthenticatorOperations {
    void deleteAllAuthenticators(String credentialId, RegistrationOptions options, Runnable successCb, Consumer<ClientResponse> errorCb, EntrySource callerCallbacks);

    void deleteAuthenticator(String credentialId, String setupId, RegistrationOptions options, Runnable successCb, Consumer<ClientResponse> errorCb, EntrySource callerCallbacks);

    void fixDeviceIdIfNeeded(RegistrationOptions options, EntrySource callerCallbacks);

    void sync(Collection<RegistrationEntry> reportsData, RegistrationOptions options, Consumer<SyncResult> successCb, EntrySource callerCallbacks);
}
