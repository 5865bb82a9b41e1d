package unnamed;

import java.util.function.Consumer;

/**
 * The in-band registration of a user with the server.
 */
public interface AuthenticationOptions extends BuilderBase<AuthenticationOptions> {
    AuthenticationOptions onError(Consumer<ClientResponse> onError);
}
