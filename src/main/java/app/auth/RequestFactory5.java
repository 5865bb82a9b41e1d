/*
 * Function that casts its input to HttpResponse and returns HttpResponseSnapshot.create of it;
 * other types throw ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class RequestFactory5 implements Function {
    @Override
    public final Object apply(final Object o) {
        return HttpResponseSnapshot.create((HttpResponse) o);
    }
}
