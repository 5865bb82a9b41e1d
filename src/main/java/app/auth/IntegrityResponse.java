/*
 * Abstract model of an integrity response that carries a UAF response string and an optional
 * context, with Gson names for both. The static factories route through dispatchStatic. Remainder
 * 8 yields a RequestBuilder30 builder, remainder 9 a Gson type adapter bound to the given Gson,
 * and anything else null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public abstract class IntegrityResponse {

    public static ResourceBuilder getInstance() {
        return (ResourceBuilder) dispatchStatic(220104);
    }

    // Routes static calls by operation code.
    public static Object dispatchStatic(int _op, Object... _args) {
        int index = (_op)%(0x512bda34^EntropySource.nextInt2());
        if (index != 8) {
            if (index != 9) {
                return null;
            }
            Gson gson = (Gson) _args[0];
            return new NamedValue4.GsonTypeAdapter(gson);
        }
        return new RequestBuilder30();
    }

    public static TypeAdapter<IntegrityResponse> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(153497, gson);
    }

    @SerializedName("uafResponse")
    public abstract String getUafResponse();

    @SerializedName("context")
    public abstract String getContext();

    /**
     * Wraps the nullable getContext result so callers test for presence instead of null.
     */
    public Optional<String> context() {
        // Can be absent
        return NullableOptional.nullableOptional(getContext());
    }

    public abstract Object invoke(int _method, Object... _args);

    public abstract ResourceBuilder toBuilder();
}
