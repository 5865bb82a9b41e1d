package unnamed;

import okhttp3.HttpUrl;

/** okhttp's {@link HttpUrl} as another SDK file names it (HttpUrl is final, so this holds one). */
public final class WebAddress {
    public final HttpUrl raw;

    public WebAddress(HttpUrl raw) {
        this.raw = raw;
    }

    @Override
    public String toString() {
        return raw.toString();
    }

    /** HttpUrl.Builder: parse(base, input) reads a URL, relative to base where one is given. */
    public static final class Builder {
        private HttpUrl url;

        public Builder parse(WebAddress base, String input) {
            url = base == null ? HttpUrl.get(input) : base.raw.resolve(input);
            if (url == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            return this;
        }

        public WebAddress build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new WebAddress(url);
        }
    }
}
