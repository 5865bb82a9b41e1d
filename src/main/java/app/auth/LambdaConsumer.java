package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;

/** Continues a deregistration with the server's answer to the deregistration request. */
public final class LambdaConsumer implements Consumer<ApiRequest> {
    private final UserDeregistrar deregistrar;
    private final String username;
    private final RegistrationOptions options;
    private final Set contexts;
    private final Runnable onSuccess;
    private final Consumer callback;
    private final EntrySource entrySource;
    private final String serverUrl;

    public LambdaConsumer(UserDeregistrar deregistrar, String username, RegistrationOptions options, Set contexts,
                          Runnable onSuccess, Consumer callback, EntrySource entrySource, String serverUrl) {
        this.deregistrar = deregistrar;
        this.username = username;
        this.options = options;
        this.contexts = contexts;
        this.onSuccess = onSuccess;
        this.callback = callback;
        this.entrySource = entrySource;
        this.serverUrl = serverUrl;
    }

    @Override
    public void accept(ApiRequest response) {
        UserDeregistrar.onDeregistrationResponse(deregistrar, username, options, contexts, onSuccess, callback,
                entrySource, serverUrl, response);
    }
}
