package unnamed;

import java.io.IOException;

/** okhttp's {@link okhttp3.Interceptor} with the SDK's types (as ChainHandler, another spelling). */
public interface RequestInterceptor extends okhttp3.Interceptor {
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
