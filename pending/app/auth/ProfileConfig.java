package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Set;

public abstract class ProfileConfig {
    public abstract String getLabel();

    public abstract Set<FactoryBase> getEntries();

    public abstract Set<DispatchTarget> getRules();

    public static ConfigBuilder34 createDefault() {
        return new RedeemRequestBuilder().withEntries(Collections.EMPTY_SET).withRules(Collections.EMPTY_SET);
    }

    public static TypeAdapter<ProfileConfig> typeAdapter(final Gson gson) {
        return new AutoValue_ProfileConfig.GsonTypeAdapter(gson);
    }
}
