package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * okhttp's {@link OkHttpClient} as the SDK builds it (its Builder read as fields). The client
 * built here is a real OkHttpClient; {@link #prepare} makes an okhttp call.
 */
public final class HttpClient {
    public final OkHttpClient raw;

    public HttpClient(Builder builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        for (Interceptor interceptor : builder.interceptors) {
            b.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : builder.networkInterceptors) {
            b.addNetworkInterceptor(interceptor);
        }
        CookieJar cookies = builder.cookieHandler != null ? builder.cookieHandler : builder.cookieStorage;
        if (cookies != null) {
            b.cookieJar(cookies);
        }
        if (builder.connectionManager != null) {
            b.connectionPool(builder.connectionManager.raw);
        }
        if (builder.sslSocketFactory != null && builder.trustManager != null) {
            b.sslSocketFactory(builder.sslSocketFactory, builder.trustManager);
        }
        if (builder.factors != null) {
            List<Protocol> protocols = new ArrayList<>();
            for (Object factor : builder.factors) {
                protocols.add((Protocol) factor);
            }
            b.protocols(protocols);
        }
        b.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS);
        b.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        b.writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        b.callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS);
        this.raw = b.build();
    }

    /** OkHttpClient.newCall. */
    public HttpCall prepare(HttpRequest request) {
        return new HttpCall(raw.newCall(request.toRequest()));
    }

    /** OkHttpClient.Builder; timeouts in milliseconds as okhttp keeps them (see Timeouts). */
    public static class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public final List<Interceptor> networkInterceptors = new ArrayList<>();
        public CookieProvider cookieHandler;
        public CookieStorage cookieStorage;
        public ConnectionManager connectionManager;
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
        /** The protocols; {@code cachedFactors} is the route database okhttp drops when they change. */
        public List factors;
        public Object cachedFactors;
        /** The route database okhttp drops when the TLS settings change, and the chain cleaner. */
        public Object routeCache;
        public CertificateChainCleaner chainCleaner;
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public int writeTimeout = 10_000;
        public int callTimeout;
    }
}
