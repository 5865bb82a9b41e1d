package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ExecutableRequest;
import unnamed.HeaderRequest;
import unnamed.RegistrationOptions;
import unnamed.CheckResult;

/**
 * A request that carries {@link RegistrationOptions} and a result callback and hands both
 * to a {@link Checker} when executed.
 */
public class CallbackRequest implements ExecutableRequest {

    /**
     * Header collection that is handed over via {@link #withRequest(RegistrationOptions)}.
     */
    private RegistrationOptions request;


    /** Receives the {@link CheckResult}. */
    private Consumer<CheckResult> callback;



    private static String logTag = ClassNameDecoderB.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffffa99d), (short) (KeyProviderC.nextInt() ^ 0xffffa69d));

    /** Strategy that performs the request. */
    private final Checker checker;


    /**
     * Constructs a new callback request bound to the supplied {@code credentialVerifierStrategy}.
     *
     * @param credentialVerifierStrategy the {@link Checker}; must not be {@code null}
     * @throws NullPointerException if {@code credentialVerifierStrategy} is {@code null}
     */
    public CallbackRequest(Checker credentialVerifierStrategy) {

        request = ValueListFactory.ofPairs(new String[0]);


        Objects.requireNonNull(credentialVerifierStrategy);
        this.checker = credentialVerifierStrategy;
    }


    /**
     * Replaces the header collection.
     *
     * @param request the replacement headers; must not be {@code null}
     * @return this request
     * @throws NullPointerException if {@code request} is {@code null}
     */
    public ExecutableRequest withRequest(RegistrationOptions request) {
        Objects.requireNonNull(request);
        this.request = request;
        return this;
    }


    /**
     * Registers the completion callback.
     *
     * @param callback a {@link Consumer} that will be invoked with the {@link CheckResult}; must not be {@code null}
     * @return this request
     * @throws NullPointerException if {@code callback} is {@code null}
     */
    @Override
    public ExecutableRequest onResult(final Consumer<CheckResult> callback) {
        Objects.requireNonNull(callback);
        this.callback = ConsumerCast4.asConsumer(callback);
        return this;
    }


    /**
     * Replaces the header collection; same as {@link #withRequest(RegistrationOptions)}.
     *
     * @throws NullPointerException if {@code request} is {@code null}
     */
    @Override
    public HeaderRequest requestHeaders(RegistrationOptions request) {
        return withRequest(request);
    }

    /**
     * Executes the request using the bound {@link Checker}.
     *
     * @throws NullPointerException if a callback has not been provided
     */
    @Override
    public void execute() {
        AppLogger.verbose(logTag,ClassNameLookupB.decodeLiteral("", (short) (KeyProviderE.nextInt3() ^ 0x1cd1)), new Object[0]);

        Objects.requireNonNull(this.callback, ClassNameDecoderC.shiftChars("", (short) (SeedGenerator.getIntValue() ^ 0x5545), (short) (SeedGenerator.getIntValue() ^ 0x4ae2)));


       checker.check(this.request, this.callback);

    }

}
