/*
 * Consumer adapter that casts each accepted value to Integer and passes it, with the bound
 * builder, to RequestBuilder25.setTimeoutStatic.
 */
package app.auth;

import java.util.function.Consumer;

public final class IntegerSink2 implements Consumer {

    public final RequestBuilder25 target;

    public IntegerSink2(RequestBuilder25 target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        RequestBuilder25.setTimeoutStatic(this.target, (Integer) value);
    }
}
