package unnamed;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Initialises the SDK client: takes the application context and the server configuration, runs the
 * start-up checks, and hands the client (a CoreServices) to onSuccess or the failure to onError.
 */
public interface AuthModule {
    AuthModule context(Context context);

    AuthModule configuration(ServerConfig configuration);

    AuthModule onSuccess(Consumer<CoreServices> onSuccess);

    AuthModule onError(Consumer<ErrorInfo> onError);

    void execute();
}
