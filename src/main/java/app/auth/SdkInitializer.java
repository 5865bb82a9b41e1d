package app.auth;

import android.content.Context;

import java.util.Optional;

import unnamed.ServerConfig;

/**
 * Builds the SDK's object graph once per process from the application context, and from it the
 * provider of the client for a configuration.
 */
final class SdkInitializer implements AuthFactory {
    private static ComponentProvider4 sdkComponent;

    /** The SDK's object graph, if a client was initialized in this process. */
    static synchronized Optional<ComponentProvider4> sdkComponentIfInitialized() {
        return Optional.ofNullable(sdkComponent);
    }

    private static synchronized ComponentProvider4 sdkComponent(Context context) {
        if (sdkComponent == null) {
            sdkComponent = new ClientBuilder5((NoOpHolder) null).withContext(context).build();
        }
        return sdkComponent;
    }

    @Override
    public ResultProvider4 createAuth(Context context, ServerConfig serverConfig) {
        return sdkComponent(context).getStorage().withContext(serverConfig).getContext();
    }
}
