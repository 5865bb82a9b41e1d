package unnamed;

import java.net.URI;

import okhttp3.HttpUrl;

/** okhttp's {@link HttpUrl} under its shrunk name (HttpUrl is final, so this holds one). */
public final class lu3 {
    public final HttpUrl raw;

    public lu3(HttpUrl raw) {
        this.raw = raw;
    }

    /** HttpUrl.uri(). */
    public URI uri() {
        return raw.uri();
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
