/*
 * Implements DeviceOperations by building a new operation object on every accessor call and never
 * caching one. The constructor null-checks eighteen collaborators and derives two more from them:
 * an AttestationFactory2 over the device key store, and an OutOfBandPayloadParser that calls back
 * into this service through a PayloadSupplier. Each accessor passes a fixed id to route. route
 * reduces that id against a runtime divisor, picks one of twelve constructors and hands each only
 * the collaborators it needs. The accessor then casts the result to its interface type.
 */
package app.auth;

import java.util.Objects;

import unnamed.Authentication;
import unnamed.CloudApiRegistration;
import unnamed.Deregistration;
import unnamed.DeviceInformationChange;
import unnamed.DeviceInformationCheck;
import unnamed.DeviceInformationSync;
import unnamed.DeviceOperations;
import unnamed.OutOfBandOperation;
import unnamed.PasswordChange;
import unnamed.PendingOutOfBandOperations;
import unnamed.PinChange;
import unnamed.Registration;
import unnamed.ResponseBuilder;
import unnamed.LocalData;

/**
 * Every object that route builds shares these collaborators by reference, so their thread safety
 * and lifetime carry over to each returned operation.
 */
public class DeviceServices implements DeviceOperations {

    private final TextCodec logger;
    private final RequestProcessor cloudApiStore;
    private final LocalData scheduler;
    private final DeviceInformationService transport;
    private final AuthenticatorOperations cryptoProvider;
    private final ConnectionListener tokenStore;
    private final SessionDeregistrar requestSigner;
    private final DeviceKeyStore deviceKeys;
    private final ChannelProcessor accountStore;
    private final TaskExecutor retryPolicy;
    private final CryptographyValidator pendingStore;
    /**
     * Not injected: the constructor builds it from deviceKeys, and only the AuthenticationBuilder
     * case receives it.
     */
    private final AttestationFactory2 keyPairCache;
    private final Checker responseParser;
    private final JoseOperations clock;
    private final ResultSource resultSource;
    private final OutOfBandSource messageCodec;
    /**
     * Also not injected. It is the only collaborator holding a reference back to this service, and
     * only the BiometricRegistration case receives it.
     */
    private final OutOfBandPayloadParser dispatcher;
    private final Dispatcher errorMapper;
    private final Base64Codec base64Codec;
    private final ServerUrlResolver timeouts;

    public DeviceServices(RequestProcessor cloudApiStore, ConnectionListener tokenStore, SessionDeregistrar requestSigner, DeviceKeyStore deviceKeys, ChannelProcessor accountStore, DeviceInformationService transport, AuthenticatorOperations cryptoProvider, OutOfBandSource messageCodec, Checker responseParser, TextCodec logger, LocalData scheduler, ResultSource resultSource, JoseOperations clock, CryptographyValidator pendingStore, Base64Codec base64Codec, TaskExecutor retryPolicy, Dispatcher errorMapper, ServerUrlResolver timeouts) {
        // Each injected dependency fails fast here with NullPointerException, so route never
        // passes a null collaborator to the objects it builds.
        this.cloudApiStore = Objects.requireNonNull(cloudApiStore);
        this.tokenStore = Objects.requireNonNull(tokenStore);
        this.requestSigner = Objects.requireNonNull(requestSigner);
        this.deviceKeys = Objects.requireNonNull(deviceKeys);
        this.accountStore = Objects.requireNonNull(accountStore);
        this.transport = Objects.requireNonNull(transport);
        this.cryptoProvider = Objects.requireNonNull(cryptoProvider);
        this.messageCodec = Objects.requireNonNull(messageCodec);
        this.responseParser = Objects.requireNonNull(responseParser);
        this.logger = Objects.requireNonNull(logger);
        this.scheduler = Objects.requireNonNull(scheduler);
        this.resultSource = Objects.requireNonNull(resultSource);
        this.clock = Objects.requireNonNull(clock);
        this.pendingStore = Objects.requireNonNull(pendingStore);
        this.base64Codec = Objects.requireNonNull(base64Codec);
        this.retryPolicy = Objects.requireNonNull(retryPolicy);
        this.errorMapper = Objects.requireNonNull(errorMapper);
        this.timeouts = Objects.requireNonNull(timeouts);
        // The two derived fields are assigned last. The PayloadSupplier receives this after every
        // injected field is set, but before the constructor has returned.
        this.keyPairCache = new AttestationFactory2(deviceKeys);
        this.dispatcher = new OutOfBandPayloadParser(base64Codec, logger, new PayloadSupplier(this));
    }

    /**
     * Public entry that forwards any id to route; route accepts the extra arguments but ignores
     * them.
     */
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

    private Object route(int id, Object... args) {
        // The id is taken modulo a value read from EntropySource and XORed with a constant, so the
        // case reached depends on that runtime value as well as on the id. A zero divisor would
        // make % throw ArithmeticException. A negative id gives a remainder that is zero or
        // negative, and no case matches that.
        int real = id % (EntropySource.nextInt2() ^ 0x512BDA34);
        switch (real) {
            // Every case calls a constructor, so repeated lookups of the same id return distinct
            // objects.
            case 541:
                return new RegistrationRequestBuilder(transport, errorMapper);
            case 543:
                return new RequestBuilder8(cryptoProvider, resultSource);
            case 542:
                return new CallbackRequest(responseParser);
            case 2003:
                return new ChangePasswordCommand(deviceKeys);
            case 208:
                return new BiometricRegistration(this, dispatcher, scheduler, retryPolicy, errorMapper);
            case 210:
                return new AuthenticationFlow(tokenStore, resultSource);
            case 512:
                return new DeregisterRequest(requestSigner, transport, cryptoProvider, scheduler, resultSource);
            case 2032:
                return new PinChangeRequest(deviceKeys);
            case 2021:
                return new OutOfBandRequest(messageCodec);
            case 1984:
                return new AuthFlow2(accountStore);
            case 1985:
                return new PayloadRequest(logger, clock, base64Codec, pendingStore, retryPolicy, errorMapper);
            case 2200:
                return new AuthenticationBuilder(cloudApiStore, keyPairCache, scheduler, timeouts, errorMapper, retryPolicy);
        }
        // Any remainder outside the twelve cases yields null, and the typed accessors below return
        // it unchanged because casting null never throws.
        return null;
    }

    /**
     * Each accessor passes its own fixed id. If the case reached builds an object that does not
     * implement the expected interface, the cast throws ClassCastException.
     */
    public CloudApiRegistration authCloudApiRegistration() {
        return (CloudApiRegistration) route(171072);
    }

    @Override
    public Authentication authentication() {
        return (Authentication) route(278226);
    }

    @Override
    public Deregistration deregistration() {
        return (Deregistration) route(220608);
    }

    @Override
    public DeviceInformationChange deviceInformationChange() {
        return (DeviceInformationChange) route(15021);
    }

    @Override
    public DeviceInformationCheck deviceInformationCheck() {
        return (DeviceInformationCheck) route(159822);
    }

    @Override
    public DeviceInformationSync deviceInformationSync() {
        return (DeviceInformationSync) route(203263);
    }

    @Override
    public OutOfBandOperation outOfBandOperation() {
        return (OutOfBandOperation) route(268416);
    }

    @Override
    public ResponseBuilder outOfBandPayloadDecode() {
        return (ResponseBuilder) route(109137);
    }

    public PasswordChange passwordChange() {
        return (PasswordChange) route(54131);
    }

    public PendingOutOfBandOperations pendingOutOfBandOperations() {
        return (PendingOutOfBandOperations) route(97589);
    }

    @Override
    public PinChange pinChange() {
        return (PinChange) route(277152);
    }

    public Registration registration() {
        return (Registration) route(210712);
    }

}
