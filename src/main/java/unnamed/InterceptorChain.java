package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Function;

/** okhttp's interceptor chain seen with the SDK's request and response types. */
final class InterceptorChain implements ChainHandler.Chain, RequestInterceptor.Chain {
    private final okhttp3.Interceptor.Chain chain;

    private InterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
    }

    /** Runs an SDK interceptor on okhttp's chain; an I/O failure inside it reaches okhttp as such. */
    static okhttp3.Response run(okhttp3.Interceptor.Chain chain, Function<InterceptorChain, HttpResponse> interceptor)
            throws IOException {
        try {
            return interceptor.apply(new InterceptorChain(chain)).raw;
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    @Override
    public HttpRequest request() {
        return HttpRequest.of(chain.request());
    }

    @Override
    public HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(chain.proceed(request.toRequest()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
