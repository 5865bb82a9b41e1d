package app.auth;

import java.io.IOException;
import java.net.URI;

import unnamed.RegistrationInput;

/** Builder of a RequestFailure2: the server, the request URI and the I/O failure, all required. */
final class RequestBuilder20 extends ActionBase {
    private RegistrationInput server;
    private URI uri;
    private IOException error;

    @Override
    public RequestBuilder38 setError(IOException error) {
        this.error = error;
        return this;
    }

    @Override
    public RequestBuilder38 setPolicy(RegistrationInput server) {
        this.server = server;
        return this;
    }

    @Override
    public RequestBuilder38 setUri(URI uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public ResultFactory2 getDescriptor() {
        if (server == null || uri == null || error == null) {
            Validator.validate((server == null ? "server " : "") + (uri == null ? "uri " : "") + (error == null ? "error" : ""));
        }
        return new RequestFailure2(server, uri, error, null);
    }
}
