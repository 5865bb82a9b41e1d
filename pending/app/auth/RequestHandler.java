package app.auth;

import unnamed.RegistrationInfo;

@FunctionalInterface
public interface RequestHandler {
    void handle(FidoUafException error, RegistrationInfo response);

}
