package app.auth;

import java.util.Objects;

import unnamed.Content;

/** A registered UAF key: its application, the account it belongs to and its key ID. */
public final class KeyParams2 {
    private final String appId;
    private final Credentials3 credentials;
    private final String keyId;
    private final boolean trusted;

    private KeyParams2(Builder builder) {
        this.appId = builder.appId;
        this.credentials = Objects.requireNonNull(builder.credentials);
        this.keyId = Objects.requireNonNull(builder.keyId);
        this.trusted = builder.trusted;
    }

    public static Builder getDefault() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public Credentials3 getCredentials() {
        return credentials;
    }

    public Credentials3 getAccount() {
        return credentials;
    }

    public Credentials3 getUserEntity() {
        return credentials;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getValueId() {
        return keyId;
    }

    public String getName() {
        return appId;
    }

    public String getSecret() {
        return keyId;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public Content toContent() {
        return credentials;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KeyParams2)) {
            return false;
        }
        KeyParams2 that = (KeyParams2) o;
        return Objects.equals(appId, that.appId) && credentials.equals(that.credentials)
                && keyId.equals(that.keyId) && trusted == that.trusted;
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, credentials, keyId, trusted);
    }

    @Override
    public String toString() {
        return "KeyParams2{appId=" + appId + ", account=" + credentials + ", keyId=" + keyId + ", trusted=" + trusted + "}";
    }

    public static final class Builder {
        private String appId;
        private Credentials3 credentials;
        private String keyId;
        private boolean trusted;

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withCredentials(Credentials3 credentials) {
            this.credentials = credentials;
            return this;
        }

        public Builder withKeyId(String keyId) {
            this.keyId = keyId;
            return this;
        }

        public Builder withTrusted(boolean trusted) {
            this.trusted = trusted;
            return this;
        }

        public KeyParams2 build() {
            return new KeyParams2(this);
        }
    }
}
