package unnamed;

import okhttp3.HttpUrl;

/**
 * okhttp's {@link HttpUrl} as the SDK reads it: {@code value} is the whole URL, {@code head} the
 * host and {@code tail} the port.
 */
public final class RequestTarget {
    public final HttpUrl httpUrl;
    public final String value;
    public final String head;
    public final int tail;

    public RequestTarget(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.value = httpUrl.toString();
        this.head = httpUrl.host();
        this.tail = httpUrl.port();
    }

    @Override
    public String toString() {
        return value;
    }
}
