/*
 * Abstract error outcome that exposes a description, an error code, the server and the raw HTTP
 * error response. httpError adapts that response for ClientResponse.ErrorSource, and a static
 * selector creates the AuthResultBuilder that factory returns.
 */
package app.auth;

import java.util.Optional;

import unnamed.ClientResponse;
import unnamed.Config;
import unnamed.HttpErrorResponse;
import unnamed.RegistrationInput;

public abstract class ErrorResponse4 extends Outcome implements ClientResponse.ErrorSource {

    @Override
    public abstract String description();

    @Override
    public abstract Config errorCode();

    @Override
    public Optional<HttpErrorResponse> httpError() {
        // Calls response() on every access, so the Optional always reflects whatever the subclass
        // currently returns.
        return OptionalOfNullableHelper.ofNullableValue(response());
    }

    @Override
    public abstract RegistrationInput server();

    public abstract HttpErrorResponse response();

    @Override
    public abstract Object dispatch2(int salt, Object... args);

    // Only selector 6 is handled: it creates the default adapter.
    public static Object staticDispatch(int salt, Object... args) {
        if (salt % (KeyProviderE.nextInt3() ^ 0x512bda34) != 6) {
            // Any selector other than 6 gives null, which factory would return as is.
            return null;
        }
        return new AuthResultBuilder();
    }

    public static TlvAwareAdapter factory() {
        return (TlvAwareAdapter) staticDispatch(228790);
    }
}
