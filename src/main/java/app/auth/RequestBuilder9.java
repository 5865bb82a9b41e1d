/*
 * Abstract fluent builder: withUri and withName return a builder for chaining, invoke dispatches
 * on an integer id, and build produces a RedeemToken2.
 */
package app.auth;

import java.net.URI;

public abstract class RequestBuilder9 {

    public abstract RequestBuilder9 withUri(URI uri);

    public abstract RequestBuilder9 withName(String value);

    public abstract Object invoke(int id, Object... args);

    public abstract RedeemToken2 build();
}
