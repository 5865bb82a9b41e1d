/*
 * Checks PIN credentials against a pattern built from an authenticator's length limits and a
 * decoded character class, then hands passing credentials to a task run through the Dispatcher.
 * Credentials that fail the pattern yield a failure result at once, without contacting the
 * authenticator. Otherwise a task carrying a ValueHolder4 is posted with runOnMainThread, the
 * calling thread waits on awaitValue, and the holder's value becomes the optional result. Static
 * dispatchValidation runs the PinValidator calls, while invoke3 serves instance codes and passes
 * unknown remainders to BaseValidator.dispatch.
 */
package app.auth;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.PinValidator;
import unnamed.ProtectionStatus;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.RecoverableError;
import unnamed.BuilderApi;

public class CredentialValidator extends BaseValidator {
    private static final String promptPattern = SystemUtil2.decodeShifted(
        "",
        (short) (KeyStream.getIntValue() ^ 0xffffad87),
        (short) (KeyStream.getIntValue() ^ 0xffffb1d2)
    );
    private static final String fallbackPattern;
    /**
     * Default delays used by the one-argument constructor: four entries, 0, 0, 60 and 180,
     * returned by getTimeouts; Arrays.asList gives a fixed-size list.
     */
    private static final List<Integer> defaultDelays = Arrays.asList(0, 0, 60, 180);
    private final List<Integer> delays;
    private final Dispatcher store;

    static {
        // Builds fallbackPattern once at class load into a buffer sized for three code points;
        // each value is offset by a KeyTable entry chosen cyclically by position.
        short key = (short) (RandomGenerator.seedInt() ^ 27743);
        int[] codePoints = new int[3];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            GlyphMapper mapper = GlyphMapper.of(next);
            int value = mapper.width(next);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = mapper.encode((keys[index % keys.length] ^ key + key + index) + value);
            index++;
        }
        fallbackPattern = new String(codePoints, 0, index);
    }

    public CredentialValidator(Dispatcher store) {
        this(store, defaultDelays);
    }

    /**
     * A null store or delay list throws NullPointerException here; the list reference is kept as
     * given.
     */
    public CredentialValidator(Dispatcher store, List<Integer> delays) {
        this.store = Objects.requireNonNull(store);
        this.delays = Objects.requireNonNull(delays);
    }

    private static void validateForChange(
            PinValidator authenticator, char[] credentials, ValueHolder4 callback) {
        dispatchValidation(231710, authenticator, credentials, callback);
    }

    private static void validateForEnrollment(
            PinValidator authenticator, char[] credentials, ValueHolder4 callback) {
        dispatchValidation(170895, authenticator, credentials, callback);
    }

    // Runs the static body selected by the reduced call code.
    public static Object dispatchValidation(int code, Object... args) {
        switch (code % (KeyGenerator.getInt() ^ 0x512bda34)) {
            case 23: validateForEnrollment((PinValidator) args[0], (char[]) args[1], (ValueHolder4) args[2]); return null;
            case 24: validateForChange((PinValidator) args[0], (char[]) args[1], (ValueHolder4) args[2]); return null;
            case 31: {
                PinValidator authenticator = (PinValidator) args[0];
                char[] credentials = (char[]) args[1];
                ValueHolder4 callback = (ValueHolder4) args[2];
                // A null callback fails here with NullPointerException before the authenticator is
                // called.
                Objects.requireNonNull(callback);
                // Both wrappers are built around the same callback holder that the waiting caller
                // later reads.
                authenticator.validatePinForEnrollment(credentials, new ShutdownTask2(callback), new ConsumerForwarder2(callback));
                return null;
            }
            case 30: {
                PinValidator authenticator = (PinValidator) args[0];
                char[] credentials = (char[]) args[1];
                ValueHolder4 callback = (ValueHolder4) args[2];
                Objects.requireNonNull(callback);
                // Mirrors the enrollment case but calls validatePinForPinChange with its own pair
                // of wrapper types.
                authenticator.validatePinForPinChange(credentials, new SecondaryCallbackTask(callback), new EventConsumer2(callback));
                return null;
            }
            default: return null;
        }
    }

    // Runs the member body selected by the reduced call code; unknown codes go to the base class.
    private Object invoke3(int code, Object... args) {
        // The remainder, not the raw code, is what the default branch hands to the base class.
        int key = code % (KeyGenerator.getInt() ^ 0x512bda34);
        switch (key) {
            case 29: {
                char[] credentials = (char[]) args[0];
                PinValidator authenticator = (PinValidator) args[1];
                // Returns true when the credentials do not match the pattern, so true means a
                // policy failure; the char array is copied into a String for the match.
                return !new String(credentials).matches(patternOf(authenticator));
            }
            case 28: {
                PinValidator authenticator = (PinValidator) args[0];
                // The length limits fill the format's second and third arguments, after the
                // decoded character class.
                Integer min = authenticator.minLength();
                Integer max = authenticator.maxLength();
                short charKey = (short) (OffsetSource.getOffset() ^ 0x1dff);
                int[] classChars = new int[3];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(next);
                    classChars[index] = mapper.encode(CharDecoderF.decode(charKey, charKey, charKey, index, mapper.width(next)));
                    index++;
                }
                Object[] pattern = {
                    new String(classChars, 0, index),
                    min,
                    max
                };
                short formatKey = (short) (KeyStream.getIntValue() ^ 0xffffe5d1);
                // Sized for at most nineteen code points of format text, decoded from the key and
                // each position.
                int[] formatChars = new int[19];
                CodePointReader formatReader = new CodePointReader("");
                int formatIndex = 0;
                while (formatReader.hasNext()) {
                    int next = formatReader.next();
                    GlyphMapper mapper = GlyphMapper.of(next);
                    formatChars[formatIndex] = CharDecoderD.decode(formatKey, formatIndex, mapper.width(next), mapper);
                    formatIndex++;
                }
                // The Object array is passed as the varargs array itself, so its three entries
                // fill the format's placeholders in order.
                return String.format(
                    new String(formatChars, 0, formatIndex),
                    pattern
                );
            }
            case 12: {
                // The new validator shares this store but gets the default delays, not this
                // instance's delays.
                return new CredentialValidator(store);
            }
            case 6: {
                return copy();
            }
            case 11: {
                Phase type = (Phase) args[0];
                int retryCount = (Integer) args[1];
                Duration delay = (Duration) args[2];
                // ENDED and IDLE map to fixed results, and delay is read only in the last branch;
                // a retryCount of 2 with a 90-second delay calls createSchemaEntry(2, 90).
                if (type == Phase.ENDED) {
                    return Factories.newSchemaBuilder();
                }
                if (type == Phase.IDLE) {
                    return Factories.newSchemaOptions();
                }
                return Factories.createSchemaEntry(
                    retryCount,
                    delay.getSeconds()
                );
            }
            case 1: return createBuilder((Phase) args[0], (Integer) args[1], (Duration) args[2]);
            case 13: return store;
            default:
                return super.dispatch(key, args);
        }
    }

    public static void validateChangeStatic(PinValidator authenticator, char[] credentials, ValueHolder4 callback) {
        dispatchValidation(55048, authenticator, credentials, callback);
    }

    public static void validateEnrollStatic(PinValidator authenticator, char[] credentials, ValueHolder4 callback) {
        dispatchValidation(231703, authenticator, credentials, callback);
    }

    private boolean matchesPolicy(char[] credentials, PinValidator authenticator) {
        return (boolean) invoke3(133245, credentials, authenticator);
    }

    private String patternOf(PinValidator authenticator) {
        return (String) invoke3(231708, authenticator);
    }

    public Optional<RecoverableError> validateCredentialsForCredentialsChange(char[] credentials, PinValidator authenticator) throws InterruptedException {
        // A PIN that fails the pattern returns a failure result without posting any task.
        if (matchesPolicy(credentials, authenticator)) {
            return OptionalWrap7.wrap(FailureInfo.create());
        }
        // The posted task fills this holder; awaitValue waits for it and may throw
        // InterruptedException, which this method passes on.
        ValueHolder4 callback = new ValueHolder4<>();
        getStore().runOnMainThread(new BufferTask(authenticator, credentials, callback));
        callback.awaitValue();
        return NullableOptionals3.ofNullable((RecoverableError) callback.value);
    }

    @Override
    public Optional validateCredentialsForCredentialsChange(char[] credentials, Object authenticator) throws InterruptedException {
        return validateCredentialsForCredentialsChange(credentials, (PinValidator) authenticator);
    }

    @Override
    public Object buildResult(Phase kind, int limit, Duration timeout) {
        return invoke3(162177, kind, limit, timeout);
    }

    public Optional<BuilderApi> validateCredentialsForEnrollment(char[] credentials, PinValidator authenticator) throws InterruptedException {
        if (matchesPolicy(credentials, authenticator)) {
            return OptionalWrapper3.wrap(ErrorFactory4.create());
        }
        ValueHolder4 callback = new ValueHolder4<>();
        // The enrollment path mirrors the change path, with its own task type and result wrappers.
        getStore().runOnMainThread(new CharsRunnable(authenticator, credentials, callback));
        callback.awaitValue();
        return OptionalHolder.ofNullable((BuilderApi) callback.value);
    }

    @Override
    public Optional validateCredentialsForEnrollment(char[] credentials, Object authenticator) throws InterruptedException {
        return validateCredentialsForEnrollment(credentials, (PinValidator) authenticator);
    }

    public CredentialValidator copy() {
        return (CredentialValidator) invoke3(28972);
    }

    @Override
    public BaseValidator createValidator() {
        return (BaseValidator) invoke3(104262);
    }

    public ProtectionStatus createBuilder(Phase type, int retryCount, Duration delay) {
        return (ProtectionStatus) invoke3(20283, type, retryCount, delay);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke3(code, args);
    }

    public Dispatcher getStore() {
        return (Dispatcher) invoke3(136125);
    }

    /**
     * Returns the list given at construction, or the shared default list from the one-argument
     * constructor.
     */
    @Override
    public List<Integer> getTimeouts() {
        return delays;
    }
}
