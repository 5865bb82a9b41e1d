/*
 * Reports whether biometric authentication is available and starts authentication sessions,
 * routing every public and private method through the integer-keyed dispatch2. The capability
 * checks ask canAuthenticate for a status code from the platform BiometricManager and map that
 * code to a boolean; one mapping accepts only zero. Starting authentication requires API 29 or
 * later. It builds a BiometricAuthenticator4 from the injected collaborators, starts it listening,
 * and wraps it with the factory and callback in a FingerprintAuthenticator4 handle. Session start
 * runs while holding the instance lock, so concurrent starts run one at a time.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

import unnamed.AuthenticationHandle;
import unnamed.Enrollment;
import unnamed.CharDecoder;
import unnamed.FlagMixerE;

public class BiometricAuthenticator implements BiometricAuthenticator2 {
    /**
     * Log tag for every AppLogger call in this class; the static initializer sets it once, before
     * any instance exists.
     */
    private static String TAG = "";
    private final SignatureProvider context;
    private final BiometricHelper2 biometricProvider;
    private final Dispatcher keyProvider;
    private final ApiLevelChecker versionInfo;

    /**
     * Public entry point that forwards any code to dispatch2 unchanged.
     */
    public Object dispatch(int code, Object... args){return dispatch2(code,args);}

    static {
        TAG = TextDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0x74c), (short) (SeedSource.nextInt3() ^ 0x2ca0));
    }

    /**
     * keyProvider is used twice later: once wrapped in an ExecutorAdapter and once passed directly
     * to the session authenticator.
     */
    public BiometricAuthenticator(SignatureProvider signatureProvider, BiometricHelper2 biometricHelper2, Dispatcher dispatcher, ApiLevelChecker apiLevelChecker) {
        this.context = signatureProvider;
        this.biometricProvider = biometricHelper2;
        this.keyProvider = dispatcher;
        this.versionInfo = apiLevelChecker;
    }

    @Override // app.auth.BiometricAuthenticator2
    public boolean isSupportedByOs() {
        return ((Boolean) dispatch2(233233, new Object[0])).booleanValue();
    }

    @Override // app.auth.BiometricAuthenticator2
    public Enrollment userEnrollment() {
        return (Enrollment) dispatch2(17100, new Object[0]);
    }

    @Override // app.auth.BiometricAuthenticator2
    public boolean isSupportedByHardware() {
        return ((Boolean) dispatch2(21824, new Object[0])).booleanValue();
    }

    @Override // app.auth.BiometricAuthenticator2
    public AuthenticationHandle authenticate(Object obj, AuthenticationCallback authenticationCallback) {
        return (AuthenticationHandle) dispatch2(228710, obj, authenticationCallback);
    }

    /**
     * Synchronizes on the instance. The session-start case takes the same lock again inside, and
     * because Java monitors are reentrant the nested lock does not deadlock.
     */
    public synchronized AuthenticationHandle startAuthentication(TransportFactory transportFactory, AuthenticationCallback authenticationCallback) {
        return (AuthenticationHandle) dispatch2(217201, transportFactory, authenticationCallback);
    }

    private boolean hasStrongAuth() {
        return ((Boolean) dispatch2(130326, new Object[0])).booleanValue();
    }

    private boolean checkAuthenticator(boolean z) {
        return ((Boolean) dispatch2(136120, Boolean.valueOf(z))).booleanValue();
    }

    private int canAuthenticate(boolean check) {
        return ((Integer) dispatch2(179556, Boolean.valueOf(check))).intValue();
    }

    private boolean hasEnrollment() {
        return ((Boolean) dispatch2(251959, new Object[0])).booleanValue();
    }

    private boolean isDeviceCredentialAllowed() {
        return ((Boolean) dispatch2(139013, new Object[0])).booleanValue();
    }

    /**
     * Selects a case by the code modulo a divisor derived from RandomSource5.hashSeed(). Unmatched
     * remainders return null, and callers that unbox that result would throw a
     * NullPointerException.
     */
    private Object dispatch2(int code, Object... args){
        int selector = code % (RandomSource5.hashSeed() ^ 0x512bda34);
        boolean result = false;
        switch (selector) {
            // args[0] supplies the session and the options through getSession and getOptions;
            // args[1] is the callback that gets registered.
            case 1: {
                TransportFactory transportFactory = (TransportFactory) args[0];
                AuthenticationCallback authenticationCallback = (AuthenticationCallback) args[1];
                FingerprintAuthenticator4 session;
                synchronized (this) {
                    // Below API 29 this path throws IllegalStateException with a decoded message
                    // and starts nothing.
                    if (!this.versionInfo.isApi29OrLater()) {
                        short key = (short) (EntropySource.nextInt2() ^ 0xffffe0ee);
                        int[] codePoints = new int[63];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointType type = CodePointType.of(ch);
                            codePoints[count] = CharDecoder.decode(key + key, key, count, type.width(ch), type);
                            count++;
                        }
                        String message = new String(codePoints, 0, count);
                        throw new IllegalStateException(message);
                    }
                    String tag = TAG;
                    short key = (short) (SeedSource.nextInt3() ^ 0xe9e);
                    int[] codePoints = new int[38];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        codePoints[count] = FlagMixerE.mix(key, key, count, type.width(ch), type);
                        count++;
                    }
                    AppLogger.verbose(tag, new String(codePoints, 0, count));
                    SignatureProvider context1 = this.context;
                    BiometricHelper2 biometricProvider1 = this.biometricProvider;
                    Dispatcher keyProvider0 = this.keyProvider;
                    // The same Dispatcher goes into the authenticator twice: once wrapped in this
                    // ExecutorAdapter and once as-is.
                    ExecutorAdapter executorAdapter = new ExecutorAdapter(keyProvider0);
                    ApiLevelChecker versionInfo1 = this.versionInfo;
                    Dispatcher keyProvider1 = this.keyProvider;
                    BiometricAuthenticator4 authenticator = new BiometricAuthenticator4(context1, biometricProvider1, executorAdapter, versionInfo1, keyProvider1);

                    // Listening starts before the returned handle exists. The handle then ties
                    // this instance, the running BiometricAuthenticator4, the factory and the
                    // callback together.
                    authenticator.startListening(transportFactory.getSession(), transportFactory.getOptions(), authenticationCallback);
                    session = new FingerprintAuthenticator4<>(this, authenticator, transportFactory, authenticationCallback);
                }
                return session;
            }
            // args[0] chooses strong or weak biometrics. Below API 30 the flag is ignored and the
            // single-argument status query is used instead.
            case 4: {
                boolean strong = ((Boolean) args[0]).booleanValue();
                BiometricManager biometricManager = this.biometricProvider.getBiometricManager();
                if (!this.versionInfo.isApi30OrLater()) {
                    return Integer.valueOf(BiometricAuthStatus.canAuthenticate(biometricManager));
                }
                if (strong) {
                    return Integer.valueOf(BiometricAuthCheck.canAuthenticate(biometricManager, BiometricManager.Authenticators.BIOMETRIC_STRONG));
                }
                return Integer.valueOf(BiometricStatus.canAuthenticate(biometricManager, BiometricManager.Authenticators.BIOMETRIC_WEAK));
            }
            case 5:
                return Boolean.valueOf(checkAuthenticator(true));
            // Status codes 1 and 12 mean unsupported; every other code, including 0, reports
            // support. Example: a status of 11 returns true here but false in the zero-only check
            // below.
            case 6: {
                int canAuthenticate = canAuthenticate(true);
                AppLogger.info(TAG, LabelDecoder.decode("",
                        (short) (EntropySource.nextInt2() ^ 0xffffa6b8)) + canAuthenticate);
                return Boolean.valueOf(canAuthenticate != 1 && canAuthenticate != 12);
            }
            case 7:
                return Boolean.valueOf(checkAuthenticator(false));
            case 8: {
                int canAuthenticate2 = canAuthenticate(((Boolean) args[0]).booleanValue());
                String tag = TAG;
                AppLogger.info(tag, MessageDecoder.decode("",
                        (short) (TotpSlot0.nextInt() ^ 0xffff9ded),
                        (short) (TotpSlot0.nextInt() ^ 0xffffe9ee)) + canAuthenticate2);
                // Zero is the only success. For 1, 11, 12 and 15 it returns false without further
                // logging; any other nonzero code also returns false but first logs a decoded
                // message followed by the code.
                if (canAuthenticate2 != 0) {
                    if (canAuthenticate2 != 1 && canAuthenticate2 != 11 && canAuthenticate2 != 12 && canAuthenticate2 != 15) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (MaskSource.seed() ^ 0x6ef2);
                        int[] codePoints = new int[66];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointType type = CodePointType.of(ch);
                            int width = type.width(ch);
                            short[] table = KeyTable.table;
                            codePoints[count] = type.encode(width - (table[count % table.length] ^ (key + count)));
                            count++;
                        }
                        AppLogger.info(tag, builder.append(new String(codePoints, 0, count)).append(canAuthenticate2).toString());
                    }
                } else {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            // Below API 29 this returns false without calling hasStrongAuth.
            case 1552:
                if (this.versionInfo.isApi29OrLater()) {
                    return Boolean.valueOf(hasStrongAuth());
                }
                return Boolean.valueOf(false);
            case 1553:
                return Boolean.valueOf(this.versionInfo.isApi29OrLater());
            case 2620: {
                boolean enrollment;
                // result is assigned only on API 29 or later. hasEnrollment is asked first, and
                // isDeviceCredentialAllowed runs only when enrollment is absent and the API is 30
                // or later. Example: API 30 with no enrollment gives a first flag of false and a
                // second flag equal to isDeviceCredentialAllowed(). API 28 gives false for both.
                if (this.versionInfo.isApi29OrLater() && !(result = hasEnrollment()) && this.versionInfo.isApi30OrLater()) {
                    enrollment = isDeviceCredentialAllowed();
                } else {
                    enrollment = result;
                }
                // The first flag is the enrollment result. The second flag is that result, or the
                // device-credential result when the fallback ran.
                return FingerprintEnrollmentBase.getSensor().withFirstFlag(result).withSecondFlag(enrollment).buildFlags();
            }
            case 2822:
                // Goes through the synchronized method, so the instance lock is taken before the
                // session-start case runs.
                return startAuthentication((TransportFactory) args[0], (AuthenticationCallback) args[1]);
            default:
                return null;
        }
    }
}
