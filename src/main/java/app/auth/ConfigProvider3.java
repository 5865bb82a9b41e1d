/*
 * Supplies DeregisterResponseHandler instances on demand. It keeps five ContextHolder providers,
 * one per constructor argument of the handler. Each get() or buildHandler() call reads every
 * provider and builds a new handler from those values, so the result reflects what the providers
 * hold at call time. Instances come from the static of factory, while the static build method
 * makes a handler from values already resolved. The dispatch methods route a numeric operation
 * code to the constructor, the builder or build.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Supplies {@link DeregisterResponseHandler} instances built from the held providers.
 */
public final class ConfigProvider3 implements ValueSupplierApi {
    /**
     * The field names do not match the types held: this field yields a RegistrationHandler, the
     * next a UserFinder, then the store, the service and the Dispatcher. Keep this order when
     * editing, because build takes the arguments positionally.
     */
    private final ContextHolder<RegistrationHandler> sourceProvider;
    private final ContextHolder<UserFinder> clockProvider;
    private final ContextHolder<DeviceInformationStore> storeProvider;
    private final ContextHolder<DeviceInformationService> configProvider;
    private final ContextHolder<Dispatcher> loggerProvider;

    private ConfigProvider3(final ContextHolder<RegistrationHandler> sourceProvider, final ContextHolder<UserFinder> clockProvider,
                            final ContextHolder<DeviceInformationStore> storeProvider,
                            final ContextHolder<DeviceInformationService> configProvider,
                            final ContextHolder<Dispatcher> loggerProvider) {
        this.sourceProvider = sourceProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        return buildHandler();
    }

    public static ConfigProvider3 of(final ContextHolder<RegistrationHandler> sourceProvider, final ContextHolder<UserFinder> clockProvider,
                                     final ContextHolder<DeviceInformationStore> storeProvider,
                                     final ContextHolder<DeviceInformationService> configProvider,
                                     final ContextHolder<Dispatcher> loggerProvider) {
        return new ConfigProvider3(sourceProvider, clockProvider, storeProvider, configProvider, loggerProvider);
    }

    public static DeregisterResponseHandler build(final RegistrationHandler source, final UserFinder clock,
                                                  final DeviceInformationStore store, final DeviceInformationService config,
                                                  final Dispatcher logger) {
        // The arguments are passed in the order of the handler's constructor: source, clock,
        // store, config, logger.
        return new DeregisterResponseHandler(source, clock, store, config, logger);
    }

    public DeregisterResponseHandler buildHandler() {
        // The providers are read at call time in field order and nothing is cached, so each call
        // makes a separate handler.
        return ConfigProvider3.build(sourceProvider.get(), clockProvider.get(),
                storeProvider.get(), configProvider.get(), loggerProvider.get());
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }

    public static Object dispatchStatic(int opCode, Object... args) {
        // The code is reduced modulo a value from ConstantProvider. One branch makes a provider
        // from five ContextHolder arguments, and the other makes a handler from five resolved
        // values. Each argument is cast from args in constructor order, and a mismatched type
        // throws ClassCastException.
        int key = opCode % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 3: {
                final ContextHolder<RegistrationHandler> sourceProvider = (ContextHolder<RegistrationHandler>) args[0];
                final ContextHolder<UserFinder> clockProvider = (ContextHolder<UserFinder>) args[1];
                final ContextHolder<DeviceInformationStore> storeProvider = (ContextHolder<DeviceInformationStore>) args[2];
                final ContextHolder<DeviceInformationService> configProvider = (ContextHolder<DeviceInformationService>) args[3];
                final ContextHolder<Dispatcher> loggerProvider = (ContextHolder<Dispatcher>) args[4];
                return new ConfigProvider3(sourceProvider, clockProvider, storeProvider, configProvider, loggerProvider);
            }
            case 4: {
                final RegistrationHandler source = (RegistrationHandler) args[0];
                final UserFinder clock = (UserFinder) args[1];
                final DeviceInformationStore store = (DeviceInformationStore) args[2];
                final DeviceInformationService config = (DeviceInformationService) args[3];
                final Dispatcher logger = (Dispatcher) args[4];
                return new DeregisterResponseHandler(source, clock, store, config, logger);
            }
        }
        // Any other remainder returns null.
        return null;
    }

    private Object dispatchInternal(int opCode, Object... args) {
        int key = opCode % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            // Gives the same result as buildHandler: a new handler from the providers' current
            // values.
            case 1: {
                return build(sourceProvider.get(), clockProvider.get(), storeProvider.get(), configProvider.get(), loggerProvider.get());
            }
            case 764: {
                return buildHandler();
            }
        }
        return null;
    }

}
