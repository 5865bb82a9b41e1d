/*
 * Value type pairing a required set of ValuePair with a required set of KeyParams2. Both
 * constructor arguments are null-checked before being stored, and each failure builds a message
 * and throws. The getters, equals, hashCode and toString call dispatch with fixed indexes, and
 * dispatchCore chooses among them by the remainder of the index against a runtime key. Equality
 * and hashing depend only on the two sets, and toString joins them between decoded text pieces.
 */
package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CodePointShift;
import unnamed.CodePointText;
import unnamed.ParameterErrors;

final class SetPair2 extends SetPair {
    private final Set<ValuePair> primary;
    private final Set<KeyParams2> secondary;

    public SetPair2(Set<ValuePair> value, Set<KeyParams2> secondary) {
        // A null first set reports a message assembled from code points through
        // ParameterErrors.report and then throws; throw null raises NullPointerException.
        if (value == null) {
            short key = (short) (EntropySource.nextInt2() ^ 0xfffffc9d);
            short step = (short) (EntropySource.nextInt2() ^ 0xffff9511);
            int[] codePoints = new int[37];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            // decodes the error message for the missing argument
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointType type = CodePointType.of(codePoint);
                int width = type.width(codePoint);
                short[] keys = KeyTable.keys;
                // Java precedence makes this keys[i % n] ^ (i * step + 2 * key), to which the
                // width is then added; at position 0 the table entry is XORed with twice the key
                // alone, and the table index wraps once the position reaches the table length.
                codePoints[length] = type.encode((keys[length % keys.length] ^ length * step + (key + key)) + width);
                length++;
            }
            ParameterErrors.report(0, length, codePoints);
            throw null;
        }
        this.primary = value;
        // The second set is checked only after the first has been stored, and a null one validates
        // a decoded message and then throws.
        if (secondary == null) {
            Validator.validate(ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFFBDDC), (short) (MersenneTwister.nextInt() ^ 0xFFFF8ED3)));
            throw null;
        }
        this.secondary = secondary;
    }

    // the operation is picked by the index modulo a runtime key
    private Object dispatchCore(int i, Object ... args) {
       switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
           case 1:
                return this.primary;
           case 2:
                return this.secondary;
           case 636: {
                Object other = args[0];
                if (other == this) {
                    return true;
                }
                // Any SetPair qualifies, not only SetPair2, so the other side is read through its
                // getPrimary and getSecondary.
                if (!(other instanceof SetPair)) {
                    return false;
                }
                SetPair pair = (SetPair) other;
                return this.primary.equals(pair.getPrimary()) && this.secondary.equals(pair.getSecondary());
           }
           case 1352:
                // The primary hash is XORed with 0xf4243 and multiplied by 1000003, and the result
                // is XORed with the secondary hash. With two empty sets both hashes are 0, so the
                // result is 0xf4243 * 1000003, which wraps in int arithmetic to -721379959.
                return this.secondary.hashCode() ^ ((this.primary.hashCode() ^ 0xf4243) * 1000003);
           case 2562: {
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (SeedGenerator.getIntValue() ^ 0x1008);
                int[] prefix = new int[56];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    // Each prefix code point is the width minus the prefix key XORed with its
                    // position.
                    prefix[prefixLength] = type.encode(type.width(codePoint) - (prefixKey ^ prefixLength));
                    prefixLength++;
                }
                Appender.append(prefix, 0, prefixLength, builder);
                // The body is the decoded prefix, then the primary set, then a decoded separator,
                // then the secondary set.
                StringBuilder body = builder.append(this.primary)
                    .append(RuntimeProbe2.decodeString("", (short) (RandomSource.nextInt() ^ 0xFFFF9478)))
                    .append(this.secondary);
                short suffixKey = (short) (RandomSource.nextInt() ^ 0xffffcb83);
                short suffixStep = (short) (RandomSource.nextInt() ^ 0xffffcbf9);
                int[] suffix = new int[1];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    suffix[suffixLength] = CodePointShift.apply(suffixKey, suffixLength, type.width(codePoint), suffixStep, type);
                    suffixLength++;
                }
                // The suffix is built with CodePointShift from its own key and step, then appended
                // to the body, and the complete string is returned.
                return CodePointText.appendAndBuild(suffix, 0, suffixLength, body);
           }
       }
        return null;
    }

    @Override
    public Set<ValuePair> getPrimary() {
        return (Set<ValuePair>) this.dispatch(147697, new Object[0]);
    }

    @Override
    public Set<KeyParams2> getSecondary() {
        return (Set<KeyParams2>) this.dispatch(14482, new Object[0]);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatch(44076, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(131672, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(266098, new Object[0]);
    }

    @Override
    public Object dispatch (int i, Object ... args){
        return dispatchCore(i, args);
    }


}
