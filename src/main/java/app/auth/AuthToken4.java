package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A signed token's claims: the device id, a nonce and the time it was issued.
 */
public abstract class AuthToken4 {
    public abstract String getDeviceId();

    public abstract String getNonce();

    public abstract long getTimestamp();

    public abstract Object invoke(int opcode, Object... args);

    public static ConfigBuilder22 builder() {
        return new TokenBuilder();
    }

    public static TypeAdapter<AuthToken4> typeAdapter(Gson gson) {
        return new Credential2.GsonTypeAdapter(gson);
    }
}
