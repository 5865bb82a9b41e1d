/*
 * Consumer that casts each value to Integer and passes it, with the stored subject, to
 * RequestBuilder25.setCountStatic.
 */
package app.auth;

import java.util.function.Consumer;

public final class IntegerSink3 implements Consumer {
    public final RequestBuilder25 subject;

    public IntegerSink3(RequestBuilder25 subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(Object object) {
        RequestBuilder25.setCountStatic(subject, (Integer) object);
    }
}
