/*
 * Carries a failure message and an optional causing exception for a FailureResult3, with equality,
 * hashing and a text form based on those two values. Construction refuses a null message or a null
 * Optional, ending in throw null, which surfaces as a NullPointerException. description, equals,
 * hashCode and toString go through dispatch59, where the remainder of a constant against a divisor
 * computed at run time picks the branch. Unmatched remainders give null.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.StringHelper;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.Appender;

final class DescribedFailure4 extends FailureResult3 {
    private final String message;
    private final Optional<Exception> cause;
    public DescribedFailure4(String message, Optional<Exception> cause) {
        if (message == null) {
            // A null message is reported through Validator.validate with a decoded text; if that
            // returns, throw null raises a NullPointerException.
            Validator.validate(ReflectionHelper.decodeString((new String("")), (short) (MersenneTwister.nextInt() ^ 0xFFFFD367), (short) (MersenneTwister.nextInt() ^ 0xFFFF8F48)));
            throw null;
        } else {
            this.message = message;
        }
        // A null Optional, unlike an empty one, is refused after the text built from the buffer is
        // printed.
        if (cause == null) {
            short k1 = (short) (SeedSource.nextInt3() ^ 0x54A6);
            short k2 = (short) (SeedSource.nextInt3() ^ 0x7C37);
            int[] buf = new int[10];
            int idx = 0;
            String src = (new String(""));
            CharCursor cur = new CharCursor(src);
            while (cur.hasNext()) {
                int cp = cur.nextChar();
                CodePointType cpt = CodePointType.of(cp);
                buf[idx++] = CharDecoderA.a(k1, idx - 1, cpt.width(cp), k2, cpt);
            }
            StringHelper.printCodePoints(0, idx, buf);
            throw null;
        } else {
            this.cause = cause;
        }
    }
    // Routes an operation code to the member it stands for.
    private Object dispatch59(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 1352:
                // The message hash is XORed with 1000003 and multiplied by 1000003, wrapping on
                // overflow. The result is XORed with the Optional's hash from OptionalHashCode3,
                // so equal values hash alike.
                return ((this.message.hashCode() ^ ((int) 1000003)))*((int) 1000003) ^ OptionalHashCode3.hashCodeOf(this.cause);
            case 2562:
                {
                    // The text is built in order from a decoded prefix, the message, a decoded
                    // separator and the cause. KeyErrors.a then adds a decoded suffix, and its
                    // return value becomes the result.
                    StringBuilder builder = new StringBuilder();
                    short k1 = (short) (SeedGenerator.getIntValue() ^ 0x236);
                    short k2 = (short) (SeedGenerator.getIntValue() ^ 0x1912);
                    int[] buf = new int[45];
                    int idx = 0;
                    String src = (new String(""));
                    CharCursor cur = new CharCursor(src);
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType cpt = CodePointType.of(cp);
                        int shift = cpt.width(cp);
                        // The offset is twice k1. Each position also takes a key from
                        // KeyTable.values, cycling through the table by index modulo its length.
                        int offset = ((int) (k1 + k1));
                        buf[idx++] = cpt.encode(shift + (KeyTable.values[(idx - 1) % KeyTable.values.length] ^ (idx - 1) * k2 + offset));
                    }
                    Appender.a(buf, 0, idx, builder);
                    builder.append(this.message);
                    short k1_2 = (short) (EntropySource.nextInt2() ^ 0xFFFFA8A4);
                    int[] buf_2 = new int[8];
                    int idx_2 = 0;
                    String src_2 = (new String(""));
                    CharCursor cur_2 = new CharCursor(src_2);
                    while (cur_2.hasNext()) {
                        int cp_2 = cur_2.nextChar();
                        CodePointType cpt_2 = CodePointType.of(cp_2);
                        buf_2[idx_2++] = cpt_2.encode(cpt_2.width(cp_2) - (k1_2 ^ (idx_2 - 1)));
                    }
                    Appender.a(buf_2, 0, idx_2, builder);
                    // builder_2 is the same builder after the cause is appended, since
                    // StringBuilder.append returns its receiver.
                    StringBuilder builder_2 = builder.append(this.cause);
                    short k1_3 = (short) (KeyStream.getIntValue() ^ 0xFFFFAD81);
                    int[] buf_3 = new int[1];
                    int idx_3 = 0;
                    String src_3 = (new String(""));
                    CharCursor cur_3 = new CharCursor(src_3);
                    while (cur_3.hasNext()) {
                        int cp_3 = cur_3.nextChar();
                        CodePointType cpt_3 = CodePointType.of(cp_3);
                        buf_3[idx_3++] = CharDecoder.a(k1_3, k1_3, idx_3 - 1, cpt_3.width(cp_3), cpt_3);
                    }
                    return KeyErrors.a(buf_3, 0, idx_3, builder_2);
                }
            case 528:
                return this.message;
            case 636:
                {
                    // Any FailureResult3 can equal this one: the message is compared with the
                    // other's description() and the causes through OptionalEquals18. A null
                    // argument gives false.
                    Object other = a[0];
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof FailureResult3)) {
                        return false;
                    }
                    FailureResult3 result = (FailureResult3) other;
                    return this.message.equals(result.description()) && OptionalEquals18.equalsValue(this.cause, result.cause());
                }
            default:
                return null;
        }
    }
    @Override
    public Optional<Exception> cause() {
        // Never null, because the constructor throws rather than store a null Optional.
        return this.cause;
    }
    @Override
    public String description() {
        return (String)this.dispatch59(243792);
    }
    @Override
    public boolean equals(Object _o) {
        return (boolean)this.dispatch59(252588, _o);
    }
    @Override
    public int hashCode() {
        return (int)this.dispatch59(175112);
    }
    @Override
    public String toString() {
        return (String)this.dispatch59(51794);
    }
    public Object invoke(int op, Object... a) {
        return this.dispatch59(op, a);
    }
}
