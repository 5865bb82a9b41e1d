/*
 * Function that casts its argument to HttpResponse and converts it with
 * HttpResponseSnapshot.fromNetworkError.
 */
package app.auth;

import java.util.function.Function;

public final class NetworkErrorMapper implements Function {

    @Override
    public final Object apply(Object response) {

        return HttpResponseSnapshot.fromNetworkError((HttpResponse) response);
    }
}
