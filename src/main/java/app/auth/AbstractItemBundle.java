/*
 * Abstract value type for a bundle that has a source, a name, a list of items and a factory.
 * Instances start from a builder, and Gson serialization uses an adapter declared elsewhere.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class AbstractItemBundle implements BundleModel {

    /**
     * Returns a fresh builder whose labels are already set to an immutable empty list.
     */
    public static RequestBuilder31 create() {
        return new ConfigBuilder16().withLabels(Collections.emptyList());
    }

    public static TypeAdapter<AbstractItemBundle> typeAdapter(Gson gson) {
        // The raw, unchecked cast lets the adapter nested in SessionModel act as the adapter for
        // this type.
        return (TypeAdapter) new SessionModel.GsonTypeAdapter(gson);
    }

    public abstract ServiceAdapter getSource();

    public abstract String getName();

    public abstract List<AdapterFactory5> getItems();

    public abstract Object invoke(int selector, Object... args);

    public abstract RequestBuilder31 getFactory();
}
