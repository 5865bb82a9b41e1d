package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * okhttp's {@link Headers} under the name the SDK uses (Headers is final, so this holds one).
 * A header without a name (its name is a hidden string) cannot be sent and is left out.
 */
public final class NameValueTable {
    public final Headers raw;

    public NameValueTable(Headers raw) {
        this.raw = raw;
    }

    public String get(String name) {
        return raw.get(name);
    }

    public Map<String, List<String>> toMap() {
        return raw.toMultimap();
    }

    public Builder newBuilder() {
        return new Builder(raw.newBuilder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameValueTable && raw.equals(((NameValueTable) other).raw);
    }

    @Override
    public int hashCode() {
        return raw.hashCode();
    }

    @Override
    public String toString() {
        return raw.toString();
    }

    /** okhttp's Headers.Builder. */
    public static final class Builder {
        public final Headers.Builder raw;

        public Builder() {
            this(new Headers.Builder());
        }

        Builder(Headers.Builder raw) {
            this.raw = raw;
        }

        public Builder add(String name, String value) {
            if (!name.isEmpty()) {
                raw.add(name, value);
            }
            return this;
        }

        public Builder set(String name, String value) {
            if (!name.isEmpty()) {
                raw.set(name, value);
            }
            return this;
        }

        public NameValueTable build() {
            return new NameValueTable(raw.build());
        }
    }
}
