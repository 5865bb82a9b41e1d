package app.auth;

import unnamed.KeyEncoding;

/**
 * The fields of an authenticator's sign command: the authenticator index and up to seven encoded values
 * (the first two required), built with {@link #tokenOptions()}. It is the {@link AuthenticationResponse}
 * that the sign command handler reads: final challenge, key handle access token, AppID, transaction
 * content and its hash, key handle, user verification token.
 */
public abstract class TokenCommand extends AuthenticationResponse {

    public abstract int getVersion();

    public abstract KeyEncoding getPrimary();

    public abstract KeyEncoding getSecondary();

    public abstract KeyEncoding getTertiary();

    public abstract KeyEncoding getQuaternary();

    public abstract KeyEncoding getQuinary();

    public abstract KeyEncoding getSenary();

    public abstract KeyEncoding getSeptenary();

    public static ExprBuilder tokenOptions() {
        return new RequestBuilder48();
    }

    @Override
    public int versionNumber() {
        return getVersion();
    }

    @Override
    public KeyEncoding protocolBytes() {
        return getPrimary();
    }

    @Override
    public KeyEncoding signedDataValue() {
        return getSecondary();
    }

    @Override
    public KeyEncoding appIdValue() {
        return getTertiary();
    }

    @Override
    public KeyEncoding transactionContentValue() {
        return getQuaternary();
    }

    @Override
    public KeyEncoding transactionContentHashValue() {
        return getQuinary();
    }

    @Override
    public KeyEncoding keyHandleValue() {
        return getSenary();
    }

    @Override
    public KeyEncoding userVerifyTokenValue() {
        return getSeptenary();
    }
}
