/*
 * Abstract transaction-info value with a label, a list of BiometricPromptInfo entries serialized
 * under the JSON key "transaction", a response builder and an authenticator provider. Static
 * create and typeAdapter both route through dispatchStatic, whose cases build either a
 * RequestBuilder13 with an empty interceptor list or a TransactionInfoImpl Gson adapter bound to
 * the given Gson.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public abstract class AbstractTransactionInfo implements ResultHolder {
    public static ClientConfigBuilder3 create() {
        return (ClientConfigBuilder3) dispatchStatic(124536);
    }

    public static TypeAdapter<AbstractTransactionInfo> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(49241, gson);
    }

    // Selects the factory by the code modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        // A remainder with no matching case falls through to return null, so create and
        // typeAdapter then return null instead of throwing.
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 8:{
                return new RequestBuilder13().setInterceptors(Collections.emptyList());
            }
            case 9: {
                // This case reads args[0] as the Gson instance, so a caller must pass it first, as
                // typeAdapter does.
                Gson root = (Gson) args[0];
                return new TransactionInfoImpl.GsonTypeAdapter(root);
            }
        }
        return null;
    }

    public abstract String getLabel();

    @SerializedName("transaction")
    public abstract List<BiometricPromptInfo> getTransactions();

    public abstract ClientConfigBuilder3 getResponse();

    public abstract AdapterProvider getAuthenticator();

    /**
     * Subclasses supply their own code-based dispatch in the same style as dispatchStatic.
     */
    public abstract Object dispatch(int code, Object... args);
}
