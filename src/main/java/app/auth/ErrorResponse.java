/*
 * Models an error response whose four fields Gson binds by the names in SerializedName, through
 * abstract raw getters that subclasses implement. Public accessors wrap each raw value in an
 * Optional. Static factories for a builder and a Gson type adapter both go through dispatch. It
 * reduces the operation id modulo a divisor computed at call time and returns null for any
 * remainder without a case.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

abstract public class ErrorResponse {


    public static ResponseBuilder3 getDeviceInfo() {
        return (ResponseBuilder3) dispatch(2909);
    }

    // Routes an operation id to its implementation.
    public static Object dispatch(final int opId, final Object... args) {
        // Case 13 creates a fresh RecordBuilder5 on each call, and case 14 builds a
        // KeyValueRecord.GsonTypeAdapter around the given Gson instance.
        switch (opId % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 13: {
                return new RecordBuilder5();
            }
            case 14: {
                final Gson gson = (Gson) args[0];
                return new KeyValueRecord.GsonTypeAdapter(gson);
            }
            default:
                return null;
        }
    }

    /**
     * The adapter comes back from dispatch as an Object and is cast unchecked to the generic
     * TypeAdapter type.
     */
    public static TypeAdapter<ErrorResponse> typeAdapter(final Gson gson) {
        return (TypeAdapter<ErrorResponse>) dispatch(139022, gson);
    }

    public Optional<Integer> asmStatusCode() {
        return OptionalOf29.of(this.asmStatusCode2());
    }

    public Optional<Integer> clientErrorCode() {
        return OptionalOf20.toOptional(this.clientErrorCode2());
    }

    public Optional<String> clientErrorMessage() {
        return OptionalNullableUtil.ofNullable(this.clientErrorMessage2());
    }

    public Optional<String> deviceId() {
        return OptionalOf17.of(this.deviceId2());
    }

    /**
     * The raw getters are what Gson fills from the JSON keys; callers are expected to read the
     * Optional accessors above instead.
     */
    @SerializedName("asmStatusCode")

    public abstract Integer asmStatusCode2();

    @SerializedName("clientErrorCode")

    public abstract Integer clientErrorCode2();

    @SerializedName("clientErrorMessage")

    public abstract String clientErrorMessage2();

    public abstract Object invoke(int opId, Object... args);

    @SerializedName("deviceId")

    public abstract String deviceId2();

    public abstract ResponseBuilder3 getDeviceInfo2();
}
