/*
 * Collects the inputs of a sync request and, on execute, passes them to
 * AuthenticatorOperations.sync together with settings.fromDefault(). The inputs are a set of
 * mismatched registration entries, registration options and a result handler. Setters return this
 * for chaining, and the options start as a list built from zero pairs that can be replaced.
 * execute needs mismatches and a handler set first, or Objects.requireNonNull throws with a built
 * message. Most calls pass a fixed code to a dispatcher that reduces it modulo a KeyStream-derived
 * value.
 */
package app.auth;

import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.CharMixer;
import unnamed.CharShifter;
import unnamed.RegistrationEntry;
import unnamed.RequestStep;
import unnamed.SyncRequest;
import unnamed.SyncResult;
import unnamed.RegistrationOptions;

public class RequestBuilder8 implements SyncRequest {
    private final ResultSource settings;
    private final AuthenticatorOperations syncer;
    private Consumer<SyncResult> resultHandler;
    private Set<RegistrationEntry> mismatches;
    private RegistrationOptions request;
    /**
     * Logging tag, filled once by the static initializer below and shared by all instances.
     */
    private static String label = "";

    static {
        // Decodes the tag passed to the logger.
        short seed = (short) (SeedSource.nextInt3() ^ 0x2331);
        // Each code point from the cursor is turned by CharMixer into a new one from seed, step
        // and its index; codes has 28 slots.
        short step = (short) (SeedSource.nextInt3() ^ 0x16ae);
        int[] codes = new int[28];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = CharMixer.mix(seed, length, codec.width(ch), step, codec);
            length++;
        }
        label = new String(codes, 0, length);
    }

    public RequestBuilder8(AuthenticatorOperations syncer, ResultSource configSource) {
        String[] noPairs = new String[0];
        int mode = RegistrationOptions.FLAGS;
        // Starts from options built from zero pairs, so execute has options even when none are set
        // later.
        this.request = ValueListFactory.ofPairs(noPairs);
        // Both collaborators are required; a null argument fails construction with
        // NullPointerException before any field is assigned.
        this.syncer = Objects.requireNonNull(syncer);
        this.settings = Objects.requireNonNull(configSource);
    }

    // Routes each call by opcode; unknown opcodes yield null.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (KeyStream.getIntValue() ^ 0x512bda34)) {
            case 1: {
                // Replaces the registration options; null is rejected with NullPointerException,
                // and the builder itself is returned for chaining.
                RegistrationOptions headers = (RegistrationOptions) args[0];
                Objects.requireNonNull(headers);
                request = headers;
                return this;
            }
            case 1657: {
                // The raw Set is cast unchecked to Set<RegistrationEntry>; its elements are not
                // checked here.
                Set set = (Set) args[0];
                Objects.requireNonNull(set);
                mismatches = (Set<RegistrationEntry>) set;
                return this;
            }
            case 2248:
                // Delegates to withRequest, which re-enters dispatch with its own code.
                return withRequest((RegistrationOptions) args[0]);
            case 651: {
                // Logs under the static tag before validating, so the log entry appears even when
                // a check below throws.
                AppLogger.info(label, TextDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x1500)), new Object[0]);
                Set<RegistrationEntry> pending = mismatches;
                short seed = (short) (SeedOffset.getIntValue() ^ 0xffffaff6);
                short step = (short) (SeedOffset.getIntValue() ^ 0xfffff425);
                int[] codes = new int[15];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode((length * step ^ seed) + codec.width(ch));
                    length++;
                }
                // Throws NullPointerException carrying the built message when mismatches was never
                // set.
                Objects.requireNonNull(pending, new String(codes, 0, length));
                Consumer<SyncResult> handler = resultHandler;
                short handlerSeed = (short) (SeedProvider.getIntValue() ^ 0xffffd7a2);
                int[] handlerCodes = new int[13];
                CharCursor handlerCursor = new CharCursor("");
                int handlerLength = 0;
                while (handlerCursor.hasNext()) {
                    int ch = handlerCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    handlerCodes[handlerLength] = CharShifter.shift(handlerSeed, handlerLength, codec.width(ch), codec);
                    handlerLength++;
                }
                // The same check for the result handler, which only onResult assigns.
                Objects.requireNonNull(handler, new String(handlerCodes, 0, handlerLength));
                // Reads the fields again rather than the checked locals; settings.fromDefault() is
                // called on every execute.
                syncer.sync(mismatches, request, resultHandler, settings.fromDefault());
                return null;
            }
        }
        return null;
    }

    public SyncRequest withRequest(RegistrationOptions request) {
        return (SyncRequest) dispatch(17377, new Object[]{request});
    }

    @Override
    public SyncRequest mismatches(Set<RegistrationEntry> mismatches) {
        return (SyncRequest) dispatch(265193, new Object[]{mismatches});
    }

    @Override
    public RequestStep requestHeaders(RegistrationOptions request) {
        return (RequestStep) dispatch(248408, new Object[]{request});
    }

    @Override
    public SyncRequest onResult(Consumer<SyncResult> resultHandler) {
        // Stores the handler directly rather than through dispatch; null throws before anything is
        // assigned.
        this.resultHandler = ConsumerCast7.asConsumer(Objects.requireNonNull(resultHandler));
        return this;
    }

    @Override
    public void execute() {
        dispatch(165723, new Object[0]);
    }

    public Object invoke(int code, Object... args) {

        return dispatch(code, args);

    }
}
