/*
 * Abstract authentication request made of a raw username and a list of authenticators. Static
 * helpers create an empty builder and a Gson type adapter through one selector method, and of
 * chains the builder, the name and build into a request for just a username.
 */
package app.auth;

import ch.nevis.mobile.sdk.data.fidouaf.authentication.InitialAuthRequestTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public abstract class AuthRequest {

    public abstract String rawUsername();

    public Optional<String> username() {
        // Wraps the raw name, which may be absent, through NullableOptional17.ofNullable on every
        // call.
        return NullableOptional17.ofNullable(rawUsername());
    }

    public abstract List<BiometricPromptInfo> authenticators();

    public abstract Object invoke(int salt, Object... args);

    public static Builder defaultAdapter() {
        return (Builder) staticDispatch(156389);
    }

    // Selector 5 yields a builder with no authenticators, selector 6 the Gson type adapter.
    public static Object staticDispatch(int salt, Object... args) {
        int selector = salt % (KeyProviderE.nextInt3() ^ 0x512bda34);
        if (selector != 5) {
            if (selector != 6) {
                // Any other selector yields null, and defaultAdapter or adapterFor would hand that
                // null to their caller.
                return null;
            }
            Gson gson = (Gson) args[0];
            return new InitialAuthRequestTypeAdapter(gson);
        }
        // The builder starts from an empty authenticator list, so requests built from it carry
        // none unless a later step adds some.
        return new RequestBuilder50().withChildren(Collections.EMPTY_LIST);
    }

    /** The initial authentication request for a user, with no authenticators. */
    public static AuthRequest of(String username) {
        return defaultAdapter().withNameImpl(username).build();
    }

    public static TypeAdapter<AuthRequest> adapterFor(Gson gson) {
        return (TypeAdapter) staticDispatch(57926, gson);
    }
}
