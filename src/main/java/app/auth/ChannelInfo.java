/*
 * Gson-mapped channel description with four string properties (cid_pubkey, serverEndPoint,
 * tlsServerCertificate, tlsUnique). Each property is exposed as an abstract getter plus an
 * Optional-returning wrapper. The static factories obtain a builder or a TypeAdapter through
 * dispatchTypeAdapter, which selects the object by the remainder of a fixed code.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public abstract class ChannelInfo {
    public static StringPathBuilder defaultFactory() {
        return (StringPathBuilder) dispatchTypeAdapter(254859);
    }

    // Dispatches on the code modulo a runtime key.
    public static Object dispatchTypeAdapter(int code, Object... args) {
        // Remainder 11 yields a new RequestBuilder41, and 12 yields a GsonTypeAdapter built from
        // args[0]. Any other remainder returns null, which the callers' casts pass through
        // unchanged.
        switch (code % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 11:
                return new RequestBuilder41();
            case 12:
                // args[0] must be a Gson; calling with no arguments throws
                // ArrayIndexOutOfBoundsException.
                Gson gson = (Gson) args[0];
                return new ConfigEntry2.GsonTypeAdapter(gson);
            default:
                return null;
        }
    }

    public Optional<String> cidPubkey() {
        // A null key from getCidPubkey is passed to OptionalOfNullable12 rather than wrapped
        // directly.
        return OptionalOfNullable12.ofNullable(getCidPubkey());
    }

    @SerializedName("cid_pubkey")
    public abstract String getCidPubkey();

    public Optional<String> serverEndpoint() {
        return OptionalOfNullable7.of(getServerEndpoint());
    }

    @SerializedName("serverEndPoint")
    public abstract String getServerEndpoint();

    public Optional<String> tlsServerCertificate() {
        return NullableOptional22.ofNullable(getTlsServerCertificate());
    }

    @SerializedName("tlsServerCertificate")
    public abstract String getTlsServerCertificate();

    public Optional<String> tlsUnique() {
        return OptionalFactory12.wrap(getTlsUnique());
    }

    @SerializedName("tlsUnique")
    public abstract String getTlsUnique();

    public abstract Object dispatch(int i, Object... objArr);

    public static TypeAdapter<ChannelInfo> typeAdapterFor(Gson gson) {
        return (TypeAdapter<ChannelInfo>) dispatchTypeAdapter(196940,gson);
    }
}
