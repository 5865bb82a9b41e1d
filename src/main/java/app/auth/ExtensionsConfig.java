/*
 * Abstract Gson-mapped value with a name, Metadata options and a list of ClientSettings read from
 * the JSON key exts; the static defaults() and typeAdapter calls route through dispatch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public abstract class ExtensionsConfig {

    public abstract String getName();

    public abstract Metadata getOptions();

    @SerializedName("exts")
    public abstract List<ClientSettings> getExts();

    public static AuthenticatorInfoBuilder defaults() {
        return (AuthenticatorInfoBuilder) dispatch(26071);
    }

    public static TypeAdapter<app.auth.ExtensionsConfig> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(98472, gson);
    }

    public abstract Object invoke(int switchNumber, Object... args);

    public static Object dispatch(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            // The default builder is given Metadata.DEFAULT as its attestation and an empty entry
            // list before it is returned.
            case 7:
                return new ResultBuilder()
                        .setAttestation(Metadata.DEFAULT)
                        .setEntries(Collections.emptyList());
            case 8:
                // Each call makes a new adapter bound to the given Gson instance.
                return new ResponseEnvelope.GsonTypeAdapter((Gson) args[0]);
            default:
                return null;
        }
    }
}
