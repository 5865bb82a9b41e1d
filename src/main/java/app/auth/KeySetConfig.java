/*
 * Describes a key-set request, with Gson support. create starts a RequestBuilder34 preset with the
 * default dispatch target, a random UUID as name, the current time, and empty tag and label sets.
 * typeAdapter builds a FieldsAdapter that maps six named JSON fields to and from a
 * DefaultKeySetConfig. Both go through dispatch, which picks its branch from the opcode's
 * remainder against a ConstantProvider value.
 */
package app.auth;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public abstract class KeySetConfig implements RequestMetadata {
    @SerializedName("dispatchTargetIds")
    public abstract Set<String> dispatchTargetIds();

    @SerializedName("keyIds")
    public abstract Set<String> keyIds();

    public static ConfigBuilder20 create() {
        return (ConfigBuilder20) dispatch(263542);
    }

    public static TypeAdapter<KeySetConfig> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(156391, gson);
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 6:
                // A fresh UUID and timestamp are taken on each call, so two builders from create
                // differ in name and time.
                return new RequestBuilder34().setPolicy(DispatchTarget2.DEFAULT).setName(UUID.randomUUID().toString()).setTimestamp(System.currentTimeMillis()).setTags(Collections.EMPTY_SET).setLabels(Collections.EMPTY_SET);
            case 7:
                Gson gson = (Gson) args[0];
                // Names, types, extracted values and constructor arguments share one index order,
                // for example index 2 is creationTimeInEpochMillis in all four lists. A null at
                // index 2 becomes 0L, while the other slots pass through as read, so missing sets
                // arrive as null.
                return new FieldsAdapter<KeySetConfig>(gson, new String[] {"signingDispatchTargetId", "requestId",
                        "creationTimeInEpochMillis", "operation", "keyIds", "dispatchTargetIds"},
                        new Type[] {String.class, String.class, Long.class, DispatchTarget2.class,
                                TypeToken.getParameterized(Set.class, String.class).getType(),
                                TypeToken.getParameterized(Set.class, String.class).getType()},
                        value -> new Object[] {value.getSigningDispatchTargetId(), value.getRequestId(),
                                value.creationTimeInEpochMillis(), value.getOperation(), value.keyIds(), value.dispatchTargetIds()},
                        values -> new DefaultKeySetConfig((String) values[0], (String) values[1],
                                values[2] == null ? 0L : (Long) values[2], (DispatchTarget2) values[3],
                                (Set<String>) values[4], (Set<String>) values[5]));
            default:
                return null;
        }
    }

    /**
     * Subclasses supply their own instance-level dispatch.
     */
    public abstract Object dispatch2(int opcode, Object... args);
}
