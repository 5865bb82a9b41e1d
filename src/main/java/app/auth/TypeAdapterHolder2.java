/*
 * An abstract holder of a names list and a ShortPairAdapter schema, with static factories for a
 * default builder and a Gson TypeAdapter. Both factories go through one seed-keyed switch that
 * returns null when the remainder matches no case.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class TypeAdapterHolder2 {
    public abstract List<String> getNames();

    public abstract ShortPairAdapter getSchema();

    public abstract Object invoke(int op, Object... args);

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 4: {
                // The builder starts with the shared immutable empty list as its names.
                return new KeyListBuilder().withNames(Collections.EMPTY_LIST);
            }
            case 5: {
                final Gson gson = (Gson) args[0];
                // The adapter is bound to the given Gson, so it uses that instance's
                // configuration.
                return new ItemBundle.GsonTypeAdapter(gson);
            }
            default: {
                return null;
            }
        }
    }

    public static ConfigBuilder5 createDefault() { return (ConfigBuilder5) dispatchStatic(118740); }

    public static TypeAdapter<TypeAdapterHolder2> typeAdapter(Gson gson) { return (TypeAdapter) dispatchStatic(46341, gson); }
}
