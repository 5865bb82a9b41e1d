package app.auth;

import unnamed.Sources;

@FunctionalInterface
public interface RequestHandler {
    void handle(FidoUafException error, Sources response);

}
