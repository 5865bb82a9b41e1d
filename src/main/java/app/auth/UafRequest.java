/*
 * Gson-mapped UAF request carrying an operation (op, a KeyType) and a uafRequest string. Each is
 * exposed as an abstract getter plus an Optional-returning wrapper. defaultInstance and adapterFor
 * obtain a PromptBuilder or a UserRecord Gson TypeAdapter through dispatchAdapter, which selects
 * by remainder.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import unnamed.AuthenticatorStatus2;
import com.google.gson.annotations.SerializedName;

public abstract class UafRequest {
    public static RequestBuilder5 defaultInstance(){return (RequestBuilder5) dispatchAdapter(101369);}

    // Dispatches on the code modulo a runtime key.
    public static Object dispatchAdapter(int code, Object... args) {
        switch (code % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            // Remainder 9 yields a new PromptBuilder, 10 a UserRecord adapter built from args[0],
            // which must be a Gson, and any other remainder returns null.
            case 9:
                return new PromptBuilder();
            case 10:
                Gson gson = (Gson) args[0];
                return new UserRecord.GsonTypeAdapter(gson);
            default:
                return null;
        }
    }

    public static TypeAdapter<UafRequest> adapterFor(Gson gson){return (TypeAdapter<UafRequest>) dispatchAdapter(107162,gson);}

    @SerializedName("op")
    public Optional<KeyType> operation() {
        return NullableOptional25.ofNullable(getOperation());
    }

    @SerializedName("op")
    public abstract KeyType getOperation();

    public Optional<String> uafRequest() {
        // A null string from getUafRequest becomes Optional.empty().
        return Optional.ofNullable(getUafRequest());
    }

    @SerializedName("uafRequest")
    public abstract String getUafRequest();

    public abstract Object invoke(int i, Object... objArr);

    public abstract AuthenticatorStatus2 getMetadata();
}
