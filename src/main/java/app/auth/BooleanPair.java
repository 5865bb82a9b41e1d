/*
 * Holds two fixed boolean flags and answers equality, hashing, text and the two flag accessors
 * through one private switch. Each public member passes an opcode to dispatch, which picks a case
 * from the opcode's remainder against a divisor computed at run time, so which member lands on
 * which case is decided by that value. Equality is checked against any GsonAdapters through its
 * isEnabled and isCached accessors, not only against this class.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.Appender;
import unnamed.FlagMixerE;

abstract class BooleanPair extends GsonAdapters {

    /**
     * Set once in the constructor; equals compares it with the other object's isEnabled(), and
     * toString prints it first.
     */
    private final boolean first;
    /**
     * Set once in the constructor; equals compares it with the other object's isCached(), and
     * toString prints it second.
     */
    private final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    // every public member routes through here; the opcode is folded onto one of the cases
    private Object dispatch(int opcode, Object... args) {
        // A remainder that matches no case returns null, which the boolean and int casts in the
        // public members would unbox into a NullPointerException.
        switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.second;
            case 2:
                return this.first;
            case 636: {
                Object operand = args[0];
                // Identity short-circuits first; otherwise the other object only has to be some
                // GsonAdapters whose isEnabled() equals first and isCached() equals second, so a
                // different subclass with the same flags counts as equal.
                return ((operand) == (this)) || (((operand instanceof GsonAdapters)) && (((this.first) == (((GsonAdapters) operand).isEnabled())) && ((this.second) == (((GsonAdapters) operand).isCached()))));
            }
            case 1352: {
                // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and the
                // negated test on second yields the same pair; the result follows the (h(first) ^
                // 1000003) * 1000003 ^ h(second) pattern, with int overflow wrapping silently.
                return ((this.first ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ (!this.second ? 1237 : 1231);
            }
            case 2562: {
                StringBuilder builder = new StringBuilder();
                // decodes the obfuscated literal in front of the first value
                short key = (short) (KeyStream.getIntValue() ^ 0xffffd394);
                int[] codePoints = new int[61];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codePoints[length] = FlagMixerE.decode(key, key, length, type.width(codePoint), type);
                    length++;
                }
                Appender.append(codePoints, 0, length, builder);
                builder.append(this.first);
                // A second literal, decoded with its own key through ByteMixer and re-encoded per
                // code point, separates the two printed values.
                short secondKey = (short) (RandomGenerator.seedInt() ^ 0x3ade);
                int[] secondCodePoints = new int[24];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    secondCodePoints[secondLength] = type.encode(ByteMixer.mix(secondKey, secondKey, secondKey, secondLength, type.width(codePoint)));
                    secondLength++;
                }
                Appender.append(secondCodePoints, 0, secondLength, builder);
                return builder.append(this.second)
                        .append(PairDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x57f6),
                                (short) (ConstantPool.hashSeed() ^ 0x3e67))).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(168604, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(18728);
    }

    @Override
    public String toString() {
        return (String) dispatch(22834);
    }

    @Override
    public boolean isEnabled() {
        return (boolean) dispatch(92674);
    }

    @Override
    public boolean isCached() {
        return (boolean) dispatch(34753);
    }

    @Override
    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
