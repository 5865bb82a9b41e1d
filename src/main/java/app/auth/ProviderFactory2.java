/*
 * Builds SyncManager objects from five dependencies: a device information store, a device name
 * provider, a key-store cipher, a server config and a text codec. create takes the values
 * directly; of wraps five holders in a factory whose get and newInstance read every holder at call
 * time and pass the values on to create. Each entry point sends a fixed integer code through
 * createImpl or getImpl, and the remainder of that code by a SessionHelper-derived value picks the
 * branch; a remainder matching no case gives null.
 */
package app.auth;

import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ProviderFactory2 implements ValueSupplierApi {
    /**
     * Field names do not match the held types: configProvider holds the DeviceInformationStore,
     * clientProvider the DeviceNameProvider, sessionProvider the KeyStoreCipher, schedulerProvider
     * the ServerConfig and cacheProvider the TextCodec.
     */
    private final ContextHolder<DeviceInformationStore> configProvider;
    private final ContextHolder<DeviceNameProvider> clientProvider;
    private final ContextHolder<KeyStoreCipher> sessionProvider;
    private final ContextHolder<ServerConfig> schedulerProvider;
    private final ContextHolder<TextCodec> cacheProvider;

    private ProviderFactory2(ContextHolder<DeviceInformationStore> contextHolder, ContextHolder<DeviceNameProvider> contextHolder2, ContextHolder<KeyStoreCipher> contextHolder3, ContextHolder<ServerConfig> contextHolder4, ContextHolder<TextCodec> contextHolder5) {
        this.configProvider = contextHolder;
        this.clientProvider = contextHolder2;
        this.sessionProvider = contextHolder3;
        this.schedulerProvider = contextHolder4;
        this.cacheProvider = contextHolder5;
    }

    public static ProviderFactory2 of(ContextHolder<DeviceInformationStore> contextHolder, ContextHolder<DeviceNameProvider> contextHolder2, ContextHolder<KeyStoreCipher> contextHolder3, ContextHolder<ServerConfig> contextHolder4, ContextHolder<TextCodec> contextHolder5) {
        return (ProviderFactory2) createImpl(272227, contextHolder, contextHolder2, contextHolder3, contextHolder4, contextHolder5);
    }

    public static SyncManager create(DeviceInformationStore deviceInformationStore, DeviceNameProvider deviceNameProvider, KeyStoreCipher keyStoreCipher, ServerConfig serverConfig, TextCodec textCodec) {
        return (SyncManager) createImpl(162180, deviceInformationStore, deviceNameProvider, keyStoreCipher, serverConfig, textCodec);
    }

    public static Object createImpl(int n, Object... p) {
        switch (n % (SessionHelper.getCurrentHashCode() ^ 0x512bda34)) {
            case 3: {
                // Arguments are read by position, so callers must pass the five holders in
                // constructor order; a value of the wrong type fails here with ClassCastException.
                ContextHolder<DeviceInformationStore> contextHolder = (ContextHolder<DeviceInformationStore>)p[0];
                ContextHolder<DeviceNameProvider> contextHolder2 = (ContextHolder<DeviceNameProvider>)p[1];
                ContextHolder<KeyStoreCipher> contextHolder3 = (ContextHolder<KeyStoreCipher>)p[2];
                ContextHolder<ServerConfig> contextHolder4 = (ContextHolder<ServerConfig>)p[3];
                ContextHolder<TextCodec> contextHolder5 = (ContextHolder<TextCodec>)p[4];
                return new ProviderFactory2(contextHolder, contextHolder2, contextHolder3, contextHolder4, contextHolder5);
            }
            case 4: {
                DeviceInformationStore deviceInformationStore = (DeviceInformationStore)p[0];
                DeviceNameProvider deviceNameProvider = (DeviceNameProvider)p[1];
                KeyStoreCipher keyStoreCipher = (KeyStoreCipher)p[2];
                ServerConfig serverConfig = (ServerConfig)p[3];
                TextCodec textCodec = (TextCodec)p[4];
                // Each time this case runs it builds a new SyncManager from the five values as
                // given.
                return new SyncManager(deviceInformationStore, deviceNameProvider, keyStoreCipher, serverConfig, textCodec);
            }
            default: {
                return null;
            }
        }
    }

    @Override // unnamed.ValueSupplierApi
    public Object get() {
        return getImpl(70268);
    }

    private Object getImpl(int n, Object ... p) {
        switch (n % (SessionHelper.getCurrentHashCode() ^ 0x512bda34)) {
            case 1: {
                // Every holder is read in field order on each call, so a change in what a holder
                // returns shows up in the next SyncManager.
                return ProviderFactory2.create(this.configProvider.get(), this.clientProvider.get(), this.sessionProvider.get(), this.schedulerProvider.get(), this.cacheProvider.get());
            }
            case 764: {
                return this.newInstance();
            }
        }
        return null;
    }

    public SyncManager newInstance() {
        return (SyncManager)this.getImpl(191137);
    }

    /**
     * Lets outside callers run getImpl with any code and arguments.
     */
    public Object invoke(int n, Object ... p) {
        return this.getImpl(n, p);
    }
}
