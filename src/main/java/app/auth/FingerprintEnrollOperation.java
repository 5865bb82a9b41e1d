/*
 * Collects fingerprint enrollment settings through chained builder calls, then starts the flow
 * once from execute(). execute() checks that a success callback, an enroller or prior
 * configuration, and device information are present. It then fills in default enrollers, asks the
 * attestation factory for the selection flow and runs the completion callback. After that, account
 * selection records the username, and failures are routed by the flow's state either to the
 * executor or straight to the error consumer. The deletion paths remove the authenticator for the
 * recorded account before posting a report to the main thread.
 */
package app.auth;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AuthenticationBuilder;
import unnamed.AuthenticatorRequest;
import unnamed.AuthenticatorSelector;
import unnamed.AuthenticatorStore;
import unnamed.BiometricUserVerifier;
import unnamed.CharDecoder;
import unnamed.ClientResponse;
import unnamed.CodePointDecoder;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.ErrorBuilder;
import unnamed.FingerprintUserVerifier;
import unnamed.Logger;
import unnamed.PasswordEnroller;
import unnamed.PinEnroller;
import unnamed.RegistrationOptions;
import unnamed.RequestContext;
import unnamed.RequestHeaders;
import unnamed.SelectorContext;
import unnamed.StringHelper;

/**
 * Builds and runs the fingerprint enrollment (registration) flow.
 */
public class FingerprintEnrollOperation extends ConfigBuilder30<AuthenticationBuilder, ClientResponse>
        implements AuthenticationBuilder {

    /**
     * Log tag used by the verbose line at the start of execute().
     */
    private static final String tag = StringDecoder.decode("",
            (short) (MessageKey.value() ^ 0xffffd91e), (short) (MessageKey.value() ^ 0xffff9088));
    private final URI uri;
    private final AttestationFactory2 attestationFactory;
    private final Dispatcher callbackQueue;
    private final TaskExecutor executor;
    private final AuthenticatorStore authenticatorStore;
    private final Runnable onCompletion;
    /**
     * Guards execute() so its body runs at most once, even when calls race, because getAndSet
     * reads and sets the flag in one atomic step.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Both fallback flags start false, while the StrongBox and invalidation flags below start
     * true; each default holds unless the matching setter is called before execute().
     */
    private boolean class2Allowed;
    private boolean passcodeFallbackAllowed;
    private boolean strongBoxAllowed = true;
    private boolean invalidateOnNewBiometrics = true;
    /**
     * Device information given through deviceInformation(RequestContext), which
     * deviceInformation() combines with the value held by the store.
     */
    private RequestContext deviceInfo;
    /**
     * Stays null until execute() succeeds, so getOperation(), getComponentFactory(),
     * reportError(), reportFailure() and onOperationFailed() must not run earlier or they throw
     * NullPointerException.
     */
    private AuthenticatorSelectionFlow selectionFlow;
    private Runnable onSuccessCallback;
    /**
     * Set only by onAccountSelected(); both deletion paths read it through getAccountName().
     */
    private String accountName;
    private PasswordEnroller passwordEnroller;
    private PinEnroller pinEnroller;
    /**
     * Becomes true once either enroller setter is called, which lets execute() skip the enroller
     * check even when only one enroller was given.
     */
    private boolean enrollerSet;

    /**
     * All six collaborators are required; a null argument throws NullPointerException before the
     * object exists.
     */
    public FingerprintEnrollOperation(URI uri, AttestationFactory2 attestationFactory, AuthenticatorStore authenticatorStore, Dispatcher callbackQueue, TaskExecutor executor, Runnable onCompletion) {
        super(AuthenticationBuilder.class);
        this.uri = Objects.requireNonNull(uri);
        this.attestationFactory = Objects.requireNonNull(attestationFactory);
        this.callbackQueue = Objects.requireNonNull(callbackQueue);
        this.executor = Objects.requireNonNull(executor);
        this.authenticatorStore = Objects.requireNonNull(authenticatorStore);
        this.onCompletion = Objects.requireNonNull(onCompletion);
    }

    /**
     * This and the following static methods only forward to private methods, so code outside the
     * class, such as the posted tasks and the authenticator callback, can reach them.
     */
    public static void callReportFailure(FingerprintEnrollOperation operation, ClientResponse error) {
        operation.reportFailure(error);
    }

    public static void callReportError(FingerprintEnrollOperation operation, ClientResponse error) {
        operation.reportError(error);
    }

    public static void callFinishDeletion(FingerprintEnrollOperation operation, ClientResponse error) {
        operation.finishDeletion(error);
    }

    public static void callOnAccountSelected(FingerprintEnrollOperation operation, SelectorContext context, AuthenticatorRequest selectorCallback) {
        operation.onAccountSelected(context, selectorCallback);
    }

    public static void callCompleteDeletion(FingerprintEnrollOperation operation, ClientResponse error) {
        operation.completeDeletion(error);
    }

    /**
     * Sets selected account name.
     *
     * @param accountName selected account name
     */
    private void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Gets selected account name.
     *
     * @return account name
     */
    private String getAccountName() {
        // Reads the field once, so the null check and the returned value see the same reference.
        String name = accountName;
        // decode the missing account message
        short accountKey = (short) (AccountKey.value() ^ 0xfffff07c);
        short accountKey2 = (short) (AccountKey.value() ^ 0xffffee17);
        int[] accountMessage = new int[16];
        CodePointReader accountReader = new CodePointReader("");
        int accountLength = 0;
        while (accountReader.hasNext()) {
            int codePoint = accountReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            accountMessage[accountLength] = StringHelper.decodeAt(accountKey, accountLength, mapper.width(codePoint), accountKey2, mapper);
            accountLength++;
        }
        // Throws NullPointerException with the built message when no account has been selected
        // yet, so deletion before onAccountSelected() fails here and never reaches the store.
        Objects.requireNonNull(name, new String(accountMessage, 0, accountLength));
        return name;
    }

    /**
     * Gets device information.
     */
    private RequestContext deviceInformation() {
        // The store's device information and the locally set value both go to
        // OptionalDefault9.orElse; execute() aborts when the result is null.
        return (RequestContext) OptionalDefault9.orElse(authenticatorStore.deviceInformation(), deviceInfo);
    }

    /**
     * Deletes the authenticator and reports the failure.
     *
     * @param error instance of {@link ClientResponse}
     */
    private void finishDeletion(ClientResponse error) {
        // Needs a selected account, because getAccountName() throws before deleteAuthenticator is
        // reached.
        AuthenticatorStore store = authenticatorStore;
        String name = getAccountName();
        // decode the deletion reason
        short deletionKey = (short) (DeletionKey.value() ^ 0xffffd997);
        short deletionKey2 = (short) (DeletionKey.value() ^ 0xfffff47f);
        int[] reason = new int[9];
        CodePointReader reasonReader = new CodePointReader("");
        int reasonLength = 0;
        while (reasonReader.hasNext()) {
            int codePoint = reasonReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            reason[reasonLength] = CharDecoder.decodeAt(deletionKey, reasonLength, mapper.width(codePoint), deletionKey2, mapper);
            reasonLength++;
        }
        store.deleteAuthenticator(name, new String(reason, 0, reasonLength));
        // The report is posted only after deleteAuthenticator returns, so the error is delivered
        // on the main thread once deletion has been requested.
        callbackQueue.runOnMainThread(new ReportTask3(this, error));
    }

    /**
     * Deletes the authenticator and reports the failure.
     *
     * @param error instance of {@link ClientResponse}
     */
    private void completeDeletion(ClientResponse error) {
        // Follows the same order as finishDeletion(), deleting first and then posting, but with
        // its own reason text and a different posted task.
        authenticatorStore.deleteAuthenticator(getAccountName(),
                ReasonDecoder.decode("", (short) (MessageKey.value() ^ 0xffff879e),
                        (short) (MessageKey.value() ^ 0xffffecdb)));
        callbackQueue.runOnMainThread(new TaskRunnable4(this, error));
    }

    /**
     * Passes the error to the error consumer.
     *
     * @param error instance of {@link ClientResponse}
     */
    private void reportError(ClientResponse error) {
        // Hands the error to the selection flow, which decides whether the error consumer is
        // invoked again; reportFailure() below does exactly the same.
        selectionFlow.invokeErrorConsumerIfNotAlreadyInvoked(errorHandler, error);
    }

    /**
     * Passes the error to the error consumer.
     *
     * @param error instance of {@link ClientResponse}
     */
    private void reportFailure(ClientResponse error) {
        selectionFlow.invokeErrorConsumerIfNotAlreadyInvoked(errorHandler, error);
    }

    /**
     * Called when account is selected.
     *
     * @param context          instance of {@link SelectorContext}
     * @param selectorCallback instance of {@link AuthenticatorRequest}
     */
    private void onAccountSelected(SelectorContext context, AuthenticatorRequest selectorCallback) {
        // The username is stored before the selector runs, so a later failure that leads to
        // deletion can name the account.
        setAccountName(context.account()
                .username());
        // The factory is the selector set through authenticatorSelector(); a null selector throws
        // here.
        factory.selectAuthenticator(context, selectorCallback);
    }

    /**
     * Handle specific operation failure.
     *
     * @param error instance of {@link ClientResponse}
     */
    public void onOperationFailed(ClientResponse error) {
        // Chooses by flow state: once the flow is finished, ScheduledTask2 runs on the executor;
        // when only the selection is done, NotifyTask2 runs; before that, the error goes straight
        // to the consumer on the calling thread.
        if (selectionFlow.isFinished()) {
            executor.execute(new ScheduledTask2(this, error));
        } else if (selectionFlow.isSelectionDone()) {
            executor.execute(new NotifyTask2(this, error));
        } else {
            selectionFlow.invokeErrorConsumerIfNotAlreadyInvoked(errorHandler, error);
        }
    }

    /**
     * Creates the {@link RemoteConfig2} from the current settings.
     *
     * @return instance of {@link RemoteConfig2}
     */
    public RemoteConfig2 getRequestFactory() {
        // The flags map one to one onto the builder: class 2 sensors to C, passcode fallback to B,
        // StrongBox to D and invalidation on new biometrics to A, along with device information,
        // the registration options and the URI.
        return RemoteConfig2.getDefault()
                .withAuth(deviceInformation())
                .withFlagC(class2Allowed)
                .withFlagB(passcodeFallbackAllowed)
                .withFlagD(strongBoxAllowed)
                .withFlagA(invalidateOnNewBiometrics)
                .withPolicy(config)
                .withUri(uri)
                .build();
    }

    /**
     * Returns the running {@link AuthenticatorSelectionFlow}.
     *
     * @return instance of {@link AuthenticatorSelectionFlow}
     */
    public AuthenticatorSelectionFlow getOperation() {
        return selectionFlow;
    }

    /**
     * Creates the {@link ComponentFactory} from the running selection flow.
     *
     * @return instance of {@link ComponentFactory}
     */
    public ComponentFactory getComponentFactory() {
        // Reporter, cache and provider are the values stored by biometricUserVerifier(),
        // devicePasscodeUserVerifier() and fingerprintUserVerifier(); the two credential sources
        // come from the running flow.
        return ComponentFactory.createFactory()
                .withPinVerifier(selectionFlow.pinCredentialsSource())
                .withPasswordVerifier(selectionFlow.passwordCredentialsSource())
                .withReporter(reporter)
                .withCache(cache)
                .withProvider(provider)
                .build();
    }

    /**
     * Runs the success callback.
     */
    public void notifySuccess() {
        // Cannot be null after a successful execute(), which checks this callback before the flow
        // is created.
        onSuccessCallback.run();
    }

    @Override
    public void execute() {
        AppLogger.verbose(tag, MessageDecoder.decode("", (short) (LogKey.value() ^ 0x2d87)));
        // The flag is set before any validation, so a run that stops early on a missing enroller
        // or missing device information still counts as the one run; later calls only log.
        if (started.getAndSet(true) == false) {
            super.checkProvidedParameters();
            // decode the missing callback message
            short callbackKey = (short) (CallbackKey.value() ^ 0x67b7);
            int[] callbackMessage = new int[14];
            CodePointReader callbackReader = new CodePointReader("");
            int callbackLength = 0;
            while (callbackReader.hasNext()) {
                int codePoint = callbackReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                callbackMessage[callbackLength] = CharDecoder.decode(callbackKey, callbackKey, callbackLength, mapper.width(codePoint), mapper);
                callbackLength++;
            }
            // A missing success callback throws NullPointerException here instead of being
            // reported through ErrorBuilder.
            Objects.requireNonNull(onSuccessCallback, new String(callbackMessage, 0, callbackLength));
            // Stops with a reported error when no enroller was set and the inherited configured
            // flag is false; the flow is not created and onCompletion does not run.
            if (!enrollerSet && !configured) {
                // decode the missing enroller message
                short enrollerKey = (short) (EnrollerKey.value() ^ 0xffffb56e);
                short enrollerKey2 = (short) (EnrollerKey.value() ^ 0xffffdb81);
                int[] enrollerMessage = new int[141];
                CodePointReader enrollerReader = new CodePointReader("");
                int enrollerLength = 0;
                while (enrollerReader.hasNext()) {
                    int codePoint = enrollerReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    enrollerMessage[enrollerLength] = CodePointDecoder.decodeAt(enrollerKey, enrollerLength, mapper.width(codePoint), enrollerKey2, mapper);
                    enrollerLength++;
                }
                ErrorBuilder.report(0, enrollerLength, enrollerMessage);
                return;
            }
            // Without device information from either source, the error is reported and the method
            // returns before any defaults are filled in.
            if (deviceInformation() == null) {
                // decode the missing device information message
                short deviceKey = (short) (MessageKey.value() ^ 0xfffff5ed);
                int[] deviceMessage = new int[96];
                CodePointReader deviceReader = new CodePointReader("");
                int deviceLength = 0;
                while (deviceReader.hasNext()) {
                    int codePoint = deviceReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    deviceMessage[deviceLength] = mapper.encode((deviceKey ^ deviceLength) + mapper.width(codePoint));
                    deviceLength++;
                }
                ErrorBuilder.report(0, deviceLength, deviceMessage);
                return;
            }
            // Must precede create() so both enrollers are non-null when they are handed to the
            // attestation factory.
            initDefaults();
            // The flags go in the order passcode fallback, invalidation on new biometrics and
            // class 2 sensors.
            checkFlags(this.passcodeFallbackAllowed, this.invalidateOnNewBiometrics, this.class2Allowed);
            AuthenticatorCallback authenticatorCallback = new AuthenticatorCallback(this);
            // The callback holds this operation, so selection and failure events from the flow
            // come back to the methods above.
            selectionFlow = attestationFactory.create(authenticatorCallback, pinEnroller, passwordEnroller, errorHandler);
            // Runs only after selectionFlow is assigned, so whatever it starts can already use
            // getOperation().
            onCompletion.run();
        } else {
            // Reached on every call after the first; it only logs a notice and changes no state.
            Logger.log(NoticeDecoder.decode("",
                    (short) (ExecutionKey.value() ^ 0x5e82), (short) (ExecutionKey.value() ^ 0x475f)));
        }
    }

    @Override
    public AuthenticationBuilder biometricUserVerifier(BiometricUserVerifier reporter) {
        // Stored as the reporter, which getComponentFactory() reads.
        return super.setReporter(reporter);
    }

    @Override
    public AuthenticationBuilder invalidateOnNewOsBiometrics(boolean invalidateOnNewBiometrics) {
        this.invalidateOnNewBiometrics = invalidateOnNewBiometrics;
        return this;
    }

    @Override
    public AuthenticationBuilder allowDevicePasscodeAsFallback(boolean allowDevicePasscodeAsFallback) {
        this.passcodeFallbackAllowed = allowDevicePasscodeAsFallback;
        return this;
    }

    @Override
    public AuthenticationBuilder allowClass2Sensors(boolean class2Allowed) {
        this.class2Allowed = class2Allowed;
        return this;
    }

    @Override
    public AuthenticationBuilder devicePasscodeUserVerifier(DevicePasscodeUserVerifier reporter) {
        // Stored as the cache, which getComponentFactory() reads.
        return super.setCache(reporter);
    }

    @Override
    public AuthenticationBuilder fingerprintUserVerifier(FingerprintUserVerifier provider) {
        // Stored as the provider, which getComponentFactory() reads.
        return super.setProvider(provider);
    }

    @Override
    public AuthenticationBuilder authenticatorSelector(AuthenticatorSelector factory) {
        // Stored as the factory whose selectAuthenticator() onAccountSelected() calls.
        return super.setFactory(factory);
    }

    @Override
    public AuthenticationBuilder deviceInformation(RequestContext deviceInfo) {
        // Rejects null at once, so the fallback used by deviceInformation() can only be unset,
        // never explicitly null.
        this.deviceInfo = Objects.requireNonNull(deviceInfo);
        return this;
    }

    @Override
    public void initDefaults() {
        super.initDefaults();
        // Only fills gaps: an enroller given through its setter is kept, and the missing one gets
        // its default, a PinEnrollmentCallback or an UnsupportedPasswordEnroller.
        if (pinEnroller == null) {
            pinEnroller = new PinEnrollmentCallback();
        }
        if (passwordEnroller == null) {
            passwordEnroller = new UnsupportedPasswordEnroller();
        }
    }

    @Override
    public AuthenticationBuilder pinEnroller(PinEnroller pinEnroller) {
        this.pinEnroller = Objects.requireNonNull(pinEnroller);
        // Setting either enroller marks the enroller requirement as met, even if the other is left
        // to the default in initDefaults().
        this.enrollerSet = true;
        return this;
    }

    @Override
    public AuthenticationBuilder passwordEnroller(PasswordEnroller passwordEnroller) {
        this.passwordEnroller = Objects.requireNonNull(passwordEnroller);
        this.enrollerSet = true;
        return this;
    }

    @Override
    public AuthenticationBuilder allowStrongBox(boolean strongBoxAllowed) {
        this.strongBoxAllowed = strongBoxAllowed;
        return this;
    }

    @Override
    public AuthenticationBuilder onSuccess(Runnable onSuccessCallback) {
        this.onSuccessCallback = Objects.requireNonNull(onSuccessCallback);
        return this;
    }

    @Override
    public RequestHeaders requestHeaders(RegistrationOptions config) {
        // Stored as the config that getRequestFactory() passes to withPolicy.
        return super.setConfig(config);
    }
}
