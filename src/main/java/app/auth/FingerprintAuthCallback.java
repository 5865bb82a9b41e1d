/*
 * Turns authentication callbacks into AuthResult values delivered to an OutcomeHolder. Each
 * interface callback calls process with a fixed op code, and process reduces that code modulo a
 * runtime value to pick a branch. The logging branches write a verbose line and post a task built
 * on this callback. The static entry points go through handle, which calls private methods that
 * re-enter process; there the listener-facing branches build AuthResults, register types and send
 * the cancel action to the main thread.
 */
package app.auth;

import java.security.Signature;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Appender;
import unnamed.AuthErrorCode;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;

public abstract class FingerprintAuthCallback implements AuthenticationCallback
{
    /**
     * Tag for every verbose log call in this class; the static block replaces the empty initial
     * value with a decoded string.
     */
    private static String logTag = "";
    /**
     * Set by the remainder-1 branch of process; getAndSet makes the test and the set one atomic
     * step, so only one Runnable ever runs per instance.
     */
    private final AtomicBoolean executed = new AtomicBoolean(false);
    /**
     * Handed to the Dispatcher for the main thread in both success branches, remainders 17 and 18.
     */
    private final Runnable cancelAction;
    /**
     * Receives every AuthResult this class produces.
     */
    private final OutcomeHolder listener;
    /**
     * Receives the four type registrations made before each success result.
     */
    private final Registrar registry;
    private final Dispatcher controller;
    private final String label;

    static {
        // Decodes the log tag
        final short key = (short)(LogTextSeed.seed() ^ 0xffffe205);
        // Two keys derived from LogTextSeed, plus the index and the shift's width, feed the
        // decoder. The array holds 22 entries, so the reader may yield at most that many code
        // points. index ends as the count read, and only that prefix becomes the tag.
        final short key2 = (short)(LogTextSeed.seed() ^ 0xffffae97);
        final int[] codePoints = new int[22];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int c = reader.next();
            final CodePointShift shift = CodePointShift.of(c);
            codePoints[index] = CharDecoder.decode(key, index, shift.width(c), key2, shift);
            index++;
        }
        logTag = new String(codePoints, 0, index);
    }

    /**
     * Each argument must be non-null. Each check runs before its field is set, so a null argument
     * throws NullPointerException and no object is created.
     */
    public FingerprintAuthCallback(final OutcomeHolder outcome, final Runnable runnable, final Registrar registrar, final Dispatcher dispatcher, final String label) {
        super();
        Objects.requireNonNull(outcome);
        this.listener = outcome;
        Objects.requireNonNull(runnable);
        this.cancelAction = runnable;
        Objects.requireNonNull(registrar);
        this.registry = registrar;
        Objects.requireNonNull(dispatcher);
        this.controller = dispatcher;
        Objects.requireNonNull(label);
        this.label = label;
    }

    /**
     * The static helpers pass the callback as args[0] so that handle can call its private method.
     */
    public static void notifyError(final FingerprintAuthCallback fingerprintAuthCallback, final String s) {
        handle(121640, fingerprintAuthCallback, s);
    }

    public static void notifyCancel(final FingerprintAuthCallback fingerprintAuthCallback) {
        handle(8699, fingerprintAuthCallback);
    }

    /**
     * Static router. args[0] is cast to the target callback in every case. The remainder picks
     * which private method runs, and args[1] and args[2] are cast to that method's parameter
     * types; for example, remainder 10 expects an AttestationInfo and a StringBuilder. Every path
     * returns null, including remainders with no case.
     */
    public static Object handle(int n, final Object... args) {
        // The operation code is reduced modulo a runtime key
        final int n2 = n % (KeyProviderA.seedInt() ^ 0x512BDA34);
        switch (n2) {
            case 6: {
                ((FingerprintAuthCallback)args[0]).handleSignature((Signature)args[1]);
                return null;
            }
            case 7: {
                ((FingerprintAuthCallback)args[0]).showMessage((String)args[1]);
                return null;
            }
            case 8: {
                ((FingerprintAuthCallback)args[0]).showError((String)args[1]);
                return null;
            }
            case 9: {
                ((FingerprintAuthCallback)args[0]).cancelAuthentication();
                return null;
            }
            case 10: {
                ((FingerprintAuthCallback)args[0]).reportFailure((AttestationInfo)args[1], (StringBuilder)args[2]);
                return null;
            }
            case 11: {
                ((FingerprintAuthCallback)args[0]).runCancelAction();
                return null;
            }
            case 12: {
                ((FingerprintAuthCallback)args[0]).release();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Each private helper below forwards to process with its own fixed op code, packing its
     * arguments in the order the matching branch casts them.
     */
    private void cancelAuthentication() {
        this.process(214325, new Object[0]);
    }

    public static void stop(final FingerprintAuthCallback fingerprintAuthCallback) {
        handle(191145, fingerprintAuthCallback);
    }

    private void release() {
        this.process(263551, new Object[0]);
    }

    private void showError(final String s) {
        this.process(115860, new Object[] { s });
    }

    private void handleSignature(final Signature signature) {
        this.process(115858, new Object[] { signature });
    }

    public static void notifySignature(final FingerprintAuthCallback fingerprintAuthCallback, final Signature signature) {
        handle(225894, fingerprintAuthCallback, signature);
    }

    private void reportFailure(final AttestationInfo attestationInfo, final StringBuilder sb) {
        this.process(191152, new Object[] { attestationInfo, sb });
    }

    private void showMessage(final String s) {
        this.process(31875, new Object[] { s });
    }

    /**
     * Central switch on the op code's remainder modulo a runtime value. The four-digit remainders
     * (1785, 2807, 2814, 2815, 2816, 2874, 2893) log a decoded message and post a task. Remainders
     * 15 to 21 build AuthResults for the listener. Remainder 1 runs a Runnable, but only once.
     */
    private Object process(int n, final Object... args) {
        final int n2 = n % (KeyProviderA.seedInt() ^ 0x512BDA34);
        switch (n2) {
            case 1: {
                // Runs the task only the first time
                final Runnable runnable = (Runnable)args[0];
                // getAndSet returns the previous value, so only the first caller sees false. Every
                // later Runnable, even a different one, is skipped without error.
                if (!this.executed.getAndSet(true)) {
                    runnable.run();
                    return null;
                }
                return null;
            }
            case 1785: {
                // The failure message is built in order: decoded prefix, label, decoded separator,
                // then, if details exist, a decoded detail prefix and the detail text. The same
                // builder is logged and handed to ReportTask.
                final AttestationInfo attestationInfo = (AttestationInfo)args[0];
                final StringBuilder sb = new StringBuilder();
                sb.append(FailureText.decode("", (short)(PrefixSeed.seed() ^ 0x44e)));
                sb.append(this.label);
                final short key = (short)(LogTextSeed.seed() ^ 0xffffa811);
                final int[] codePoints = new int[1];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                // In every decoding loop, index counts the code points read, and new String copies
                // only that prefix. The array size caps how many the reader may yield.
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final CodePointShift shift = CodePointShift.of(c);
                    codePoints[index] = CharDecoder.decode(key, key, index, shift.width(c), shift);
                    index++;
                }
                sb.append(new String(codePoints, 0, index));
                // failureDetails is called twice, once to test and once to unwrap. The unwrap
                // depends on the second call also returning a present Optional.
                if (OptionalPresence.isPresent(attestationInfo.failureDetails())) {
                    final short detailKey = (short)(DetailTextSeed.seed() ^ 0xffff9560);
                    final short detailKey2 = (short)(DetailTextSeed.seed() ^ 0xffffea76);
                    final int[] detailPoints = new int[10];
                    final CodePointReader detailReader = new CodePointReader("");
                    int detailIndex = 0;
                    while (detailReader.hasNext()) {
                        final int c = detailReader.next();
                        final CodePointShift shift = CodePointShift.of(c);
                        detailPoints[detailIndex] = DescribedApi.decode(detailKey, detailIndex, shift.width(c), detailKey2, shift);
                        detailIndex++;
                    }
                    sb.append(new String(detailPoints, 0, detailIndex));
                    sb.append((String)OptionalUnwrapper.unwrap(attestationInfo.failureDetails()));
                }
                AppLogger.verbose(FingerprintAuthCallback.logTag, sb);
                this.postTask(new ReportTask(this, attestationInfo, sb));
                return null;
            }
            case 2807: {
                final String tag = FingerprintAuthCallback.logTag;
                final Object[] array = new Object[0];
                final short key = (short)(MessageSeed.seed() ^ 0x24a0);
                final int[] codePoints = new int[19];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final CodePointShift shift = CodePointShift.of(c);
                    codePoints[index] = shift.encode(ByteMixer.mix(key, key, key, index, shift.width(c)));
                    index++;
                }
                AppLogger.verbose(tag, new String(codePoints, 0, index), array);
                this.postTask(new CancelAuthenticationTask(this));
                return null;
            }
            case 2874: {
                // Message order: decoded prefix, label, then the decoded code points appended by
                // KeyErrors.appendAndBuild. Its returned string is both logged and passed to
                // ResetTask.
                final StringBuilder sb = new StringBuilder()
                        .append(ResetText.decode("", (short)(KeyProviderA.seedInt() ^ 0xffffdd30))).append(this.label);
                final short key = (short)(SuffixSeed.seed() ^ 0xffff89ed);
                final int[] codePoints = new int[27];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final CodePointShift shift = CodePointShift.of(c);
                    codePoints[index] = FlagMixerE.mix(key, key, index, shift.width(c), shift);
                    index++;
                }
                final String s = KeyErrors.appendAndBuild(codePoints, 0, index, sb);
                AppLogger.verbose(FingerprintAuthCallback.logTag, s);
                this.postTask(new ResetTask(this, s));
                return null;
            }
            case 2893: {
                AppLogger.verbose(FingerprintAuthCallback.logTag, LabelText.decode("", (short)(StatusTextSeed.seed() ^ 0x7c3d)), new Object[0]);
                this.postTask(new CallbackRunner5(this));
                return null;
            }
            case 15: {
                // Remainders 15 and 21 report a bare error code, RELEASED or CANCELED, with no
                // text or signature.
                this.listener.onResult(AuthResult.of(AuthErrorCode.RELEASED));
                return null;
            }
            case 16: {
                final AttestationInfo attestationInfo = (AttestationInfo)args[0];
                final StringBuilder sb = (StringBuilder)args[1];
                // The error code comes from the attestation info's keyMaterial, and the text from
                // whatever the builder in args[1] holds at this point.
                this.listener.onResult(AuthResult.fromError(attestationInfo.keyMaterial(), sb.toString()));
                return null;
            }
            case 17: {
                // Both success branches register the same four types (branch 18 in a different
                // order), hand the cancel action to the dispatcher for the main thread, and only
                // then notify the listener. Branch 17 sends an empty result, branch 18 a signature
                // result.
                this.registry.registerType(DefaultResultProvider.class);
                this.registry.registerType(SessionController.class);
                this.registry.registerType(MethodInvoker2.class);
                this.registry.registerType(StateHandler.class);
                this.controller.runOnMainThread(this.cancelAction);
                this.listener.onResult(AuthResult.empty());
                return null;
            }
            case 18: {
                final Signature signature = (Signature)args[0];
                this.registry.registerType(DefaultResultProvider.class);
                this.registry.registerType(MethodInvoker2.class);
                this.registry.registerType(SessionController.class);
                this.registry.registerType(StateHandler.class);
                this.controller.runOnMainThread(this.cancelAction);
                this.listener.onResult(AuthResult.fromSignature(signature));
                return null;
            }
            case 19: {
                final String s = (String)args[0];
                // Branches 19 and 20 have identical bodies: both wrap the given text as a MESSAGE
                // error.
                this.listener.onResult(AuthResult.fromError(AuthErrorCode.MESSAGE, s));
                return null;
            }
            case 20: {
                final String s = (String)args[0];
                this.listener.onResult(AuthResult.fromError(AuthErrorCode.MESSAGE, s));
                return null;
            }
            case 21: {
                this.listener.onResult(AuthResult.of(AuthErrorCode.CANCELED));
                return null;
            }
            case 2814: {
                // Builds a decoded prefix, the label, and a decoded suffix from TimeoutText; the
                // finished string is logged and passed to NamedTask.
                final StringBuilder sb = new StringBuilder();
                final short key = (short)(DetailTextSeed.seed() ^ 0xffff8639);
                final int[] codePoints = new int[14];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final CodePointShift shift = CodePointShift.of(c);
                    codePoints[index] = CharDecoderE.decode(key, index, shift.width(c), shift);
                    index++;
                }
                Appender.append(codePoints, 0, index, sb);
                final String s = sb.append(this.label)
                        .append(TimeoutText.decode("", (short)(LogTextSeed.seed() ^ 0xffff8a7c), (short)(LogTextSeed.seed() ^ 0xffffc11d)))
                        .toString();
                AppLogger.verbose(FingerprintAuthCallback.logTag, s);
                this.postTask(new NamedTask(this, s));
                return null;
            }
            case 2815: {
                final Signature signature = (Signature)args[0];
                final String tag = FingerprintAuthCallback.logTag;
                final Object[] array = new Object[0];
                final short key = (short)(SignatureTextSeed.seed() ^ 0x4af);
                final short key2 = (short)(SignatureTextSeed.seed() ^ 0x2316);
                final int[] codePoints = new int[24];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final CodePointShift shift = CodePointShift.of(c);
                    // Each code point is (index * key2 XOR key) plus the width for that input code
                    // point; both keys derive from SignatureTextSeed.
                    codePoints[index] = shift.encode((index * key2 ^ key) + shift.width(c));
                    index++;
                }
                AppLogger.verbose(tag, new String(codePoints, 0, index), array);
                // The signature travels inside SignatureTask; this branch sends nothing to the
                // listener itself.
                this.postTask(new SignatureTask(this, signature));
                return null;
            }
            case 2816: {
                final Object[] array = new Object[0];
                AppLogger.verbose(FingerprintAuthCallback.logTag, StartText.decode("", (short)(StatusTextSeed.seed() ^ 0x5f88), (short)(StatusTextSeed.seed() ^ 0x1332)), array);
                this.postTask(new ShutdownTask3(this));
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static void logFailure(final FingerprintAuthCallback fingerprintAuthCallback, final AttestationInfo attestationInfo, final StringBuilder sb) {
        handle(165082, fingerprintAuthCallback, attestationInfo, sb);
    }

    private void runCancelAction() {
        this.process(11601, new Object[0]);
    }

    public static void onStartCallback(final FingerprintAuthCallback fingerprintAuthCallback) {
        handle(228796, fingerprintAuthCallback);
    }

    public static void showStatus(final FingerprintAuthCallback fingerprintAuthCallback, final String s) {
        handle(66615, fingerprintAuthCallback, s);
    }

    /**
     * Each interface callback uses one fixed op code. The branch taken depends on that code's
     * remainder, not on the callback's name.
     */
    @Override
    public void onAuthenticationFailed(final AttestationInfo attestationInfo) {
        this.process(149481, new Object[] { attestationInfo });
    }

    @Override
    public void onAuthenticationCancel() {
        this.process(109959, new Object[0]);
    }

    @Override
    public void onAuthenticationTimeout() {
        this.process(23086, new Object[0]);
    }

    @Override
    public void onCryptoReady(final Signature signature) {
        this.process(248975, new Object[] { signature });
    }

    @Override
    public void onAuthenticationStart() {
        this.process(156304, new Object[0]);
    }

    @Override
    public void onAuthenticationReset() {
        this.process(81066, new Object[0]);
    }

    /**
     * Lets outside callers reach process with any op code, without going through handle.
     */
    public Object dispatch(final int n, final Object... array) {
        return process(n, array);
    }

    /**
     * The logging branches post their tasks here; which branch of process runs them depends on the
     * remainder of 211409.
     */
    public void postTask(final Runnable runnable) {
        this.process(211409, new Object[] { runnable });
    }

    @Override
    public void onAuthenticationEnd() {
        this.process(156381, new Object[0]);
    }
}
