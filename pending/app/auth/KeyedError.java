/*
 * Exception that carries the HTTP response it was built from. The constructor hands that response
 * to RequestInfo.networkErrorOf for the superclass and keeps it for getKey, equals and hashCode,
 * which all go through one private selector method.
 */
package app.auth;

import java.util.Objects;

public class KeyedError extends RegistrationException {

    /**
     * Transient, so Java serialization leaves the response out of the stream.
     */
    private final transient HttpResponse response;

    public KeyedError(String str, HttpResponse keyHolder) {
        super(str, RequestInfo.networkErrorOf(keyHolder));
        // The null check runs after super, so the response has already gone to networkErrorOf by
        // the time a null one is rejected.
        Objects.requireNonNull(keyHolder);
        this.response = keyHolder;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch151(145436, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch151(253304);
    }

    public HttpResponse getKey() {
        return (HttpResponse) dispatch151(72401);
    }

    private Object dispatch151(int n, Object... objectArray) {
        int selector = n % (KeyProviderE.nextInt3() ^ 0x512bda34);
        switch (selector) {
            case 1: {
                return this.response;
            }
            case 636: {
                Object obj = objectArray[0];
                if (!super.equals(obj)) {
                    return false;
                }
                KeyedError keyedError = (KeyedError) obj;
                return Objects.equals(this.response, keyedError.response);
            }
            case 1352: {
                return Objects.hash(super.hashCode(), this.response);
            }
        }
        // Selectors with no case here are passed to the superclass's dispatch2 and answered there.
        return super.dispatch2(selector, objectArray);
    }

    @Override
    public Object dispatch2(int n, Object... objectArray) {
        return this.dispatch151(n, objectArray);
    }
}
