/*
 * Holds an error message and an optional underlying exception for a CredentialError2, and supplies
 * value-based equality, hashing and a text form. The constructor refuses a null message or a null
 * Optional and then runs throw null, which raises a NullPointerException. description, equals,
 * hashCode and toString each pass a constant to dispatch, which picks a branch from that
 * constant's remainder against a run-time divisor. cause reads its field directly, and dispatch
 * returns null for any remainder it does not match.
 */
package app.auth;

import java.util.Optional;

import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.ShiftCharDecoder;
import unnamed.DescribedApi;
import unnamed.Appender;

final class DescribedError2 extends CredentialError2 {
    private final String message;
    private final Optional<Exception> cause;
    public DescribedError2(String message, Optional<Exception> cause) {
        if (message == null) {
            // If Validator.validate returns, the throw null that follows raises a
            // NullPointerException, so no object is ever built with a null message.
            Validator.validate(SystemUtil.decodeString((new String("")), (short) (RandomSource.nextInt() ^ 0xFFFF9F2F)));
            throw null;
        } else {
            this.message = message;
        }
        // A null Optional is refused, as distinct from an empty one; the text built from the
        // buffer is printed before the throw.
        if (cause == null) {
            short k1 = (short) (RandomSource.nextInt() ^ 0xFFFF9BCC);
            short k2 = (short) (RandomSource.nextInt() ^ 0xFFFF9A27);
            int[] buf = new int[10];
            int idx = 0;
            String src = (new String(""));
            CharCursor cur = new CharCursor(src);
            while (cur.hasNext()) {
                int cp = cur.nextChar();
                CodePointType cpt = CodePointType.of(cp);
                // Each source code point is turned into an output code point from its width, both
                // keys and its position in the text.
                buf[idx++] = ShiftCharDecoder.a(k1, idx - 1, cpt.width(cp), k2, cpt);
            }
            StringHelper.printCodePoints(0, idx, buf);
            throw null;
        } else {
            this.cause = cause;
        }
    }
    // Routes an operation code to the member it stands for.
    private Object dispatch(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 1352:
                // Mixes both fields: the message hash is XORed with 1000003, multiplied by 1000003
                // with int wrap-around on overflow, then XORed with the Optional's hash. Equal
                // errors therefore hash alike.
                return ((this.message.hashCode() ^ ((int) 1000003)))*((int) 1000003) ^ OptionalHashHelperB.optionalHashCode(this.cause);
            case 528:
                return this.message;
            case 2562:
                {
                    // The text form is assembled in order: a decoded lead-in, the message, a
                    // decoded separator, the cause's string form and a decoded closing part.
                    StringBuilder builder = new StringBuilder();
                    short k1 = (short) (SeedGenerator.getIntValue() ^ 0x6E94);
                    short k2 = (short) (SeedGenerator.getIntValue() ^ 0x348B);
                    int[] buf = new int[37];
                    int idx = 0;
                    String src = (new String(""));
                    CharCursor cur = new CharCursor(src);
                    while (cur.hasNext()) {
                        int cp = cur.nextChar();
                        CodePointType cpt = CodePointType.of(cp);
                        int shift = cpt.width(cp);
                        buf[idx++] = cpt.encode(shift + (k1 ^ (idx - 1) * k2));
                    }
                    Appender.a(buf, 0, idx, builder);
                    builder.append(this.message);
                    short k1_2 = (short) (SeedSource.nextInt3() ^ 0x3567);
                    int[] buf_2 = new int[8];
                    int idx_2 = 0;
                    String src_2 = (new String(""));
                    CharCursor cur_2 = new CharCursor(src_2);
                    while (cur_2.hasNext()) {
                        int cp_2 = cur_2.nextChar();
                        CodePointType cpt_2 = CodePointType.of(cp_2);
                        buf_2[idx_2++] = CharDecoderE.a(k1_2, idx_2 - 1, cpt_2.width(cp_2), cpt_2);
                    }
                    Appender.a(buf_2, 0, idx_2, builder);
                    return builder.append(this.cause).append(ReflectionUtils3.shiftChars((new String("")), (short) (RandomGenerator.seedInt() ^ 0x736C), (short) (RandomGenerator.seedInt() ^ 0x40C1))).toString();
                }
            case 636:
                {
                    // Equality accepts any CredentialError2, not only this class. It compares the
                    // message with the other's description() and the two causes through
                    // OptionalEquality19. A null argument fails the instanceof test and yields
                    // false.
                    Object other = a[0];
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof CredentialError2)) {
                        return false;
                    }
                    DescribedApi result = (CredentialError2) other;
                    return this.message.equals(result.description()) && OptionalEquality19.matches(this.cause, result.cause());
                }
            default:
                return null;
        }
    }
    /**
     * Returned as stored; the constructor throws rather than accept null, so this is never null.
     */
    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }
    @Override
    public String description() {
        return (String)this.dispatch(67136);
    }
    @Override
    public boolean equals(Object _o) {
        return (boolean)this.dispatch(255484, _o);
    }
    @Override
    public int hashCode() {
        return (int)this.dispatch(50584);
    }
    @Override
    public String toString() {
        return (String)this.dispatch(213970);
    }
    public Object invoke(int op, Object... a) {
        return this.dispatch(op, a);
    }
}
