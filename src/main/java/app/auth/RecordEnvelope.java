package app.auth;

import java.util.Objects;

import unnamed.KeyEncoding;

/** The value class of {@link AppRequest}, made by {@link RequestConfigBuilder}. */
final class RecordEnvelope extends AppRequest {
    private final int version;
    private final KeyEncoding appId;
    private final KeyEncoding challenge;
    private final KeyEncoding publicKey;
    private final Alias keyInfo;
    private final KeyEncoding secret;
    private final KeyEncoding verificationToken;

    RecordEnvelope(int version, KeyEncoding appId, KeyEncoding challenge, KeyEncoding publicKey, Alias keyInfo,
            KeyEncoding secret, KeyEncoding verificationToken) {
        this.version = version;
        this.appId = appId;
        this.challenge = challenge;
        this.publicKey = publicKey;
        this.keyInfo = keyInfo;
        this.secret = secret;
        this.verificationToken = verificationToken;
    }

    @Override
    public int version() {
        return version;
    }

    @Override
    public KeyEncoding rawAppId() {
        return appId;
    }

    @Override
    public KeyEncoding challenge() {
        return challenge;
    }

    @Override
    public KeyEncoding publicKey() {
        return publicKey;
    }

    @Override
    public Alias keyInfo() {
        return keyInfo;
    }

    @Override
    public KeyEncoding secret() {
        return secret;
    }

    @Override
    public KeyEncoding rawVerificationToken() {
        return verificationToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppRequest)) {
            return false;
        }
        AppRequest that = (AppRequest) o;
        return version == that.version() && Objects.equals(appId, that.rawAppId()) && challenge.equals(that.challenge())
                && publicKey.equals(that.publicKey()) && keyInfo == that.keyInfo() && secret.equals(that.secret())
                && Objects.equals(verificationToken, that.rawVerificationToken());
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, appId, challenge, publicKey, keyInfo, secret, verificationToken);
    }
}
