package app.auth;

import unnamed.CacheComponent;
import unnamed.MetricsComponent;
import unnamed.NotifierComponent;
import unnamed.PinVerificationCallback;
import unnamed.StoreComponent;

public abstract class ComponentFactory {

    /**
     * Creates a new factory instance.
     *
     * @return A new factory instance.
     */
    public static NodeTransformer createFactory() {
        return new ConfigBuilder31();
    }

    public abstract CacheComponent getCache();

    public abstract PinVerificationCallback getScheduler();

    public abstract MetricsComponent getMetrics();

    public abstract NotifierComponent getNotifier();

    public abstract StoreComponent getStore();
}
