/*
 * Supplies ServerUrlResolver objects built from two ContextHolder providers, one for a
 * RegistrationRecordStore and one for a ServerConfig. Static creation goes through staticDispatch
 * and instance requests through computeValue. Both reduce an int id by a modulus derived from
 * DispatchSeed, switch on the result and return null for unmatched keys. The providers are read on
 * each request rather than once.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

/**
 * Creates ServerUrlResolver instances from two providers.
 */
public final class ResultFactory3 implements ValueSupplierApi {

    private final ContextHolder<RegistrationRecordStore> firstProvider;
    private final ContextHolder<ServerConfig> secondProvider;

    private ResultFactory3(ContextHolder<RegistrationRecordStore> first, ContextHolder<ServerConfig> second ) {
        this.firstProvider  = first;
        this.secondProvider = second;
    }

    /**
     * Creates the factory from two providers.
     *
     * @param first   first provider
     * @param second  second provider
     * @return        a new factory
     */
    public static ResultFactory3 fromProviders(ContextHolder<RegistrationRecordStore> first, ContextHolder<ServerConfig> second) {
        return (ResultFactory3) staticDispatch(231683, first, second);
    }

    public static Object staticDispatch(int id,Object ...args) {
        int key = id % (DispatchSeed.value() ^ 0x512bda34);
        switch (key) {
            case 3: {
                ContextHolder first = (ContextHolder) args[0];
                ContextHolder second = (ContextHolder) args[1];
                // This is the only call to the private constructor in the class.
                return new ResultFactory3(first, second);
            }
            case 4: {
                RegistrationRecordStore repo = (RegistrationRecordStore) args[0];
                ServerConfig config = (ServerConfig) args[1];
                // Builds a new resolver on each call; nothing is cached.
                return new ServerUrlResolver(repo, config);
            }
            default:
                return null;
        }
    }

    /**
     * Creates ServerUrlResolver directly from its dependencies,
     * without providers.
     */
    public static ServerUrlResolver create(RegistrationRecordStore repo, ServerConfig config) {return (ServerUrlResolver) staticDispatch(40548, repo, config);}

    private Object computeValue(int id,Object ...args) {
        int key = id % (DispatchSeed.value() ^ 0x512bda34);
        switch (key) {
            case 1: {
                // Calls get on both providers each time, so the next resolver reflects whatever
                // they hold when it is built.
                return create(firstProvider.get(), secondProvider.get());
            }
            case 764: {
                // Delegates to getTypedValue, so this case and the typed accessor share one
                // construction path.
                return getTypedValue();
            }
            default:
                return null;
        }
    }

    @Override public Object get() {
        return computeValue(76060);
    }

    public ServerUrlResolver getTypedValue() {
        return (ServerUrlResolver) computeValue(211409);
    }

    public Object dispatch(int id,Object ...args) {
        return computeValue(id, args);
    }

}
