package app.auth;

import unnamed.ClientResponse;

public final class ClientErrorMapper {
    public static ClientResponse map(FidoUafException exception) {
        return ErrorResponses.map(exception);
    }
}
