/*
 * Gson-mapped request metadata holding dispatch target ids, FIDO UAF credentials and a device id
 * under fixed JSON names. Both create() and typeAdapter() go through dispatchStatic. One case
 * prefills a TokenRequestBuilder and the other wraps the given Gson in a
 * CacheEntry.GsonTypeAdapter.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public abstract class ConfigBuilderBase implements RequestMetadata {

    @SerializedName("dispatchTargetIds")
    public abstract Set<String> getDispatchTargetIds();

    @SerializedName("fidoUafCredentials")
    public abstract Set<AuthToken3> getFidoUafCredentials();

    @SerializedName("deviceId")
    public abstract String getDeviceId();

    public abstract Object skeleton(final int id, final Object ... args);

    public static ConfigBuilder6 create() {
        return (ConfigBuilder6) dispatchStatic(46341);
    }

    public static Object dispatchStatic(final int id, final Object ... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case 5:
            // Prefilled defaults are a random UUID string as name, the current epoch milliseconds
            // as timeout, and empty immutable sets for rules and tags.
            return new TokenRequestBuilder()
                    .setPolicy(DispatchTarget2.DEFAULT)
                    .setName(UUID.randomUUID().toString())
                    .setTimeout(System.currentTimeMillis())
                    .setRules(Collections.emptySet())
                    .setTags(Collections.emptySet());
        case 6:
            final com.google.gson.Gson gson = (com.google.gson.Gson)args[0];
            return new CacheEntry.GsonTypeAdapter(gson);
        }
        // Unmatched remainders return null, so both create() and typeAdapter() may yield null.
        return null;
    }

    public static TypeAdapter<ConfigBuilderBase> typeAdapter(final Gson gson) {
        return (TypeAdapter) dispatchStatic(26070, gson);
    }

}
