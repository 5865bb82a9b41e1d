/*
 * Abstract result type with description, title and settings accessors. Through dispatch,
 * getDefault supplies a ModelBuilder as its QueryBuilder and typeAdapter supplies an
 * AttestationRecord4.GsonTypeAdapter.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ConfigSource implements ResultHolder {

    public abstract String getDescription();

    public abstract String getTitle();

    public abstract AdapterProvider getSettings();

    public abstract Object invoke(int _fnId, Object... _args);

    public static QueryBuilder getDefault() {
        return (QueryBuilder) dispatch(278023);
    }


    // Selects the member by id modulo a runtime key.
    public static Object dispatch(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 7: {
                return new ModelBuilder();
            }
            case 8: {
                // typeAdapter casts this adapter to TypeAdapter<ConfigSource>, an unchecked
                // generic cast.
                return new AttestationRecord4.GsonTypeAdapter((Gson) _args[0]);
            }
        }
        return null;
    }

    public static TypeAdapter<ConfigSource> typeAdapter(Gson gson) {
        return (TypeAdapter<ConfigSource>) dispatch(139016, gson);
    }


}
