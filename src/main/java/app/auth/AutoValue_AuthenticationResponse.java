package app.auth;

import unnamed.KeyEncoding;

/** The value class of {@link AuthenticationResponse} and its builder. */
final class AutoValue_AuthenticationResponse extends AuthenticationResponse {

    private final KeyEncoding keyHandleValue;
    private final KeyEncoding protocolBytes;
    private final KeyEncoding transactionContentValue;
    private final KeyEncoding transactionContentHashValue;
    private final KeyEncoding userVerifyTokenValue;
    private final KeyEncoding signedDataValue;
    private final int versionNumber;
    private final KeyEncoding appIdValue;

    private AutoValue_AuthenticationResponse(Builder builder) {
        this.keyHandleValue = builder.keyHandleValue;
        this.protocolBytes = builder.protocolBytes;
        this.transactionContentValue = builder.transactionContentValue;
        this.transactionContentHashValue = builder.transactionContentHashValue;
        this.userVerifyTokenValue = builder.userVerifyTokenValue;
        this.signedDataValue = builder.signedDataValue;
        this.versionNumber = builder.versionNumber;
        this.appIdValue = builder.appIdValue;
    }

    @Override
    public KeyEncoding keyHandleValue() {
        return keyHandleValue;
    }

    @Override
    public KeyEncoding protocolBytes() {
        return protocolBytes;
    }

    @Override
    public KeyEncoding transactionContentValue() {
        return transactionContentValue;
    }

    @Override
    public KeyEncoding transactionContentHashValue() {
        return transactionContentHashValue;
    }

    @Override
    public KeyEncoding userVerifyTokenValue() {
        return userVerifyTokenValue;
    }

    @Override
    public KeyEncoding signedDataValue() {
        return signedDataValue;
    }

    @Override
    public int versionNumber() {
        return versionNumber;
    }

    @Override
    public KeyEncoding appIdValue() {
        return appIdValue;
    }

    /** Collects the fields; the protocol bytes and the signed data are required. */
    static final class Builder {
        private KeyEncoding keyHandleValue;
        private KeyEncoding protocolBytes;
        private KeyEncoding transactionContentValue;
        private KeyEncoding transactionContentHashValue;
        private KeyEncoding userVerifyTokenValue;
        private KeyEncoding signedDataValue;
        private int versionNumber;
        private KeyEncoding appIdValue;

        Builder() {
        }

        public Builder keyHandleValue(KeyEncoding keyHandleValue) {
            this.keyHandleValue = keyHandleValue;
            return this;
        }

        public Builder protocolBytes(KeyEncoding protocolBytes) {
            this.protocolBytes = protocolBytes;
            return this;
        }

        public Builder transactionContentValue(KeyEncoding transactionContentValue) {
            this.transactionContentValue = transactionContentValue;
            return this;
        }

        public Builder transactionContentHashValue(KeyEncoding transactionContentHashValue) {
            this.transactionContentHashValue = transactionContentHashValue;
            return this;
        }

        public Builder userVerifyTokenValue(KeyEncoding userVerifyTokenValue) {
            this.userVerifyTokenValue = userVerifyTokenValue;
            return this;
        }

        public Builder signedDataValue(KeyEncoding signedDataValue) {
            this.signedDataValue = signedDataValue;
            return this;
        }

        public Builder setVersionNumber(int versionNumber) {
            this.versionNumber = versionNumber;
            return this;
        }

        public Builder appIdValue(KeyEncoding appIdValue) {
            this.appIdValue = appIdValue;
            return this;
        }

        public AuthenticationResponse build() {
            if (protocolBytes == null || signedDataValue == null) {
                throw new IllegalStateException("Missing required properties:"
                        + (protocolBytes == null ? " protocolBytes" : "")
                        + (signedDataValue == null ? " signedDataValue" : ""));
            }
            return new AutoValue_AuthenticationResponse(this);
        }
    }
}
