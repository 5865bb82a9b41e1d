package app.auth;

import java.lang.reflect.Type;
import java.util.Optional;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import unnamed.AuthenticatorStatus2;

/** The server's answer to a registration request: its status, the operation and the UAF request. */
@JsonAdapter(RegistrationResponse.Reader.class)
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

    /** Reads the answer member by member: the SDK's Gson permits no reflection on its classes (ClassChecker). */
    public static final class Reader implements JsonDeserializer<RegistrationResponse> {
        @Override
        public RegistrationResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            RegistrationResponse response = new RegistrationResponse();
            response.status = context.deserialize(object.get("statusCode"), AuthenticatorStatus2.class);
            response.operation = context.deserialize(object.get("op"), KeyType.class);
            response.uafRequest = context.deserialize(object.get("uafRequest"), String.class);
            return response;
        }
    }
}
