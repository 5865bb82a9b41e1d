/*
 * Abstract view of an HTTP response's status, URL, body, headers and method. create uses dispatch
 * to build a CapturedResponse from those five accessors of a live HttpResponse. fromNetworkError
 * applies create only when the error is itself an HttpResponse, so other network errors give an
 * empty Optional.
 */
package app.auth;

import java.net.URI;
import java.util.Optional;

import unnamed.HeaderMap;

public abstract class HttpResponseSnapshot
    implements unnamed.HttpErrorInfo
{

    public HttpResponseSnapshot()
    {
    }

    @Override
    public abstract int statusCode();

    @Override
    public abstract URI requestUrl();

    @Override
    public abstract Optional body();

    @Override
    public abstract HeaderMap headers();

    @Override
    public abstract String method();

    public static HttpResponseSnapshot create(final HttpResponse response)
    {
        return (HttpResponseSnapshot)dispatch(159283, new Object[] {
            response
        });
    }

    public static Optional<HttpResponseSnapshot> fromNetworkError(final RequestInfo error)
    {
        // instanceof is false for null, so a null error also returns the empty Optional.
        if(error instanceof HttpResponse)
            return OptionalFactory11.of(create((HttpResponse)error));
        else
            return EmptyOptionals6.empty();
    }

    public static Object dispatch(final int code, final Object... args)
    {
        switch(code % (Constants.seed() ^ 0x512bda34))
        {
        case 3:
            // args[0] must be an HttpResponse, or the cast throws ClassCastException.
            final HttpResponse response = (HttpResponse)args[0];
            return new CapturedResponse(response.statusCode(), response.requestUrl(), response.body(), response.headers(), response.method());
        }
        return null;
    }

}
