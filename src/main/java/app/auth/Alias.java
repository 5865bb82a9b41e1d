package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A UAF 16-bit code: the attestation types of the metadata (basic full 0x3E07, basic surrogate
 * 0x3E08, the key attestation extension 0x3E09) and the key info of an authenticator request.
 * In JSON it is the number.
 */
public enum Alias {
    DEFAULT(0),
    CHALLENGE_BOUND(1),
    PASSWORD(2),
    FALLBACK(3),
    SUPPORTED(0x3E07),
    UNSUPPORTED(0x3E08),
    EXTENSION_ID(0x3E09);

    private final int value;

    Alias(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Alias of(int value) {
        for (Alias alias : values()) {
            if (alias.value == value) {
                return alias;
            }
        }
        throw new IllegalArgumentException(String.valueOf(value));
    }

    public static TypeAdapter<Alias> typeAdapter(Gson gson) {
        return new TypeAdapter<Alias>() {
            @Override
            public void write(JsonWriter out, Alias alias) throws IOException {
                if (alias == null) {
                    out.nullValue();
                } else {
                    out.value(alias.value);
                }
            }

            @Override
            public Alias read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return of(in.nextInt());
            }
        };
    }
}
