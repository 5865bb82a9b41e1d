package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * okhttp's {@link RequestBody} under the name the SDK uses. The static fields are the companion
 * object (its body factories) under the names the callers read it by.
 */
public abstract class HttpContentFactory extends RequestBody {
    private static final HttpMethod COMPANION_OBJECT = new HttpMethod();

    public static final ContentFactoryCompanion COMPANION = COMPANION_OBJECT;
    public static final HttpMethod Companion = COMPANION_OBJECT;
    public static final HttpMethod companion = COMPANION_OBJECT;
    public static final HttpMethod Creator = COMPANION_OBJECT;
    public static final HttpMethod Fixed = COMPANION_OBJECT;
    public static final HttpMethod FACTORY = COMPANION_OBJECT;
    public static final HttpMethod INSTANCE = COMPANION_OBJECT;
    public static final HttpMethod instance = COMPANION_OBJECT;
    public static final HttpMethod defaultMethod = COMPANION_OBJECT;
    public static final HttpMethod DEFAULT_METHOD = COMPANION_OBJECT;

    /** The empty body (okhttp's RequestBody.EMPTY). */
    public static final HttpContentFactory DEFAULT = of(RequestBody.EMPTY);

    /** Gives any okhttp body this type, forwarding to it. */
    public static HttpContentFactory of(RequestBody body) {
        if (body == null || body instanceof HttpContentFactory) {
            return (HttpContentFactory) body;
        }
        return new HttpContentFactory() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }
        };
    }
}
