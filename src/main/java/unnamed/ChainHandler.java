package unnamed;

import java.io.IOException;

/**
 * okhttp's {@link okhttp3.Interceptor} with the SDK's request and response types: okhttp calls the
 * inherited intercept, which hands the chain on to the SDK's intercept.
 */
public interface ChainHandler extends okhttp3.Interceptor {
    HttpResponse intercept(Chain chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return InterceptorChain.run(chain, c -> intercept((Chain) c));
    }

    interface Chain {
        HttpRequest request();

        HttpResponse proceed(HttpRequest request);
    }
}
