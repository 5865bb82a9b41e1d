/*
 * Holds one long as an immutable TlvLong. getValue, toString, equals and hashCode each forward to
 * dispatch with their own opcode. The remainder modulo a ConstantProvider value selects the
 * branch. A remainder without a branch goes to the superclass's dispatch2 in its reduced form, not
 * as the original opcode.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.Appender;

final class DurationValue extends TlvLong {
    private final long value;

    public DurationValue(long value) {
        this.value = value;
    }

    @Override // app.auth.TlvLong
    public long getValue() {
        return ((Long) dispatch(66609, new Object[0])).longValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(60482, new Object[0]);
    }

    @Override
    public boolean equals(Object v) {
        return ((Boolean) dispatch(264172, v)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(259096, new Object[0])).intValue();
    }

    private Object dispatch(int opcode, Object... args) {
        // Keeping the reduced selector means the default branch hands the parent an
        // already-reduced value.
        int selector = opcode % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 1:
                return Long.valueOf(this.value);
            case 636:
                Object obj = args[0];
                // An identity match returns true without calling getValue.
                if (obj == this) {
                    return true;
                }
                // Any TlvLong with the same getValue counts as equal, not only DurationValue, so
                // another subclass carrying 5 equals a DurationValue of 5 from this side.
                if (obj instanceof TlvLong) {
                    TlvLong tlvLong = (TlvLong) obj;
                    if (this.value != tlvLong.getValue()) {
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            case 1352:
                long j = this.value;
                // Folds the high 32 bits into the low ones, then XORs with 1000003. A value of 5
                // gives 5 ^ 1000003 = 1000006, and -1 folds to 0 and gives 1000003. Equal values
                // always hash alike.
                return Integer.valueOf(((int) (j ^ (j >>> 32))) ^ 1000003);
            case 2562:
                // The text is built as a decoded prefix of up to 35 code points, then the value,
                // then a decoded suffix of up to one code point.
                StringBuilder sbBuilder = new StringBuilder();
                short s = (short) (SeedProvider.nextSeed() ^ 0xffffedf5);
                short s2 = (short) (SeedProvider.nextSeed() ^ 44243);
                int[] iArr = new int[35];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int iNextChar = charStream.nextChar();
                    CharDecoder charDecoderOf = CharDecoder.of(iNextChar);
                    iArr[i] = CharDecoderA.decode(s, i, charDecoderOf.width(iNextChar), s2, charDecoderOf);
                    i++;
                }
                Appender.append(iArr, 0, i, sbBuilder);
                // append returns the same builder, so sbAppend and sbBuilder hold one growing
                // text.
                StringBuilder sbAppend = sbBuilder.append(this.value);
                short s3 = (short) (RandomGenerator.seedInt() ^ 30602);
                short s4 = (short) (RandomGenerator.seedInt() ^ 21261);
                int[] iArr2 = new int[1];
                CharStream charStream2 = new CharStream("");
                int i2 = 0;
                while (charStream2.hasNext()) {
                    int iNextChar2 = charStream2.nextChar();
                    CharDecoder charDecoderOf2 = CharDecoder.of(iNextChar2);
                    iArr2[i2] = CharDecoderF.decodeChar(s3, i2, charDecoderOf2.width(iNextChar2), s4, charDecoderOf2);
                    i2++;
                }
                // KeyErrors.appendChars adds the suffix, and its result is what toString casts to
                // String.
                Object lengthPrefixedString = KeyErrors.appendChars(iArr2, 0, i2, sbAppend);
                return lengthPrefixedString;
            default:
                return super.dispatch2(selector, args);
        }
    }

    @Override
    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
