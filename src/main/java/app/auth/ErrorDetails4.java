/*
 * Immutable holder of five user-verification components that implements ComponentFactory's
 * accessors together with equals, hashCode and toString. Each public method passes a fixed
 * selector to one dispatch, and the remainder against a runtime divisor picks a branch. Small
 * remainders return a field, and the larger ones compare, hash or build text. Equality accepts any
 * ComponentFactory and compares through its accessors, so factories with equal components count as
 * equal whatever their class.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.FingerprintUserVerifier;
import unnamed.PasswordUserVerifier;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.PinVerificationCallback;
import unnamed.BiometricUserVerifier;

final class ErrorDetails4 extends ComponentFactory {
    /**
     * The field names differ from the accessor names: source backs getScheduler, url getCache,
     * code getStore, message getMetrics and details getNotifier.
     */
    private final PinVerificationCallback source;
    private final PasswordUserVerifier url;
    private final BiometricUserVerifier code;
    private final DevicePasscodeUserVerifier message;
    private final FingerprintUserVerifier details;

    /**
     * Stores the arguments as given. equals and hashCode dereference every field, so all five must
     * be non-null.
     */
    private ErrorDetails4(
            PinVerificationCallback source,
            PasswordUserVerifier url,
            BiometricUserVerifier code,
            DevicePasscodeUserVerifier message,
            FingerprintUserVerifier details) {
        this.source = source;
        this.url = url;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /**
     * marker is not stored. This overload only delegates to the private constructor.
     */
    public ErrorDetails4(
            PinVerificationCallback source,
            PasswordUserVerifier url,
            BiometricUserVerifier code,
            DevicePasscodeUserVerifier message,
            FingerprintUserVerifier details,
            AccessMarker marker) {
        this(source, url, code, message, details);
    }

    // selects the branch from the selector and the runtime key
    private Object dispatch(int selector, Object... args) {
        // With a divisor of 2896, the accessors map as follows: 60817 gives 1 (code), 139010 gives
        // 2 (message), 17379 gives 3 (details), 14484 gives 4 (url) and 179557 gives 5 (source).
        switch (selector % (DispatchKeySource.nextKey() ^ 0x512bda34)) {
            case 1:
                return code;
            case 2:
                return message;
            case 3:
                return details;
            case 4:
                return url;
            case 5:
                return source;
            // equals reaches this branch through 67244, which leaves 636 (23 × 2896 = 66608).
            case 636: {
                Object o = args[0];
                if (o == this) return true;
                if (o instanceof ComponentFactory) {
                    ComponentFactory that = (ComponentFactory) o;
                    // Each pair must follow the accessor mapping above. Otherwise this object and
                    // another ComponentFactory with the same components would compare unequal.
                    return source.equals(that.getScheduler())
                            && url.equals(that.getCache())
                            && code.equals(that.getStore())
                            && message.equals(that.getMetrics())
                            && details.equals(that.getNotifier());
                }
                return false;
            }
            case 1352: {
                // Standard field hash: start at 1, then for each field multiply by 1000003 and XOR
                // in the field's hash. The fields come in the same order as in equals, so equal
                // objects hash equally, and overflow wraps silently. For example, if
                // source.hashCode() is 5, the first step gives 1000003 ^ 5 = 1000006.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= source.hashCode();
                h$ *= 1000003;
                h$ ^= url.hashCode();
                h$ *= 1000003;
                h$ ^= code.hashCode();
                h$ *= 1000003;
                h$ ^= message.hashCode();
                h$ *= 1000003;
                h$ ^= details.hashCode();
                return h$;
            }
            case 2562: {
                // toString reaches this branch through 242930, which leaves 2562. Decoded labels
                // alternate with the fields in the order source, url, code, message, details,
                // followed by closing text.
                StringBuilder s = new StringBuilder();
                short prefixKey = (short) (PrefixKeySource.nextKey() ^ 0x3355);
                short prefixStep = (short) (PrefixKeySource.nextKey() ^ 0x7437);
                int[] prefix = new int[30];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each label code point is rebuilt from its width, the key, the step and its
                    // index by CharDecoder.
                    prefix[prefixCount] = CharDecoder.decode(prefixKey, prefixCount, codec.width(codePoint), prefixStep, codec);
                    prefixCount++;
                }
                Appender.appendCodePoints(prefix, 0, prefixCount, s);
                s.append(source);
                s.append(SeparatorDecoder.decode("",
                        (short) (SeparatorKeySource.nextKey() ^ 0x3846), (short) (SeparatorKeySource.nextKey() ^ 0x6de5)));
                s.append(url);
                s.append(FieldDecoder.decode("",
                        (short) (FieldKeySource.nextKey() ^ 0x7590), (short) (FieldKeySource.nextKey() ^ 0x7728)));
                s.append(code);
                short messageKey = (short) (FieldKeySource.nextKey() ^ 0x6a8b);
                int[] messageLabel = new int[29];
                CodePointReader messageReader = new CodePointReader("");
                int messageCount = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // This label uses the key XOR the index as its shift, with no table.
                    messageLabel[messageCount] = codec.encode(codec.width(codePoint) - (messageKey ^ messageCount));
                    messageCount++;
                }
                Appender.appendCodePoints(messageLabel, 0, messageCount, s);
                s.append(message);
                short detailsKey = (short) (SeedSource.nextInt3() ^ 0xfa5);
                int[] detailsLabel = new int[26];
                CodePointReader detailsReader = new CodePointReader("");
                int detailsCount = 0;
                while (detailsReader.hasNext()) {
                    int codePoint = detailsReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    detailsLabel[detailsCount] = CharDecoderA.decode(detailsKey, detailsKey, detailsCount, codec.width(codePoint), codec);
                    detailsCount++;
                }
                Appender.appendCodePoints(detailsLabel, 0, detailsCount, s);
                return s.append(details)
                        .append(ClosingDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x3e3e),
                        (short) (SeedSource.nextInt3() ^ 0x50b0))).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // The result is unboxed, so a remainder that matches no branch returns null and raises
        // NullPointerException here.
        return (Boolean) dispatch(67244, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(186696);
    }

    @Override
    public String toString() {
        return (String) dispatch(242930);
    }

    @Override
    public PasswordUserVerifier getCache() {
        return (PasswordUserVerifier) dispatch(14484);
    }

    @Override
    public PinVerificationCallback getScheduler() {
        return (PinVerificationCallback) dispatch(179557);
    }

    @Override
    public DevicePasscodeUserVerifier getMetrics() {
        return (DevicePasscodeUserVerifier) dispatch(139010);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public BiometricUserVerifier getStore() {
        return (BiometricUserVerifier) dispatch(60817);
    }

    @Override
    public FingerprintUserVerifier getNotifier() {
        return (FingerprintUserVerifier) dispatch(17379);
    }
}
