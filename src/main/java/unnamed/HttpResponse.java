package unnamed;

import okhttp3.Response;

/** okhttp's {@link Response} as the SDK reads it (fields instead of accessors). */
public final class HttpResponse {
    public final Response raw;
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final NameValueTable headers;
    public final ResponseBody body;
    public final boolean successful;

    public HttpResponse(Response raw) {
        this.raw = raw;
        this.request = HttpRequest.of(raw.request());
        this.code = raw.code();
        this.message = raw.message();
        this.headers = new NameValueTable(raw.headers());
        this.body = new ResponseBody(raw.body());
        this.successful = raw.isSuccessful();
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
