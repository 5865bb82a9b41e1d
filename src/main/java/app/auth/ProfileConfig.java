/*
 * An abstract configuration with a label, two sets and a dispatch method. createDefault starts a
 * RedeemRequestBuilder, and typeAdapter supplies a Gson adapter from Subscriptions.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Set;

public abstract class ProfileConfig {
    public abstract String getLabel();

    public abstract Set<FactoryBase> getEntries();

    public abstract Set<DispatchTarget> getRules();

    public abstract Object dispatch(int code, Object... args);

    public static ConfigBuilder34 createDefault() {
        // Both sets start as the shared immutable empty set, so a default builder has no flags or
        // tags.
        return new RedeemRequestBuilder().withFlags(Collections.EMPTY_SET).withTags(Collections.EMPTY_SET);
    }

    public static TypeAdapter<ProfileConfig> typeAdapter(final Gson gson) {
        return new Subscriptions.GsonTypeAdapter(gson);
    }
}
