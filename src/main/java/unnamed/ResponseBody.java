package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;

/** okhttp's {@link okhttp3.ResponseBody} under the name the SDK uses, forwarding to the real one. */
public final class ResponseBody extends okhttp3.ResponseBody {
    private final okhttp3.ResponseBody raw;

    public ResponseBody(okhttp3.ResponseBody raw) {
        this.raw = raw;
    }

    @Override
    public MediaType contentType() {
        return raw.contentType();
    }

    @Override
    public long contentLength() {
        return raw.contentLength();
    }

    @Override
    public BufferedSource source() {
        return raw.source();
    }

    @Override
    public void close() {
        raw.close();
    }
}
