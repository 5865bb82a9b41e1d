/*
 * Holds a message, an error code and an optional cause exception, and serves description,
 * errorCode, getFailure, equals, hashCode and toString through one private dispatch switch. Each
 * public method hands dispatch a fixed number, and the case that runs is chosen by that number's
 * remainder against a divisor from EntropySource. The public constructor only forwards to the
 * private one and does not store its ConstructorAccessTag argument. Equality and hashing are by
 * value over all three fields, and the cause may be null.
 */
package app.auth;

import unnamed.Config;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;

/**
 * Service error with a description, an error code and a cause exception that may be null.
 */
final class DescribedError4 extends AbstractServiceError {

    private final String message;

    private final Config code;

    private final Exception cause;

    /**
     * No field is checked for null here; message and code must be non-null, because hashCode and
     * equals call methods on them.
     */
    private DescribedError4(String message, Config code, Exception cause) {
        this.message = message;
        this.code = code;
        this.cause = cause;
    }

    public DescribedError4(String message, Config code, Exception cause, ConstructorAccessTag tag) {
        this(message, code, cause);
    }

    @Override
    public String description() {
        return (String) dispatch(203248);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatch(93308, object);
    }

    @Override
    public Config errorCode() {
        return (Config) dispatch(191776);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(56376);
    }

    @Override
    public String toString() {
        return (String) dispatch(46002);
    }

    @Override
    public Exception getFailure() {
        return (Exception) dispatch(240370);
    }

    @Override
    public Object invoke(int switchNumber, Object... args) {
        return dispatch(switchNumber, args);
    }

    private Object dispatch(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            // Builds toString as a computed prefix, the message, a computed separator, the code,
            // another separator, and the cause (appended as the text null when absent), followed
            // by a computed suffix that KeyErrors.appendAndBuild joins on.
            case 2562: {
                StringBuilder sb = new StringBuilder();
                short key = (short) (SeedMixer.hashSeed() ^ 0x468a);
                int[] codes = new int[43];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    int width = type.width(codePoint);
                    short[] keys = ShortKeyTable.KEYS;
                    // Because + binds tighter than ^, the mask is keys[i] ^ (2 * key + count) with
                    // i cycling through ShortKeyTable.KEYS, and width is added after the mask; the
                    // type's encode result is then stored at codes[count].
                    codes[count] = type.encode((keys[count % keys.length] ^ key + key + count) + width);
                    count++;
                }
                Appender.appendCodePoints(codes, 0, count, sb);
                sb.append(message);
                short key1 = (short) (EntropySource.nextInt2() ^ 0xffffa6a8);
                int[] codes1 = new int[12];
                CharCursor cursor1 = new CharCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    codes1[count1] = type.encode(CharDecoderF.decode(key1, key1, key1, count1, type.width(codePoint)));
                    count1++;
                }
                Appender.appendCodePoints(codes1, 0, count1, sb);
                sb.append(code);
                short key2 = (short) (SeedSource.nextInt3() ^ 0x57e9);
                int[] codes2 = new int[16];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    codes2[count2] = CharDecoderD.decode(key2, count2, type.width(codePoint), type);
                    count2++;
                }
                Appender.appendCodePoints(codes2, 0, count2, sb);
                StringBuilder withCause = sb.append(cause);
                short key3 = (short) (RandomSource.nextInt() ^ 0xffffc8fc);
                short key4 = (short) (RandomSource.nextInt() ^ 0xffffe2d9);
                int[] codes3 = new int[1];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextCodePoint();
                    CodePointType type = CodePointType.of(codePoint);
                    codes3[count3] = CharDecoder.decodeShifted(key3, count3, type.width(codePoint), key4, type);
                    count3++;
                }
                return KeyErrors.appendAndBuild(codes3, 0, count3, withCause);
            }
            case 1352:
                // Starts at 1 and folds each field in as h = (h * 1000003) ^ fieldHash; a null
                // cause contributes 0, which keeps hashCode consistent with equals, where two null
                // causes match.
                int h = 1;
                h = h * 1000003;
                h ^= message.hashCode();
                h = h * 1000003;
                h ^= code.hashCode();
                h = h * 1000003;
                h ^= (cause == null) ? 0 : cause.hashCode();
                return h;
            case 2:
                return cause;
            case 528:
                return message;
            case 640:
                return code;
            case 636:
                Object object = args[0];
                if (object == this) {
                    return true;
                }
                // Any AbstractServiceError can compare equal, read through description(),
                // errorCode() and cause(), so the result does not depend on the concrete class.
                if (!(object instanceof app.auth.AbstractServiceError)) {
                    return false;
                }
                app.auth.AbstractServiceError that = (app.auth.AbstractServiceError) object;
                return message.equals(that.description())
                       && code.equals(that.errorCode())
                       && (cause == null ? that.cause() == null : cause.equals(that.cause()));
            default:
                return null;
        }
    }
}
