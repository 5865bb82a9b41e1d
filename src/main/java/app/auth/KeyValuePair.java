/*
 * Holds a string key and value and exposes them as getName and getValue of NamedValue6, together
 * with equality, hashing and a text form. Public methods pass a command number to
 * dispatchInternal, which picks a case from that number modulo a divisor derived from
 * DispatchKey.value(). The constructor refuses null for either field, so the hash and equality
 * cases call methods on key and value directly.
 */
package app.auth;

import unnamed.Appender;
import unnamed.MaskDecoder;
import unnamed.NullArgumentText;
import unnamed.OffsetMath;
import unnamed.TextJoiner;

/**
 * Simple class holding a key-value pair.
 */
final class KeyValuePair extends NamedValue6 {
    private final String key;
    private final String value;

    /**
     * A null key jumps to the block below, which builds a message for NullArgumentText.report and
     * throws. A non-null key with a null value reports through NullReporter and throws. In both
     * cases throw null raises a NullPointerException and no instance escapes.
     */
    public KeyValuePair(String key, String value) {
        if (key != null) {
            this.key = key;
            if (value == null) {
                NullReporter.report(NameCipher.decode("", (short) (KeyStream.value() ^ 0xffffc808)));
                throw null;
            }
            this.value = value;
            return;
        }
        short keyMask = (short) (KeyStream.value() ^ 0xffffdb91);
        int[] codes = new int[13];
        CodeReader reader = new CodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            // MaskDecoder.decode turns each code point from the reader into one stored value from
            // keyMask (passed for both key arguments), the position and the width. The 13-slot
            // array bounds how many values can be stored.
            codes[length] = MaskDecoder.decode(keyMask, keyMask, length, codec.width(code), codec);
            length++;
        }
        NullArgumentText.report(0, length, codes);
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInternal(122268, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(62168);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(190802);
    }

    @Override
    public String getName() {
        return (String) dispatchInternal(75298);
    }

    @Override
    public String getValue() {
        return (String) dispatchInternal(182449);
    }

    @Override
    public Object invoke(int command, Object... arguments) {
        return dispatchInternal(command, arguments);
    }

    // Routes a command code to the member selected by the runtime dispatch key.
    private Object dispatchInternal(int command, Object... arguments) {
        switch (command % (DispatchKey.value() ^ 0x512bda34)) {
                case 2562: {
                    // Case 2562 builds the text form from a leading segment, the key, a
                    // FieldCipher separator, the value and a trailing segment. TextJoiner appends
                    // the trailing codes to withValue and returns the finished string.
                    StringBuilder builder = new StringBuilder();
                    short headKey = (short) (DispatchKey.value() ^ 0xffffd15f);
                    int[] headCodes = new int[26];
                    CodeReader headReader = new CodeReader("");
                    int headLength = 0;
                    while (headReader.hasNext()) {
                        int code = headReader.next();
                        CharCodec codec = CharCodec.of(code);
                        headCodes[headLength] = codec.encode(OffsetMath.combine(headKey, headKey, headKey, headLength, codec.width(code)));
                        headLength++;
                    }
                    Appender.appendCodePoints(headCodes, 0, headLength, builder);
                    StringBuilder withValue = builder.append(key)
                            .append(FieldCipher.decode("",
                                    (short) (EntropySource.value() ^ 0x2556),
                                    (short) (EntropySource.value() ^ 0x1c38)))
                            .append(value);
                    short tailKey = (short) (RandomSeed.value() ^ 0x3ec2);
                    int[] tailCodes = new int[1];
                    CodeReader tailReader = new CodeReader("");
                    int tailLength = 0;
                    while (tailReader.hasNext()) {
                        int code = tailReader.next();
                        CharCodec codec = CharCodec.of(code);
                        int decoded = codec.width(code);
                        short[] table = KeyTable.keys;
                        // Because + binds before ^, each entry is the table value XOR (2 * tailKey
                        // + position), plus the width, and the modulo keeps the table index in
                        // range.
                        tailCodes[tailLength] = codec.encode((table[tailLength % table.length] ^ tailKey + tailKey + tailLength) + decoded);
                        tailLength++;
                    }
                    return TextJoiner.appendAndBuild(tailCodes, 0, tailLength, withValue);
                }
                case 1: {
                    return value;
                }
                case 1352: {
                    // The key hash is XORed with 1000003 and multiplied by it, then the value hash
                    // is XORed in. For a key and value whose hashes are both 0, the result is
                    // 1000003 * 1000003, which wraps to -721379959.
                    int hash = (key.hashCode() ^ 0xf4243) * 1000003;
                    return value.hashCode() ^ hash;
                }
                case 2: {
                    return key;
                }
                case 636: {
                    // Case 636 starts true and clears it for anything that is not a NamedValue6,
                    // or whose getName() or getValue() differs. The comparison uses String.equals,
                    // so letter case matters.
                    boolean result = true;
                    Object other = arguments[0];
                    if (other != this) {
                        if (other instanceof NamedValue6) {
                            NamedValue6 that = (NamedValue6) other;
                            if (!key.equals(that.getName()) || !value.equals(that.getValue())) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
        }

        return null;
    }


}
