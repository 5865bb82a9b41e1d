package app.auth;

import java.util.Objects;

import unnamed.KeyEncoding;

/** Builds a {@link TlvAuthenticatorState}: protocol version, optional app id, session id, optional KHAccessToken, remove-settings flag. */
final class BoolExpression extends ExpressionBuilder {
    private int protocolVersion;
    private KeyEncoding appId;
    private KeyEncoding sessionId;
    private KeyEncoding khAccessToken;
    private boolean removeSettings;

    @Override
    public ExpressionBuilder withBool(boolean removeSettings) {
        this.removeSettings = removeSettings;
        return this;
    }

    @Override
    public ExpressionBuilder withInt(int protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    @Override
    public ExpressionBuilder withArg(KeyEncoding sessionId) {
        this.sessionId = Objects.requireNonNull(sessionId);
        return this;
    }

    @Override
    public ExpressionBuilder simplify(KeyEncoding appId) {
        this.appId = appId;
        return this;
    }

    @Override
    public ExpressionBuilder negate(KeyEncoding khAccessToken) {
        this.khAccessToken = khAccessToken;
        return this;
    }

    @Override
    public TlvAuthenticatorState build() {
        Objects.requireNonNull(sessionId);
        return new TransactionRecord(protocolVersion, appId, sessionId, khAccessToken, removeSettings, null);
    }
}
