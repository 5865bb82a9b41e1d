package app.auth;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/** One authenticator registration assertion of a UAF registration response. */
public final class AdapterFactory5 {
    @SerializedName("assertionScheme")
    private final String assertionScheme;
    @SerializedName("assertion")
    private final String assertion;
    @SerializedName("tcDisplayPNGCharacteristics")
    private final List<ClientSettings> tcDisplayPNGCharacteristics;

    private AdapterFactory5(Builder builder) {
        this.assertionScheme = Objects.requireNonNull(builder.assertionScheme);
        this.assertion = Objects.requireNonNull(builder.assertion);
        this.tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
    }

    public static Builder defaultInstance() {
        return new Builder();
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public String getAssertion() {
        return assertion;
    }

    public List<ClientSettings> getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdapterFactory5)) {
            return false;
        }
        AdapterFactory5 that = (AdapterFactory5) o;
        return assertionScheme.equals(that.assertionScheme) && assertion.equals(that.assertion)
                && Objects.equals(tcDisplayPNGCharacteristics, that.tcDisplayPNGCharacteristics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(assertionScheme, assertion, tcDisplayPNGCharacteristics);
    }

    public static final class Builder {
        private String assertionScheme;
        private String assertion;
        private List<ClientSettings> tcDisplayPNGCharacteristics;

        public Builder withAaguid(String assertionScheme) {
            this.assertionScheme = assertionScheme;
            return this;
        }

        public Builder withSignCount(String assertion) {
            this.assertion = assertion;
            return this;
        }

        public Builder withPublicKey(List<ClientSettings> tcDisplayPNGCharacteristics) {
            this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
            return this;
        }

        public AdapterFactory5 build() {
            return new AdapterFactory5(this);
        }
    }

    public static TypeAdapter<AdapterFactory5> typeAdapter(Gson gson) {
        return new FieldsAdapter<AdapterFactory5>(gson,
                new String[] {"assertionScheme", "assertion", "tcDisplayPNGCharacteristics"},
                new Type[] {String.class, String.class, TypeToken.getParameterized(List.class, ClientSettings.class).getType()},
                value -> new Object[] {value.assertionScheme, value.assertion, value.tcDisplayPNGCharacteristics},
                values -> defaultInstance().withAaguid((String) values[0]).withSignCount((String) values[1])
                        .withPublicKey((List<ClientSettings>) values[2]).build());
    }
}
