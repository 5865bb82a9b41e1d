/*
 * Abstract ResultHolder whose subclasses provide listItems and invoke. Its static factories go
 * through dispatchFactory, which picks a branch by key modulo a runtime value. The branches give a
 * RequestBuilder45 holding an empty list, or a Gson TypeAdapter built on the given Gson. Unmatched
 * remainders yield null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class JsonModelBase implements ResultHolder {
    public static QueryBuilder3 emptyAdapter() {
        return (QueryBuilder3) dispatchFactory(170869);
    }

    public static TypeAdapter<JsonModelBase> adapterFor(final Gson gson) {
        return (TypeAdapter<JsonModelBase>) dispatchFactory(34758, gson);
    }

    public abstract List<AuthToken3> listItems();

    public static Object dispatchFactory(int key, Object... args) {
        Object result = null;
        switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 5:
                result = new RequestBuilder45().withValues(Collections.EMPTY_LIST);
                break;

            case 6:
                Gson gson = (Gson) args[0];
                result = new AttestationRecord3.GsonTypeAdapter(gson);
                break;

        }
        return result;
    }

    public abstract Object invoke(int key, Object... args);
}
