/*
 * Gson-mapped value with name and target fields under fixed JSON names, plus a path and a long
 * value. name() and target() wrap the raw strings as Optionals through separate helpers. builder()
 * and typeAdapter() both go through dispatchStatic, which creates a DefaultValueBuilder or wraps
 * the given Gson in a CachedRecord.GsonTypeAdapter.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public abstract class TypeAdapterHolder {

    /**
     * The JSON key "name" binds to this accessor.
     */
    @SerializedName("name")
    public abstract String getName();
    /**
     * The JSON key "target" binds to getLabel, exposed through target().
     */
    @SerializedName("target")
    public abstract String getLabel();

    public abstract Object dispatch(final int id, final Object ... args);

    public abstract String getPath();

    public abstract long getValue();

    public Optional<String> name() {
        return NullableOptional2.of(getName());
    }

    public Optional<String> target() {
        return OptionalWrap4.wrap(getLabel());
    }

    public static ValueBuilder builder() {
        return (ValueBuilder) dispatchStatic(139017);
    }

    public static Object dispatchStatic(final int id, final Object ... args) {
        // Case 9 needs no arguments and case 10 needs a Gson. Any other remainder returns null, so
        // builder() and typeAdapter() may return null.
        switch (id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case  9:
            return new DefaultValueBuilder();
        case 10:
            final com.google.gson.Gson gson = (com.google.gson.Gson)args[0];
            return new CachedRecord.GsonTypeAdapter(gson);
        }
        return null;
    }

    public static TypeAdapter<TypeAdapterHolder> typeAdapter(final Gson gson) {
        return (TypeAdapter) dispatchStatic(153498, gson);
    }

    public abstract ValueBuilder toBuilder();

}
