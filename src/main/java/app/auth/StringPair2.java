/*
 * Immutable key-value pair of two non-null strings that compares equal to any KeyValuePair2 with
 * the same name and value. It builds its text form from three computed fragments around the key
 * and the value.
 */
package app.auth;

import unnamed.Appender;

/**
 * Key-value pair.
 */
final class StringPair2 extends KeyValuePair2 {
    private final String first;
    private final String second;

    public StringPair2(final String f, final String s) {
        // Key is checked before value, so with both null only the key is reported; throw null
        // raises NullPointerException after Validator.validate receives the message.
        if (f == null) {
            Validator.validate(Helpers.decode("", (short) (NameSeed.value() ^ 0xffff8d8b),
                    (short) (NameSeed.value() ^ 0xffffc77b)));
            throw null;
        }
        first = f;
        if (s == null) {
            Validator.validate(RuntimeProbe2.decodeString("", (short) (CheckSeed.value() ^ 0xffff8a03)));
            throw null;
        }
        second = s;
    }

    /**
     * Key.
     * @return Key
     */
    @Override
    public String getName() {
        return this.first;
    }

    /**
     * Value.
     * @return Value
     */
    @Override
    public String getValue() {
        return this.second;
    }

    /** No operation of this value is dispatched by selector. */
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public boolean equals(final Object obj) {
        // Same instance short-circuits to true; otherwise the other object may be any
        // KeyValuePair2, not only this class.
        boolean result = true;
        if (obj != this) {
            if (obj instanceof KeyValuePair2) {
                final KeyValuePair2 pair = (KeyValuePair2) obj;
                result = this.first.equals(pair.getName())
                        && this.second.equals(pair.getValue());
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // 0xf4243 is 1000003, the same as the multiplier; for key "a" (hash 97) the mix is 97 ^
        // 1000003 = 999970 before a multiply that wraps in int arithmetic.
        return ((this.first.hashCode() ^ 0xf4243) * 1000003) ^ this.second.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        short s = (short) (StringSeed.value() ^ 0x1414);
        int[] is = new int[19];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is shifted by the StringSeed key XORed with its position, (s ^ i),
            // plus its mapped width; at most 19 code points fit.
            is[i] = mapper.encode((s ^ i) + mapper.width(codePoint));
            i++;
        }
        Appender.appendCodePoints(is, 0, i, builder);
        builder.append(this.first);

        short s1 = (short) (MessageSeed.value() ^ 0x4878);
        short s2 = (short) (MessageSeed.value() ^ 0x3564);
        int[] is1 = new int[8];
        CodePointReader reader1 = new CodePointReader("");
        int j = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The separator uses two MessageSeed keys as (j * s2 ^ s1), which is s1 at position 0;
            // at most 8 code points fit.
            is1[j] = mapper.encode((j * s2 ^ s1) + mapper.width(codePoint));
            j++;
        }
        Appender.appendCodePoints(is1, 0, j, builder);
        // The trailing fragment comes from TextDecoder with a LogSeed-derived key and closes the
        // text after the value.
        return builder.append(this.second)
                .append(TextDecoder.decode("", (short) (LogSeed.value() ^ 0x729a)))
                .toString();
    }
}
