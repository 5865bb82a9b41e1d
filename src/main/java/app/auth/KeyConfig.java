/*
 * Abstract description of a key's settings, such as its type, identifiers, flags, nonce and
 * endpoint, with four accessors carrying @SerializedName names. Static factories go through
 * handle, which takes a fixed code modulo a runtime value. One remainder returns a Gson type
 * adapter from KeyConfigImpl; another returns a builder preset with default flags.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.URI;

import com.google.gson.annotations.SerializedName;

public abstract class KeyConfig {

    public abstract Category getKeyType();

    public abstract String getName();

    public abstract int getVersion();

    @SerializedName("appID")
    public abstract String getAppId();

    @SerializedName("callerID")
    public abstract String getCallerId();

    @SerializedName("keyID")
    public abstract String getKeyId();

    public abstract boolean isTrusted();

    @SerializedName("createdPre2_0")
    public abstract boolean isLegacyCreated();

    public abstract boolean isEnabled();

    public abstract String getTag();

    public abstract String getNonce();

    public abstract URI getEndpoint();

    public abstract boolean isRequireUserAuth();

    public abstract Object dispatch(int code, Object... args);

    // Dispatches on code modulo a runtime-derived key.
    public static Object handle(int code, Object... args) {
        // Remainder 18 returns a preset builder and 19 returns a type adapter for args[0]; any
        // other remainder returns null.
        int selector = code % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 18) {
            if (selector != 19) {
                return null;
            }
            Gson gson = (Gson) args[0];
            return new KeyConfigImpl.GsonTypeAdapter(gson);
        }
        // Preset values: DSA public key as the body, redirects off, not secure, cached, not
        // enabled.
        return new RequestBuilder43()
                .setBody(SecretType.DSA_PUBLIC_KEY)
                .setFollowRedirects(false)
                .setSecure(false)
                .setCached(true)
                .setEnabled(false);
    }

    public static TypeAdapter<KeyConfig> typeAdapter(Gson gson) {
        // Passes the Gson instance as args[0], which the adapter branch casts back.
        return (TypeAdapter) handle(214323, gson);
    }

    public static CredentialsBuilder builder() {
        return (CredentialsBuilder) handle(208530);
    }

    public abstract CredentialsBuilder toBuilder();

}
