package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** A registered UAF key as a server names it: the authenticator's AAID and the key ID. */
public final class KeyIds {
    @SerializedName("aaid")
    private final String sessionId;
    @SerializedName("keyID")
    private final String keyId;

    private KeyIds(String sessionId, String keyId) {
        this.sessionId = sessionId;
        this.keyId = keyId;
    }

    public static Builder instance() {
        return new Builder();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getKeyId() {
        return keyId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyIds && sessionId.equals(((KeyIds) o).sessionId) && keyId.equals(((KeyIds) o).keyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, keyId);
    }

    public static final class Builder {
        private String sessionId;
        private String keyId;

        public Builder withSessionId(String aaid) {
            this.sessionId = aaid;
            return this;
        }

        public Builder withKeyId(String keyId) {
            this.keyId = keyId;
            return this;
        }

        public KeyIds build() {
            return new KeyIds(Objects.requireNonNull(sessionId), Objects.requireNonNull(keyId));
        }
    }
}
