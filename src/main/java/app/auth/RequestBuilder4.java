/*
 * RequestBuilder4 is an abstract fluent builder whose concrete subclasses set the URL, URI and
 * host and produce an OobResponse. withPath is concrete and forwards its string to withUrl through
 * a selector-checked dispatch.
 */
package app.auth;

import java.net.URI;

public abstract class RequestBuilder4 {
    private Object dispatch(int opcode, Object... args) {
        // Only remainder 2 calls withUrl with the first argument. Any other remainder returns
        // null, so withPath then returns null.
        return (opcode % (EntropySource.nextInt2() ^ 0x512bda34) != 2) ? null : withUrl((String) args[0]);
    }

    public abstract RequestBuilder4 withUrl(String str);

    public abstract RequestBuilder4 withUri(URI uri);

    public abstract RequestBuilder4 withHost(String str);

    public RequestBuilder4 withPath(String str) {
        return (RequestBuilder4) dispatch(156386, str);
    }

    public abstract OobResponse getConfig();

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
