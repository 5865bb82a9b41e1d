package app.auth;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

import unnamed.AuthenticatorStatus2;

/** The server's answer to a registration request: its status, the operation and the UAF request. */
public final class RegistrationResponse {
    @SerializedName("statusCode")
    private AuthenticatorStatus2 status;
    @SerializedName("op")
    private KeyType operation;
    @SerializedName("uafRequest")
    private String uafRequest;

    private RegistrationResponse() {
    }

    public AuthenticatorStatus2 getMetadata() {
        return status;
    }

    public Optional<KeyType> operation() {
        return Optional.ofNullable(operation);
    }

    public Optional<String> uafRequest() {
        return Optional.ofNullable(uafRequest);
    }
}
