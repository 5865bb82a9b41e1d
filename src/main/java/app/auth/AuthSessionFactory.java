/*
 * Assembles a UserDeregistrar from seven collaborators: key source, task executor, deregistration
 * requester, response handler, server URL resolver, dispatcher and cryptography validator. get and
 * createSession read each ContextHolder and pass the values to the static create, which calls the
 * UserDeregistrar constructor with them in the same order. Instances come only through of, and
 * every call to get builds a new UserDeregistrar.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class AuthSessionFactory implements ValueSupplierApi {
    private final ContextHolder<CryptographyValidator> tokenProvider;
    private final ContextHolder<ServerUrlResolver> clockProvider;
    private final ContextHolder<DeregistrationRequester> sessionProvider;
    private final ContextHolder<DeregisterResponseHandler> storeProvider;
    private final ContextHolder<TaskExecutor> keyProvider;
    private final ContextHolder<Dispatcher> configProvider;
    private final ContextHolder<KeySource> cryptoProvider;

    private AuthSessionFactory(ContextHolder<KeySource> cryptoProvider,
                             ContextHolder<TaskExecutor> keyProvider,
                             ContextHolder<DeregistrationRequester> sessionProvider,
                             ContextHolder<DeregisterResponseHandler> storeProvider,
                             ContextHolder<ServerUrlResolver> clockProvider,
                             ContextHolder<Dispatcher> configProvider,
                             ContextHolder<CryptographyValidator> tokenProvider) {
        this.cryptoProvider = cryptoProvider;
        this.keyProvider = keyProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * The holder fields are declared in a different order from these parameters, but wiring
     * depends only on parameter position, so callers must pass holders in the order KeySource,
     * TaskExecutor, DeregistrationRequester, DeregisterResponseHandler, ServerUrlResolver,
     * Dispatcher, CryptographyValidator.
     */
    public static AuthSessionFactory of(ContextHolder<KeySource> cryptoProvider,
                               ContextHolder<TaskExecutor> keyProvider,
                               ContextHolder<DeregistrationRequester> sessionProvider,
                               ContextHolder<DeregisterResponseHandler> storeProvider,
                               ContextHolder<ServerUrlResolver> clockProvider,
                               ContextHolder<Dispatcher> configProvider,
                               ContextHolder<CryptographyValidator> tokenProvider) {
        return new AuthSessionFactory(cryptoProvider, keyProvider, sessionProvider,
                storeProvider, clockProvider, configProvider, tokenProvider);
    }

    @Override
    public Object get() {
        return createSession();
    }

    /**
     * Holders are read in the positional order that create expects; because each holder has a
     * distinct type parameter, putting two of them in the wrong place would fail to compile.
     */
    public UserDeregistrar createSession() {
        return create(
                cryptoProvider.get(),
                keyProvider.get(),
                sessionProvider.get(),
                storeProvider.get(),
                clockProvider.get(),
                configProvider.get(),
                tokenProvider.get()
        );
    }

    /**
     * Lets callers that already hold the seven values build a UserDeregistrar without any
     * ContextHolder; arguments pass straight through in declaration order.
     */
    public static UserDeregistrar create(KeySource keySource,
                                TaskExecutor taskExecutor,
                                DeregistrationRequester deregistrationRequester,
                                DeregisterResponseHandler deregisterResponseHandler,
                                ServerUrlResolver serverUrlResolver,
                                Dispatcher dispatcher,
                                CryptographyValidator cryptographyValidator) {
        return new UserDeregistrar(
                keySource,
                taskExecutor,
                deregistrationRequester,
                deregisterResponseHandler,
                serverUrlResolver,
                dispatcher,
                cryptographyValidator
        );
    }
}
