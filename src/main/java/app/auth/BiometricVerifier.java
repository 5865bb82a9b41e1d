/*
 * Verifies the user with a biometric prompt and turns the outcome into an attestation result.
 * verifyUser starts the prompt on the dispatcher's background path and blocks until a
 * BiometricAuthSession reports it is ready or the configured timeout passes. Once ready with
 * prompt options, the options and the signed payload go into a TransportFactory, and
 * listenForAuthentication finishes the flow with the shared PausableAuthDelegate. The seed-driven
 * dispatch methods route numbered operations to verifyUser, getRetryCount or the static prompt
 * call.
 */
package app.auth;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.ContextHolder;
import unnamed.PromptOptions;
import unnamed.AuthenticatorPolicy;
import unnamed.BiometricUserVerifier;
import unnamed.AuthErrorCode;

/**
 * Extends BiometricAuthenticator3 with TransportFactory as its type argument, so the factory built
 * in verifyUser is the type the base class works with.
 */
public class BiometricVerifier extends BiometricAuthenticator3<TransportFactory> {
    private static String label = "";
    /**
     * Supplies the wait limit that verifyUser converts to nanoseconds.
     */
    private final TimeoutProvider config2;
    /**
     * Holds the same Dispatcher passed to the superclass. It is used here to start the prompt in
     * the background.
     */
    private final Dispatcher executor;

    static {
        // Builds the log tag label once at class load from the code points produced by this loop.
        // The key comes from RandomGenerator.seedInt().
        short key = (short) (RandomGenerator.seedInt() ^ 0x6b5c);

        int[] codePoints = new int[22];
        CharCursor cursor = new CharCursor("");
        int cpIdx = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.next();
            CodePointType strategy = CodePointType.of(encoded);
            int rawCodePoint = strategy.width(encoded);
            short[] table = KeyTable.table;
            codePoints[cpIdx] = strategy.encode((table[cpIdx % table.length] ^ key + key + cpIdx) + rawCodePoint);
            cpIdx++;
        }
        label = new String(codePoints, 0, cpIdx);
    }

    /**
     * All arguments except config go to the superclass. executionFlow is also kept locally for
     * background execution.
     */
    public BiometricVerifier(TokenInfo parameters,
                             BiometricAuthenticator2<TransportFactory> crypto,
                             TimeoutProvider config,
                             ContextHolder<KeySource> credentialStrategyFactory,
                             Registrar decryptionStrategy,
                             Dispatcher executionFlow
    ) {
        super(parameters, crypto, credentialStrategyFactory, decryptionStrategy, executionFlow);
        this.config2 = config;
        this.executor = executionFlow;
    }

    @Override
    public AttestationInfo verifyUser(ComponentFactory fragmentManager, SignedPayload transportData) {
        // The controller is shared between the session callback and listenForAuthentication, so
        // both act on the same session.
        BiometricUserVerifier biometricPrompt = fragmentManager.getStore();
        PausableAuthDelegate controller = new PausableAuthDelegate();
        BiometricAuthSession callback = new BiometricAuthSession(controller);
        AuthenticatorPolicy authenticator = getClient();

        // The prompt runs in the background while this thread waits. Blocking here only works if
        // the prompt calls back on another thread.
        executor.runInBackground(new CallbackRunnable6(biometricPrompt, authenticator, callback));
        try {
            // The timeout is read in nanoseconds and waited on in the same unit, so no precision
            // is lost in the conversion.
            if (callback.awaitReadyFor(config2.getTimeoutIn(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)) {
                // The session can become ready without options. That case ends as CANCELED rather
                // than going on to authentication.
                Optional<PromptOptions> params = callback.biometricPromptOptions();
                if (Checks10.isPresent(params)) {
                    // The prompt options and the caller's signed payload are combined into the
                    // TransportFactory that listenForAuthentication consumes.
                    TransportFactory transportFactory = TransportFactory.<TransportFactory>create()
                            .setResponseCode((unnamed.BiometricPromptInfo) Getter7.unwrap(params))
                            .setSession(transportData)
                            .build();

                    return listenForAuthentication(transportFactory, new CredentialsCallbackTask(biometricPrompt), controller);
                } else {
                    LogWriter.verbose(label, NetworkUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffc7ea), (short) (MersenneTwister.nextInt() ^ 0xffffa5c1)));
                    return AuthResult.of(AuthErrorCode.CANCELED);
                }
            } else {
                // The timeout path: the message is a prefix, the key store's AAID and a suffix. It
                // is logged and returned with the RELEASED error code.
                StringBuilder builder = new StringBuilder();
                short key = (short) (KeyStream.getIntValue() ^ 0xffff80b1);
                int[] codePoints = new int[65];
                CharCursor cursor = new CharCursor("");
                int cpIdx = 0;
                while (cursor.hasNext()) {
                    int encoded = cursor.next();
                    CodePointType strategy = CodePointType.of(encoded);
                    codePoints[cpIdx] = strategy.encode(CharDecoderF.decode(key, key, key, cpIdx, strategy.width(encoded)));
                    cpIdx++;
                }
                String prefix = new String(codePoints, 0, cpIdx);
                StringBuilder withSuffix = builder.append(prefix).append(getKeyStore().getAaid());

                short key1 = (short) (SeedSource.nextInt3() ^ 0x6856);
                int[] codePoints1 = new int[1];
                CharCursor cursor1 = new CharCursor("");
                int cpIdx1 = 0;
                while (cursor1.hasNext()) {
                    int encoded = cursor1.next();
                    CodePointType strategy = CodePointType.of(encoded);
                    codePoints1[cpIdx1] = CharDecoderD.decode(key1, cpIdx1, strategy.width(encoded), strategy);
                    cpIdx1++;
                }
                String message = withSuffix.append(new String(codePoints1, 0, cpIdx1)).toString();
                LogWriter.verbose(label, message);
                return AuthResult.fromError(AuthErrorCode.RELEASED, message);
            }
        } catch (InterruptedException e) {
            // Interruption while waiting is handed to onInterrupted instead of propagating.
            return onInterrupted(e);
        }

    }

    /**
     * Wraps the authenticator policy through AuthenticatorFactory2.create before starting the
     * prompt with the session callback.
     */
    private static void verifyWithPrompt(BiometricUserVerifier biometricPrompt,
                                         AuthenticatorPolicy authenticator,
                                         BiometricAuthSession callback) {
        biometricPrompt.verifyBiometric(AuthenticatorFactory2.create(authenticator), callback);
    }

    /**
     * Public wrapper over the same private call.
     */
    public static void verifyBiometric(BiometricUserVerifier biometricPrompt,
                                       AuthenticatorPolicy authenticator,
                                       BiometricAuthSession callback) {
        verifyWithPrompt(biometricPrompt, authenticator, callback);
    }

    /**
     * Calls verifyWithPrompt only when the remainder is 10 or 13. It returns null in every case,
     * including after a successful call.
     */
    public static Object dispatchStatic(int seed, Object... args) {
        int op = seed % (EntropySource.nextInt2() ^ 0x512bda34);
        // The args array is not read unless the remainder matches, so other seeds may pass any
        // arguments.
        if (op != 10 && op != 13) {
            return null;
        }
        verifyWithPrompt((BiometricUserVerifier) args[0], (AuthenticatorPolicy) args[1], (BiometricAuthSession) args[2]);
        return null;
    }

    /**
     * Operation 4 runs verifyUser with args[0] and args[1]. Operation 2863 returns getRetryCount.
     * All other operations go to the superclass with the computed remainder, not the original
     * seed.
     */
    @Override
    public Object dispatch(int seed, Object... args) {
        int op = seed % (EntropySource.nextInt2() ^ 0x512bda34);
        if (op != 4) {
            if (op != 2863) {
                return super.dispatch(op, args);
            }
            return getRetryCount();
        }
        return verifyUser((ComponentFactory) args[0], (SignedPayload) args[1]);
    }

    /**
     * Returns the value of the BIOMETRIC constant.
     */
    @Override
    public int getRetryCount() {
        return AuthenticatorConstants.BIOMETRIC.value;
    }

}
