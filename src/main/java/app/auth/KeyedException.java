package app.auth;

import java.util.Objects;

/**
 * Carries the HttpResponse that caused a failure, passing a network error derived from it to the
 * superclass.
 */
public class KeyedException extends WrappedException2 {
    /**
     * Being transient, the response is left out of Java serialization.
     */
    private final transient HttpResponse key;

    public KeyedException(String str, HttpResponse httpResponse) {
        // Java requires the super call to come first, so the response reaches networkErrorOf
        // before the null check on the next line runs.
        super(str, RequestInfo.networkErrorOf(httpResponse));
        Objects.requireNonNull(httpResponse);
        this.key = httpResponse;
    }

    public HttpResponse getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            // When super.equals accepts obj, obj is cast to KeyedException and the two responses
            // are compared with Objects.equals.
            return Objects.equals(this.key, ((KeyedException) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.key);
    }
}
