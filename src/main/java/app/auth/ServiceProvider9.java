/*
 * Supplies MigrationRunner instances from five ContextHolders. Instances come only from create,
 * since the constructor is private. Each get calls createValue, which reads every holder and
 * passes the five values to the static build, so each call yields a new MigrationRunner built from
 * the holders' current values. build can also be called directly with ready values, skipping the
 * holders.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ServiceProvider9 implements ValueSupplierApi {
    private final ContextHolder<LegacyRecordMigrator> contextSupplier;
    private final ContextHolder<LegacyStoreMigrator> settingsSupplier;
    private final ContextHolder<SyncManager> registrySupplier;
    private final ContextHolder<KeysetMigrator> handlerSupplier;
    private final ContextHolder<NamedContext> loggerSupplier;

    private ServiceProvider9(ContextHolder<LegacyRecordMigrator> context,
            ContextHolder<LegacyStoreMigrator> settings, ContextHolder<SyncManager> registry,
            ContextHolder<KeysetMigrator> handler, ContextHolder<NamedContext> logger) {
        this.contextSupplier = context;
        this.settingsSupplier = settings;
        this.registrySupplier = registry;
        this.handlerSupplier = handler;
        this.loggerSupplier = logger;
    }

    public static ServiceProvider9 create(ContextHolder<LegacyRecordMigrator> context,
            ContextHolder<LegacyStoreMigrator> settings, ContextHolder<SyncManager> registry,
            ContextHolder<KeysetMigrator> handler, ContextHolder<NamedContext> logger) {
        return new ServiceProvider9(context, settings, registry, handler, logger);
    }

    public static MigrationRunner build(LegacyRecordMigrator context,
            LegacyStoreMigrator settings, SyncManager registry, KeysetMigrator handler,
            NamedContext logger) {
        return new MigrationRunner(context, settings, registry, handler, logger);
    }

    @Override
    public Object get() {
        return createValue();
    }

    public MigrationRunner createValue() {
        // The holders are read in constructor order, context, settings, registry, handler, logger,
        // and one of each is read per call.
        return build(contextSupplier.get(), settingsSupplier.get(), registrySupplier.get(),
                handlerSupplier.get(), loggerSupplier.get());
    }
}
