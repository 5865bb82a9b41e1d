/*
 * Supplies UafProcessor instances built from eleven ContextHolder providers. Every public entry
 * point routes through one of two switch methods. Static dispatch constructs either this factory
 * (case 3) or a UafProcessor (case 4). dispatchInstance reads the providers (case 1) or re-enters
 * through createInstance (case 764). Each caller passes a fixed call number, and the case it
 * reaches is that number's remainder modulo a value derived from EntropySource.nextInt2().
 * Arguments travel positionally as Object varargs, so their order must stay aligned with the
 * UafProcessor constructor's parameters.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ComponentFactory5 implements ValueSupplierApi {
    /**
     * The eleven holders are read in declaration order, and their values are passed positionally
     * to build. Field names differ from the held types, so go by each type parameter when
     * reordering anything.
     */
    private final ContextHolder<TokenRedeemCallback> sessionProvider;
    private final ContextHolder<RequestProcessor> cacheProvider;
    private final ContextHolder<ConnectionListener> configProvider;
    private final ContextHolder<ResultSource> clockProvider;
    private final ContextHolder<Registrar> loggerProvider;
    private final ContextHolder<ItemLoader> executorProvider;
    private final ContextHolder<CryptographyValidator> networkProvider;
    private final ContextHolder<TaskExecutor> storageProvider;
    private final ContextHolder<TaskFactory> authProvider;
    private final ContextHolder<ServerUrlResolver> dispatcherProvider;
    private final ContextHolder<Dispatcher> listenerProvider;

    /**
     * This constructor is private. Dispatch case 3 calls it after casting args[0] through args[10]
     * back to ContextHolder in this same order.
     */
    private ComponentFactory5(ContextHolder<TokenRedeemCallback> sessionProvider, ContextHolder<RequestProcessor> cacheProvider, ContextHolder<ConnectionListener> configProvider, ContextHolder<ResultSource> clockProvider, ContextHolder<Registrar> loggerProvider, ContextHolder<ItemLoader> executorProvider, ContextHolder<CryptographyValidator> networkProvider, ContextHolder<TaskExecutor> storageProvider, ContextHolder<TaskFactory> authProvider, ContextHolder<ServerUrlResolver> dispatcherProvider, ContextHolder<Dispatcher> listenerProvider) {
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.authProvider = authProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.listenerProvider = listenerProvider;
    }

    // Maps an encoded call number onto the static member it stands for.
    public static Object dispatch(int invokeNo, Object... args) {
        // The divisor comes from EntropySource.nextInt2() on every call. Java's % keeps the sign
        // of invokeNo, so the positive call numbers used here give non-negative remainders. A zero
        // divisor would make % throw ArithmeticException.
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);

        switch(method) {
        case 3:
            // Case 3 needs at least eleven arguments. Fewer throws ArrayIndexOutOfBoundsException,
            // and a non-ContextHolder argument throws ClassCastException.
            ContextHolder sessionHolder = (ContextHolder)args[0];
            ContextHolder cacheHolder = (ContextHolder)args[1];
            ContextHolder configHolder = (ContextHolder)args[2];
            ContextHolder clockHolder = (ContextHolder)args[3];
            ContextHolder loggerHolder = (ContextHolder)args[4];
            ContextHolder executorHolder = (ContextHolder)args[5];
            ContextHolder networkHolder = (ContextHolder)args[6];
            ContextHolder storageHolder = (ContextHolder)args[7];
            ContextHolder authHolder = (ContextHolder)args[8];
            ContextHolder dispatcherHolder = (ContextHolder)args[9];
            ContextHolder listenerHolder = (ContextHolder)args[10];
            return new ComponentFactory5(sessionHolder, cacheHolder, configHolder, clockHolder, loggerHolder, executorHolder, networkHolder, storageHolder, authHolder, dispatcherHolder, listenerHolder);
        case 4:
            // Case 4 casts each argument to the matching UafProcessor constructor parameter type.
            // The casts use the same positional order in which build forwards them.
            TokenRedeemCallback tokenCallback = (TokenRedeemCallback)args[0];
            RequestProcessor requestProcessor = (RequestProcessor)args[1];
            ConnectionListener connectionListener = (ConnectionListener)args[2];
            ResultSource resultSource = (ResultSource)args[3];
            Registrar registrar = (Registrar)args[4];
            ItemLoader itemLoader = (ItemLoader)args[5];
            CryptographyValidator validator = (CryptographyValidator)args[6];
            TaskExecutor taskExecutor = (TaskExecutor)args[7];
            TaskFactory taskFactory = (TaskFactory)args[8];
            ServerUrlResolver urlResolver = (ServerUrlResolver)args[9];
            Dispatcher dispatcher = (Dispatcher)args[10];
            return new UafProcessor(tokenCallback, requestProcessor, connectionListener, resultSource, registrar, itemLoader, validator, taskExecutor, taskFactory, urlResolver, dispatcher);
        default:
            // An unmatched remainder returns null, and the callers' casts pass that null through
            // instead of throwing.
            return null;
        }
    }

    /**
     * Forwards all eleven providers, in parameter order, to dispatch with a fixed call number,
     * then casts the result.
     */
    public static ComponentFactory5 create(ContextHolder<TokenRedeemCallback> sessionProvider, ContextHolder<RequestProcessor> cacheProvider, ContextHolder<ConnectionListener> configProvider, ContextHolder<ResultSource> clockProvider, ContextHolder<Registrar> loggerProvider, ContextHolder<ItemLoader> executorProvider, ContextHolder<CryptographyValidator> networkProvider, ContextHolder<TaskExecutor> storageProvider, ContextHolder<TaskFactory> authProvider, ContextHolder<ServerUrlResolver> dispatcherProvider, ContextHolder<Dispatcher> listenerProvider) {
        return (ComponentFactory5)dispatch(246163, sessionProvider, cacheProvider, configProvider, clockProvider, loggerProvider, executorProvider, networkProvider, storageProvider, authProvider, dispatcherProvider, listenerProvider);
    }

    // Maps an encoded call number onto the instance member it stands for.
    private Object dispatchInstance(int invokeNo, Object... args) {
        // Uses the same remainder scheme as dispatch, but these cases work on this instance's
        // provider fields.
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);

        switch(method) {
        case 1:
            // Each provider's get is called once every time this case runs. Whether the values are
            // shared or fresh therefore depends on the ContextHolder implementations.
            TokenRedeemCallback tokenCallback = this.sessionProvider.get();
            RequestProcessor requestProcessor = this.cacheProvider.get();
            ConnectionListener connectionListener = this.configProvider.get();
            ResultSource resultSource = this.clockProvider.get();
            Registrar registrar = this.loggerProvider.get();
            ItemLoader itemLoader = this.executorProvider.get();
            CryptographyValidator validator = this.networkProvider.get();
            TaskExecutor taskExecutor = this.storageProvider.get();
            TaskFactory taskFactory = this.authProvider.get();
            ServerUrlResolver urlResolver = this.dispatcherProvider.get();
            Dispatcher dispatcher = this.listenerProvider.get();
            return build(tokenCallback, requestProcessor, connectionListener, resultSource, registrar, itemLoader, validator, taskExecutor, taskFactory, urlResolver, dispatcher);
        case 764:
            // createInstance itself re-enters this method with another call number, so the case
            // reached here must not be the same one createInstance maps to.
            return createInstance();
        default:
            return null;
        }
    }

    /**
     * Static; passes its eleven arguments in order to dispatch and casts the returned object to
     * UafProcessor.
     */
    public static UafProcessor build(TokenRedeemCallback tokenCallback, RequestProcessor requestProcessor, ConnectionListener connectionListener, ResultSource resultSource, Registrar registrar, ItemLoader itemLoader, CryptographyValidator validator, TaskExecutor taskExecutor, TaskFactory taskFactory, ServerUrlResolver urlResolver, Dispatcher dispatcher) {
        return (UafProcessor)dispatch(14484, tokenCallback, requestProcessor, connectionListener, resultSource, registrar, itemLoader, validator, taskExecutor, taskFactory, urlResolver, dispatcher);
    }

    @Override
    public Object get() {
        // Satisfies ValueSupplierApi by handing a fixed call number, with no arguments, to
        // dispatchInstance.
        return this.dispatchInstance(264300);
    }

    public Object dispatch2(int invokeNo, Object... args) {
        // Lets outside code reach dispatchInstance with any call number and argument list.
        return this.dispatchInstance(invokeNo, args);
    }

    public UafProcessor createInstance() {
        return (UafProcessor)this.dispatchInstance(220097);
    }
}
