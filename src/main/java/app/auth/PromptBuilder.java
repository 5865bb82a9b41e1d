package app.auth;

import unnamed.AuthenticatorStatus2;

/** Builder of a UafRequest: the status is required, the operation and the UAF request text are optional. */
final class PromptBuilder extends RequestBuilder5 {
    private AuthenticatorStatus2 metadata;
    private KeyType operation;
    private String uafRequest;

    @Override
    public RequestBuilder5 withMethod(String sign) {
        this.uafRequest = sign;
        return this;
    }

    @Override
    public RequestBuilder5 withKey(KeyType keyType) {
        this.operation = keyType;
        return this;
    }

    @Override
    public RequestBuilder5 withBody(AuthenticatorStatus2 body) {
        if (body == null) {
            throw new NullPointerException("Null metadata");
        }
        this.metadata = body;
        return this;
    }

    @Override
    public UafRequest getRequestHeaders() {
        if (metadata == null) {
            throw new IllegalStateException("Missing required properties: metadata");
        }
        return new UserRecord(metadata, operation, uafRequest);
    }
}
