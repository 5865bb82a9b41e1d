package app.auth;

import java.net.URI;

import unnamed.HeaderMap;
import unnamed.RegistrationInput;

/** Builder of {@link HttpEventValue}, the answer of a request that the server refused. */
final class RequestBuilder29 extends AbstractResolver {
    private RegistrationInput server;
    private URI requestUrl;
    private int statusCode;
    private HeaderMap headers;
    private String reasonText;
    private String httpMethod;
    private String errorDetail;

    RequestBuilder29() {
    }

    @Override
    public RequestBuilder51 withMode(RegistrationInput server) {
        this.server = server;
        return this;
    }

    @Override
    public RequestBuilder51 withUri(URI uri) {
        this.requestUrl = uri;
        return this;
    }

    @Override
    public RequestBuilder51 withLimit(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @Override
    public RequestBuilder51 withFilter(HeaderMap headers) {
        this.headers = headers;
        return this;
    }

    @Override
    public RequestBuilder51 withHost(String reason) {
        this.reasonText = reason;
        return this;
    }

    @Override
    public RequestBuilder51 withPath(String method) {
        this.httpMethod = method;
        return this;
    }

    @Override
    public AbstractResolver createResolver(String body) {
        this.errorDetail = body;
        return this;
    }

    @Override
    public BodyProvider createSession() {
        return new HttpEventValue(server, requestUrl, statusCode, headers, reasonText, httpMethod, errorDetail, null);
    }
}
