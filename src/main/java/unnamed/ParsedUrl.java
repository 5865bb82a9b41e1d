package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/** A URL as okhttp's HttpUrl parses it; queryValues holds its query's names and values, alternating (null without a query). */
public final class ParsedUrl {
    public final List<String> queryValues;

    private ParsedUrl(HttpUrl url) {
        List<String> values = null;
        if (url.querySize() > 0) {
            values = new ArrayList<>();
            for (int i = 0; i < url.querySize(); i++) {
                values.add(url.queryParameterName(i));
                values.add(url.queryParameterValue(i));
            }
        }
        this.queryValues = values;
    }

    public static final class Builder {
        private HttpUrl url;

        public Builder parse(HttpUrl base, String input) {
            url = base == null ? HttpUrl.get(input) : base.resolve(input);
            return this;
        }

        public ParsedUrl build() {
            return new ParsedUrl(url);
        }
    }
}
