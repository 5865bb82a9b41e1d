/*
 * Holds a retry count and a cool-down in seconds as an immutable RetryPolicy4. The accessors,
 * toString, equals and hashCode each forward to dispatch with their own opcode. The remainder
 * modulo a ConstantProvider value selects the branch.
 */
package app.auth;

import unnamed.CharDecoderE;
import unnamed.KeyErrors;
import unnamed.Appender;

final class RetryConfig2 extends RetryPolicy4 {
    private final long coolDownSeconds;
    private final int retries;

    /**
     * Parameter order is retries first and cool-down second, the reverse of the field declaration
     * order.
     */
    public RetryConfig2(int retries, long coolDownSeconds) {
        this.retries = retries;
        this.coolDownSeconds = coolDownSeconds;
    }

    @Override
    public long coolDownTimeInSeconds() {
        return ((Long) dispatch(11997, new Object[0])).longValue();
    }

    @Override
    public int remainingRetries() {
        return ((Integer) dispatch(16691, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(92338, new Object[0]);
    }

    @Override
    public boolean equals(Object v) {
        return ((Boolean) dispatch(90412, v)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(267784, new Object[0])).intValue();
    }

    private Object dispatch(int opcode, Object... args) {
        // z starts true and is cleared on a type or value mismatch, so a single return serves
        // every non-identity case.
        boolean z = true;
        switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 413:
                return Long.valueOf(this.coolDownSeconds);
            case 636:
                Object obj = args[0];
                if (obj == this) {
                    return true;
                }
                // Compares with any RetryPolicy4 through its accessors, so another subclass
                // holding the same two values is equal from this side.
                if (obj instanceof RetryPolicy4) {
                    RetryPolicy4 other = (RetryPolicy4) obj;
                    if (this.retries != other.remainingRetries() || this.coolDownSeconds != other.coolDownTimeInSeconds()) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1352:
                // The multiply can overflow and wrap. With 3 retries, 3 ^ 1000003 = 1000000, and
                // times 1000003 it wraps to -724379968. A cool-down of 30 then XORs in to give
                // -724379938.
                int i = (this.retries ^ 1000003) * 1000003;
                long j = this.coolDownSeconds;
                return Integer.valueOf(i ^ ((int) (j ^ (j >>> 32))));
            case 2211:
                return Integer.valueOf(this.retries);
            case 2562:
                // The text is built as a decoded prefix, the retries, a decoded separator of up to
                // 24 code points, the cool-down, then a decoded suffix of up to one code point.
                StringBuilder sbBuilder = new StringBuilder();
                sbBuilder.append(NameDecoder.decodeString("", (short) (ConstantPool.hashSeed() ^ 6050)));
                sbBuilder.append(this.retries);
                short s = (short) (KeyProvider5.getIntValue() ^ 0xffffb6eb);
                short s2 = (short) (KeyProvider5.getIntValue() ^ 0xfffff6da);
                int[] iArr = new int[24];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int iNextChar = charStream.nextChar();
                    CharDecoder charDecoderOf = CharDecoder.of(iNextChar);
                    iArr[i2] = charDecoderOf.encode((s ^ (i2 * s2)) + charDecoderOf.width(iNextChar));
                    i2++;
                }
                Appender.append(iArr, 0, i2, sbBuilder);
                StringBuilder sbAppend = sbBuilder.append(this.coolDownSeconds);
                short s3 = (short) (KeyProvider5.getIntValue() ^ 54275);
                int[] iArr2 = new int[1];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int iNextChar2 = charStream2.nextChar();
                    CharDecoder charDecoderOf2 = CharDecoder.of(iNextChar2);
                    iArr2[i3] = CharDecoderE.decodeChar(s3, i3, charDecoderOf2.width(iNextChar2), charDecoderOf2);
                    i3++;
                }
                // KeyErrors.appendChars adds the suffix, and its result is what toString casts to
                // String.
                Object lengthPrefixedString = KeyErrors.appendChars(iArr2, 0, i3, sbAppend);
                return lengthPrefixedString;
            // Unmatched remainders return null, which the public methods then unbox or cast.
            default:
                return null;
        }
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
