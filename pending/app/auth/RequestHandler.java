package app.auth;

import unnamed.ResponseSink;

@FunctionalInterface
public interface RequestHandler {
    void handle(FidoUafException error, ResponseSink response);

}
