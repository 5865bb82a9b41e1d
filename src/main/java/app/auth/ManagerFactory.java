/*
 * Supplies a new FileStore built from the Context that contextProvider returns. get,
 * provideManager and the static provide all lead to the same constructor, and each call creates a
 * fresh store.
 */
package app.auth;

import android.content.Context;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ManagerFactory implements ValueSupplierApi {
    private final ContextHolder<Context> contextProvider;

    private ManagerFactory(ContextHolder<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ManagerFactory create(ContextHolder<Context> contextProvider) {
        return new ManagerFactory(contextProvider);
    }

    public static FileStore provide(Context context) {
        return new FileStore(context);
    }

    @Override
    public Object get() {
        return provideManager();
    }

    public FileStore provideManager() {
        return provide(contextProvider.get());
    }
}
