/*
 * Creates TaskDispatcher2 entry sources, each backed by a newly built HttpClient whose credentials
 * come either from stored cookies or from a Token. RegistrationPolicy and SessionState variants
 * are inspected and routed to the cookie path or the Token path, and the case with no input uses
 * an empty cookie list. Both paths start from newBuilder, which applies the shared interceptors,
 * timeouts, cookie storage and connection manager held in the fields. Each path then adds its own
 * cookie handler, and for a Token, an AuthInterceptor2.
 */
package app.auth;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

import unnamed.ConnectionManager;
import unnamed.CookieStorage;
import unnamed.HttpClient;
import unnamed.Token;
import unnamed.KeyMixer;
import unnamed.RegistrationPolicy;
import unnamed.ServerConfig;
import unnamed.SessionState;
import unnamed.StoredCookie;
import unnamed.Timeouts;

public class HttpClientFactory implements ResultSource {

    /**
     * Supplies the base HttpClient.Builder; every build starts from a new createBuilder result.
     */
    private final CallbackBuilderFactory clientConfig;
    /**
     * Supplies the single timeout, in seconds, that newBuilder applies to the connect, read, write
     * and whole-call limits.
     */
    private final ServerConfig requestSettings;
    /**
     * cookieJar and connectionPool are set as cookieStorage and connectionManager on every
     * builder, so all clients built here share those same instances.
     */
    private final CookieStorage cookieJar;
    private final ConnectionManager connectionPool;
    /**
     * interceptor and then networkInterceptor are both added to each builder's networkInterceptors
     * list.
     */
    private final Interceptor interceptor;
    private final Interceptor networkInterceptor;
    /**
     * tlsFactory, authenticator and eventListener play no part in building the client. They are
     * passed unchanged to every TaskDispatcher2.
     */
    private final TaskExecutor tlsFactory;
    private final RequestQueue authenticator;
    private final ServerUrlResolver eventListener;

    public HttpClientFactory(
            CallbackBuilderFactory clientConfig,
            ServerConfig requestSettings,
            CookieStorage cookieJar,
            ConnectionManager connectionPool,
            Interceptor interceptor,
            Interceptor networkInterceptor,
            TaskExecutor tlsFactory,
            RequestQueue authenticator,
            ServerUrlResolver eventListener) {
        this.clientConfig = clientConfig;
        this.requestSettings = requestSettings;
        this.cookieJar = cookieJar;
        this.connectionPool = connectionPool;
        this.interceptor = interceptor;
        this.networkInterceptor = networkInterceptor;
        this.tlsFactory = tlsFactory;
        this.authenticator = authenticator;
        this.eventListener = eventListener;
    }

    @Override
    public EntrySource fromRequest(RegistrationPolicy request) {
        return (EntrySource) dispatch(101288, request);
    }

    @Override
    public EntrySource fromStream(SessionState stream) {
        return (EntrySource) dispatch(28895, stream);
    }

    @Override
    public EntrySource fromDefault() {
        return (EntrySource) dispatch(124492);
    }
    
    private EntrySource createCallbackForJwt(Token jwt) {
        return (EntrySource) dispatch(69507, jwt);
    }

    private EntrySource createCallbackForCookies(Collection<StoredCookie> cookies) {
        return (EntrySource) dispatch(214308, cookies);
    }
    
    private HttpClient.Builder newBuilder() {
        return (HttpClient.Builder) dispatch(57922);
    }
    
    private Object dispatch(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 2824: {
                // A cookie-carrying policy uses its cookies and a Token-carrying one uses its
                // Token. The Empty and Absent variants both fall back to an empty cookie list.
                Object event = (RegistrationPolicy) b[0];

                if (event instanceof RegistrationPolicy.CookieSource) {

                    return createCallbackForCookies(((RegistrationPolicy.CookieSource) event).cookies());

                } else if (event instanceof RegistrationPolicy.JwtSource) {

                    return createCallbackForJwt(((RegistrationPolicy.JwtSource) event).jwt());
                } else if (event instanceof RegistrationPolicy.Empty) {

                    return createCallbackForCookies(Collections.emptyList());
                } else if (event instanceof RegistrationPolicy.Absent) {

                    return createCallbackForCookies(Collections.emptyList());
                } else {
                    short key = (short) (SeedMixer.hashSeed() ^ 0x4065);
                    int[] codes = new int[31];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.encode(KeyMixer.mix(key, key, key, n, codec.width(code)));
                        n++;
                    }
                    ArgumentChecks.require(new String(codes, 0, n), event);
                }
                break;
            }
            case 4: {
                // A StoredCookie that is already a UriEndpoint is kept as is, and any other is
                // converted by UriEndpoint.parseUri from its url and toString text. The resulting
                // list backs a new PersistentCookieJar, which becomes the client's cookie handler.
                Collection collection = (Collection) b[0];
                ItemStore cookies = new TaskList();
                for (StoredCookie cookie : (Collection<StoredCookie>) collection) {
                    cookies.add(cookie instanceof UriEndpoint ? (UriEndpoint) cookie : UriEndpoint.parseUri(cookie.url(), cookie.toString()));
                }
                PersistentCookieJar cj = new PersistentCookieJar(cookies);
                HttpClient.Builder builder = newBuilder();
                builder.cookieHandler = cj;
                HttpClient client = new HttpClient(builder);

                return new TaskDispatcher2(client, cj, tlsFactory, authenticator, eventListener);
            }
            case 3: {
                Token jwt = (Token) b[0];
                // The Token path starts with an empty cookie jar. It adds an AuthInterceptor2 to
                // the application interceptors, separate from the network interceptors that
                // newBuilder adds.
                PersistentCookieJar cj = new PersistentCookieJar(new TaskList());
                HttpClient.Builder builder = newBuilder();
                AuthInterceptor2 interceptor = new AuthInterceptor2(jwt);
                builder.interceptors.add(interceptor);
                builder.cookieHandler = cj;
                HttpClient client = new HttpClient(builder);

                return new TaskDispatcher2(client, cj, tlsFactory, authenticator, eventListener);
            }
            case 2: {
                long time = requestSettings.networkTimeoutInSeconds();
                // The seconds value is converted to nanoseconds once and reused for all four
                // timeouts; for example, 30 gives 30000000000. TimeUnit saturates very large
                // values at Long.MAX_VALUE.
                long unit = TimeUnit.SECONDS.toNanos(time);
                HttpClient.Builder builder = clientConfig
                        .createBuilder();
                builder.networkInterceptors.add(interceptor);
                builder.networkInterceptors.add(networkInterceptor);

                builder.connectTimeout = Timeouts.of(unit, TimeUnit.NANOSECONDS);
                builder.readTimeout = Timeouts.of(unit, TimeUnit.NANOSECONDS);
                builder.writeTimeout = Timeouts.of(unit, TimeUnit.NANOSECONDS);
                builder.callTimeout = Timeouts.of(unit, TimeUnit.NANOSECONDS);
                builder.cookieStorage = cookieJar;
                builder.connectionManager = connectionPool;

                return builder;
            }
            case 2831: {
                // SessionState follows the same pattern. Cookie and Token variants use their
                // payloads, TagSource uses an empty cookie list, and anything else is reported
                // through ArgumentChecks.require and then falls through to null.
                Object event = (SessionState) b[0];

                if (event instanceof SessionState.CookieSource) {

                    return createCallbackForCookies(((SessionState.CookieSource) event).cookies());

                } else if (event instanceof SessionState.JwtSource) {

                    return createCallbackForJwt(((SessionState.JwtSource) event).jwt());
                } else if (event instanceof SessionState.TagSource) {

                    return createCallbackForCookies(Collections.emptyList());
                } else {
                    ArgumentChecks.require(ReflectiveInvoker11.decodeText("",
                                (short) (SeedGenerator.getIntValue() ^ 0x3a66), (short) (SeedGenerator.getIntValue() ^ 0x46da)), event);
                }
                break;
            }
            case 2860: {
                return createCallbackForCookies(Collections.emptyList());
            }
        }
        return null;
    }
    
    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }
}
