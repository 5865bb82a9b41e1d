/*
 * Holds an immutable, non-null name and Content pair as a UserAccount, whose id is the name and
 * whose profile is the value. Each override sends a fixed selector to describe, which reduces it
 * modulo a value derived from EntropySource.nextInt2(). The resulting case returns the value or
 * the name, tests equality, computes a hash or builds the text form. Unmatched cases fall through
 * to the superclass dispatch.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.Appender;
import unnamed.Content;

abstract class NamedValue extends UserAccount {
    private final String name;
    private final Content value;

    public NamedValue(String name, Content value) {
        // A null name or a null value is first reported through AssertionHelper.validate, and then
        // throw null raises a NullPointerException, so construction fails.
        if (name == null) {
            AssertionHelper.validate(NameDecoder4.decodeString("", (short) (SeedSource.nextInt3() ^ 0x58e9), (short) (SeedSource.nextInt3() ^ 0x7c5b)));
            throw null;
        } else {
            this.name = name;
            if (value == null) {
                AssertionHelper.validate(FieldNameDecoderC.decodeText("", (short) (9938 ^ RandomGenerator.seedInt())));
                throw null;
            } else {
                this.value = value;
            }
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return describe(selector, args);
    }

    private Object describe(int selector, Object... args) {
        int op = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean flag;
        switch (op) {
            case 1:
                return this.value;
            case 636:
                // Two objects are equal when they are identical, or when the other object is a
                // UserAccount with an equal id and an equal profile, so a subclass holding the
                // same two values also matches.
                flag = args[0] == this || args[0] instanceof UserAccount && this.name.equals(((UserAccount) args[0]).id()) && this.value.equals(((UserAccount) args[0]).getProfile());
                return flag;
            default:
                // The superclass receives the reduced op, not the original selector.
                return super.dispatch(op, args);
            case 1352:
                // The name's hash is mixed with the 1000003 multiplier and then XORed with the
                // value's hash, so the hash covers the same fields as equality.
                int hash = (this.name.hashCode() ^ 1000003) * 1000003;
                return this.value.hashCode() ^ hash;
            case 1374:
                return this.name;
            case 2562:
                StringBuilder builder = new StringBuilder();
                builder.append(NameDecoder2.decodeString("", (short) (36242 ^ ConstantsC.nextInt()), (short) (43489 ^ ConstantsC.nextInt())));
                builder.append(this.name);
                // decode the embedded literal code point by code point
                short key = (short) (SeedGenerator.getIntValue() ^ 0xfb2);
                short mask = (short) (SeedGenerator.getIntValue() ^ 0x60b5);
                // codes has room for ten code points, so the decoded literal must fit in that
                // length.
                int[] codes = new int[10];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[count] = CharDecoder.decodeChar(key, count, codec.width(codePoint), mask, codec);
                    count++;
                }
                // The decoded text sits between the name and the value in the resulting string.
                Appender.appendCodePoints(codes, 0, count, builder);
                builder.append(this.value);
                builder.append(StringUtilF.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffdcde), (short) (EntropySource.nextInt2() ^ 0xfffffd24)));
                return builder.toString();
        }
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) this.describe(287340, o);
    }

    @Override
    public int hashCode() {
        return (Integer) this.describe(233032);
    }

    @Override
    public String id() {
        return (String) this.describe(128798);
    }

    @Override
    public String toString() {
        return (String) this.describe(5458);
    }

    @Override
    public Content getProfile() {
        return (Content) this.describe(234577);
    }

    public static String decodeString(String text, short key) {
        return text;
    }
}
