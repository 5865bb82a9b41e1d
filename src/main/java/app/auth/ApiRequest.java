/*
 * Abstract response model for Gson. Subclasses supply the body, status, parser and raw uafRequest
 * text, and parseList turns that text into JsonModelBase items through a caller-supplied
 * TextCodec. The static factories adapter() and defaultParser() both go through dispatchParser,
 * which builds either a Gson type adapter or a RecordBuilder depending on the key's remainder.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public abstract class ApiRequest implements unnamed.HttpErrorResponse {
    public static Object dispatchParser(int i, Object... os) {
        // A remainder of 10 builds a ConfigValue.GsonTypeAdapter bound to the Gson in os[0], and 9
        // builds a new RecordBuilder. Any other remainder yields null.
        int i2 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i2 != 9) {
            return i2 != 10 ? null : new ConfigValue.GsonTypeAdapter((Gson) os[0]);
        }
        return new RecordBuilder();
    }

    public abstract SettingsBuilder2 getParser();

    public List<JsonModelBase> parseList(TextCodec textCodec) throws IOException {
        // The list is read from the uafRequest text, not from getBody().
        return textCodec.readList(getUafRequest(), JsonModelBase.class);
    }

    public abstract String getBody();

    public abstract Integer getStatus();

    @SerializedName("uafRequest")
    public abstract String getUafRequest();

    public abstract Object dispatch(int i, Object... objArr);

    public static TypeAdapter<ApiRequest> adapter(Gson gson) {
        // The raw cast does no generic check on what dispatchParser returns for this key.
        return (TypeAdapter) dispatchParser(159290, gson);
    }

    public static SettingsBuilder2 defaultParser() {
        return (SettingsBuilder2) dispatchParser(14489, new Object[0]);
    }
}
