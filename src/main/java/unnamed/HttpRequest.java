package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * okhttp's {@link Request} as the SDK reads it (fields instead of accessors). Request is final,
 * so this holds the same parts and {@link #toRequest()} gives okhttp the real one.
 * The method names are hidden strings and reach here empty: an empty method means POST when the
 * request has a body, else GET.
 */
public final class HttpRequest {
    public final RequestTarget url;
    public final RequestTarget uri;
    public final String method;
    public final NameValueTable headers;
    public final HttpContentFactory body;

    public HttpRequest(Builder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = new RequestTarget(builder.url);
        this.uri = this.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    /** The request okhttp receives through an interceptor, in this form. */
    public static HttpRequest of(Request request) {
        Builder builder = new Builder();
        builder.url = request.url();
        builder.headers = new NameValueTable(request.headers()).newBuilder();
        builder.method = request.method();
        builder.body = HttpContentFactory.of(request.body());
        return new HttpRequest(builder);
    }

    public Request toRequest() {
        return new Request.Builder()
                .url(url.httpUrl)
                .headers(headers.raw)
                .method(method, body)
                .build();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url.httpUrl;
        builder.method = method;
        builder.headers = headers.newBuilder();
        builder.body = body;
        return builder;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + '}';
    }

    /** okhttp's Request.Builder, with the spellings the SDK's callers use. */
    public static class Builder {
        public HttpUrl url;
        public String method = "GET";
        public NameValueTable.Builder headers = new NameValueTable.Builder();
        public HttpContentFactory body;

        public Builder url(String url) {
            this.url = HttpUrl.get(url);
            return this;
        }

        public Builder setUrl(String url) {
            return url(url);
        }

        public Builder setTarget(String url) {
            return url(url);
        }

        public Builder header(String name, String value) {
            headers.set(name, value);
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public Builder get() {
            return method("GET", null);
        }

        public Builder finish() {
            return get();
        }

        public Builder validate() {
            return get();
        }

        public Builder method(String method, RequestBody body) {
            if (method.isEmpty()) {
                method = body != null ? "POST" : "GET";
            }
            this.method = method;
            this.body = HttpContentFactory.of(body);
            return this;
        }

        public Builder addHeader(String method, RequestBody body) {
            return method(method, body);
        }

        public Builder setBody(String url) {
            return url(url);
        }

        public Builder setBody(String method, RequestBody body) {
            return method(method, body);
        }

        public Builder setContent(String method, RequestBody body) {
            return method(method, body);
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
