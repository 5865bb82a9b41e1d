/*
 * Function that casts its input to HttpResponse and returns its server value.
 */
package app.auth;

import java.util.function.Function;

public final class ServerMapper2 implements Function
{
    @Override
    public final Object apply(Object o) {
        return ((HttpResponse)o).server();
    }
}
