/*
 * Abstract value type for a biometric prompt with a title, optional PNG display characteristics
 * and a state, plus static factories for its builder and its Gson adapter. The characteristics
 * getter is serialized under the tcDisplayPNGCharacteristics key, and displayPngCharacteristics
 * wraps it so absence shows up as an empty Optional instead of null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public abstract class BiometricPromptInfo {

    public abstract String getTitle();

    @SerializedName(value = "tcDisplayPNGCharacteristics")
    public abstract ResultData getTcDisplayPngCharacteristics();

    public abstract AuthState2 getState();

    public Optional<ResultData> displayPngCharacteristics() {
        return Nullable.ofNullable(getTcDisplayPngCharacteristics());
    }

    public static BiometricPromptBuilder3 newBuilder() {
        return (BiometricPromptBuilder3) dispatch(5798);
    }

    public static TypeAdapter<BiometricPromptInfo> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(167975, gson);
    }

    /**
     * Shared by newBuilder and typeAdapter; an id matching neither case returns null, which the
     * callers' casts pass through unchanged.
     */
    public static Object dispatch(int id, Object... args) {
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            case 6:
                return new RequestBuilder11();
            case 7:
                Gson gson = (Gson) args[0];
                return new RequestTypeAdapterFactory.GsonTypeAdapter(gson);
            default:
                return null;
        }
    }

    public abstract Object invoke(int id, Object... args);
}
