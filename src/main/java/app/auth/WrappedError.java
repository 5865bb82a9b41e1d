/*
 * Stores an error's description, error code and optional causing exception. Every ErrorBase
 * accessor, along with equals, hashCode and toString, passes a fixed opcode to one private
 * dispatcher. The dispatcher switches on that opcode, reduced by a value computed at call time,
 * and either returns a field or computes equality, hash or text.
 */
package app.auth;

import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.Config;
import unnamed.KeyErrors;

final class WrappedError extends ErrorBase {
    private final String description;
    private final Config errorCode;
    private final Exception cause;

    private WrappedError(String description, Config errorCode, Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    /**
     * The fourth argument is ignored; this overload only forwards to the private constructor.
     */
    public WrappedError(String description, Config errorCode, Exception cause, Placeholder13 unused) {
        this(description, errorCode, cause);
    }

    @Override
    public String description() {
        return (String) dispatch68(177184);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch68(52764, other);
    }

    @Override
    public Config errorCode() {
        return (Config) dispatch68(87520);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch68(163528);
    }

    @Override
    public String toString() {
        return (String) dispatch68(83650);
    }

    @Override
    public Exception getFailure() {
        return (Exception) dispatch68(60818);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch68(opcode, args);
    }

    // Routes every accessor through one opcode-based dispatcher; unknown opcodes yield null.
    private Object dispatch68(int opcode, Object... args) {
        Object ret = null;
        // The case is the remainder of the opcode modulo a value derived from
        // EntropySource.nextInt2() on each call. A remainder with no matching case returns null.
        switch (opcode % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 528: {
                ret = description;
                return ret;
            }
            case 2: {
                ret = cause;
                return ret;
            }
            case 640: {
                ret = errorCode;
                return ret;
            }
            case 636: {
                boolean ret0 = true;
                // The same reference is equal at once. Any ErrorBase, not only this class,
                // compares through its accessors, and null or other types give false.
                Object obj = args[0];
                if (obj != this) {
                    if (obj instanceof ErrorBase) {
                        ErrorBase o = (ErrorBase) obj;
                        // Description and errorCode are dereferenced, so they must not be null.
                        // Causes match when both are null or when they are equal.
                        ret0 = description.equals(o.description()) && errorCode.equals(o.errorCode()) && ((cause == null) ? (o.getFailure() == null) : cause.equals(o.getFailure()));
                    } else {
                        ret0 = false;
                    }
                }
                ret = ret0;
                return ret;
            }
            case 1352: {
                // 0xF4243 is 1000003, the same multiplier used after it. Each field's hash is
                // xored in and then multiplied, so field order changes the result.
                int hash = ((description.hashCode() ^ 0xF4243) * 1000003 ^ errorCode.hashCode()) * 1000003;
                // A null cause adds 0, which is consistent with equals treating two null causes as
                // equal.
                hash = hash ^ ((cause != null) ? cause.hashCode() : 0);
                ret = hash;
                return ret;
            }
            case 2562: {
                StringBuilder sb = new StringBuilder();
                sb.append(ReflectionHelper3.decodeWith("", (short) (KeyStream.getIntValue() ^ 0xFFFFD425), (short) (KeyStream.getIntValue() ^ 0xFFFF848C)));
                sb.append(description);
                short key = (short) (SeedMixer.hashSeed() ^ 20601);
                // The buffer holds at most 12 code points, each produced from the key, its
                // position and the codec width.
                int[] chars = new int[12];
                CodePointIterator it = new CodePointIterator("");
                int count = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[count] = CharDecoderE.decodeChar(key, count, codec.width(c), codec);
                    count++;
                }
                Appender.appendCodePoints(chars, 0, count, sb);
                sb.append(errorCode)
                        .append(ReflectionUtils3.shiftAndDecode("", (short) (EntropySource.nextInt2() ^ 0xFFFFECA2), (short) (EntropySource.nextInt2() ^ 64199)))
                        .append(cause);
                short tailKey = (short) (SeedMixer.hashSeed() ^ 1702);
                int[] tail = new int[1];
                CodePointIterator tailIt = new CodePointIterator("");
                int tailCount = 0;
                while (tailIt.hasNext()) {
                    int c = tailIt.next();
                    CharCodec codec = CharCodec.of(c);
                    int index = codec.width(c);
                    short[] table = KeyTable.values;
                    // Because + binds tighter than ^, the table entry is xored with tailKey plus
                    // the position. The index wraps at the table length.
                    tail[tailCount] = codec.encode(index - (table[tailCount % table.length] ^ tailKey + tailCount));
                    tailCount++;
                }
                // The value returned by appendDecodedChars is what toString casts to String.
                ret = KeyErrors.appendDecodedChars(tail, 0, tailCount, sb);
                return ret;
            }
        }
        return ret;
    }
}
