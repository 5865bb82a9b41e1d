/*
 * Abstract name-and-tag value whose static factories both route through dispatchStatic. There,
 * remainder 4 builds a new ParamsBuilder, remainder 5 builds a Gson FieldsAdapter and any other
 * remainder gives null.
 */
package app.auth;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AdapterFactory4 {
    public abstract String getName();

    public abstract String getTag();

    public abstract Object invoke(int i, Object... objArr);

    public static ParamBuilder create() {
        return (ParamBuilder) dispatchStatic(237476, new Object[0]);
    }

    public static TypeAdapter<AdapterFactory4> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(194037, gson);
    }

    public static Object dispatchStatic(int index, Object... args) {
        int mod = index % (EntropySource.nextInt2() ^ 0x512bda34);
        if (mod == 4) {
            return new ParamsBuilder();
        }
        if (mod != 5) {
            return null;
        }
        // The adapter maps two string fields named name and tag, in that order. It reads them with
        // getName and getTag and rebuilds a value from them as a ParamPair.
        return new FieldsAdapter<AdapterFactory4>((Gson) args[0], new String[] {"name", "tag"},
                new Type[] {String.class, String.class},
                value -> new Object[] {value.getName(), value.getTag()},
                values -> new ParamPair((String) values[0], (String) values[1]));
    }
}
