package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class CompositeFactory implements ValueSupplierApi {

    private final ContextHolder<AttestationCache> firstProvider;
    private final ContextHolder<KeyManager> secondProvider;
    private final ContextHolder<TaskExecutor> thirdProvider;
    private final ContextHolder<Dispatcher> fourthProvider;

    private CompositeFactory(
        final ContextHolder<AttestationCache> first,
        final ContextHolder<KeyManager> second,
        final ContextHolder<TaskExecutor> third,
        final ContextHolder<Dispatcher> fourth
    ) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    /**
     * Instantiate new object of type AttestationInfoProvider
     *
     * @return AttestationInfoProvider
     */
    public AttestationInfoProvider createInstance() {
        return (AttestationInfoProvider) dispatchGet(165073);
    }

    /**
     * @return Value retrieved from held contexts.
     */
    @Override
    public Object get() {
        return dispatchGet(102124);
    }

    public Object invoke(int branch, Object... args) {
        return dispatchGet(branch, args);
    }

    private Object dispatchGet(int branch, Object... args) {
        switch (branch % (DispatchSeed.value() ^ 0x512bda34)) {
            case 0x1: {
                return create(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
            }
            case 0x2FC: {
                return createInstance();
            }
        }

        return null;
    }


    public static Object dispatchNew(int branch, Object... args) {
        switch (branch % (DispatchSeed.value() ^ 0x512bda34)) {
            case 0x3:
                ContextHolder<AttestationCache> first = (ContextHolder<AttestationCache>) args[0];
                ContextHolder<KeyManager> second = (ContextHolder<KeyManager>) args[1];
                ContextHolder<TaskExecutor> third = (ContextHolder<TaskExecutor>) args[2];
                ContextHolder<Dispatcher> fourth = (ContextHolder<Dispatcher>) args[3];
                return new CompositeFactory(first, second, third, fourth);

            case 0x4:
                AttestationCache attestationCache = (AttestationCache) args[0];
                KeyManager keyManager = (KeyManager) args[1];
                TaskExecutor executorUtil = (TaskExecutor) args[2];
                Dispatcher dispatcher = (Dispatcher) args[3];

                return new AttestationInfoProvider(attestationCache, keyManager, executorUtil, dispatcher);

        }

        return null;
    }

    /**
     * Creates new provider using passed contexts.
     *
     * @return Instance of CompositeFactory.
     */
    @SuppressWarnings("unchecked")
    public static CompositeFactory of(
        final ContextHolder<AttestationCache> first,
        final ContextHolder<KeyManager> second,
        final ContextHolder<TaskExecutor> third,
        final ContextHolder<Dispatcher> fourth
    ) {
        return (CompositeFactory) dispatchNew(286707, first, second, third, fourth);
    }

    /**
     * @return the instance of class
     */
    public static AttestationInfoProvider create(
        final AttestationCache storeUtil,
        final KeyManager keyUtil,
        final TaskExecutor executorUtil,
        final Dispatcher dispatcher
    ) {
        return (AttestationInfoProvider) dispatchNew(173764, storeUtil, keyUtil, executorUtil, dispatcher);
    }
}
