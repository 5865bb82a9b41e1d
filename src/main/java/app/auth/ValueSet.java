/*
 * Holds a non-null set of AuthenticatorMetadata and supplies elements, equality, hashing and a
 * text form for ValueSet2. Each method passes a fixed code to dispatch, which picks a case by that
 * code's remainder over a ConstantProvider value. Codes that match no case go on to
 * ValueSet2.invoke.
 */
package app.auth;

import java.util.Set;

import unnamed.ByteMixer;
import unnamed.StringHelper;
import unnamed.KeyErrors;
import unnamed.Appender;

abstract class ValueSet
extends ValueSet2 {
    /**
     * Stored as given, not copied, so later changes to the caller's set show through elements,
     * equals, hashCode and toString.
     */
    private final Set<AuthenticatorMetadata> values;

    @Override
    public Set<AuthenticatorMetadata> elements() {
        return (Set)this.dispatch(8691, new Object[0]);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatch(275756, object);
    }

    public ValueSet(Set<AuthenticatorMetadata> set) {
        // A null set is rejected: a decoded message goes to StringHelper.reportNull, and if that
        // returns, throw null raises a NullPointerException, so no instance ever holds null.
        if (set != null) {
            this.values = set;
            return;
        }
        short s = (short)(KeyProvider.nextInt4() ^ 0xFFFFD593);
        int[] codePoints = new int[13];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[index] = type.encode(ByteMixer.mix(s, s, s, index, type.width(codePoint)));
            index++;
        }
        StringHelper.reportNull(0, index, codePoints);
        throw null;
    }

    @Override
    public String toString() {
        return (String)this.dispatch(74962, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(209864, new Object[0]);
    }

    @Override
    public Object invoke(int arg, Object ... objectArray) {
        return this.dispatch(arg, objectArray);
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatch(int arg, Object ... objectArray) {
        int n = arg % (ConstantProvider.nextInt2() ^ 0x512BDA34);
        switch (n) {
            case 3: {
                return this.values;
            }
            case 1352: {
                // Mixes the set's hash with 0xF4243: an empty set, whose hash is 0, gives 0xF4243
                // (1000003), and equal sets still hash alike, which keeps hashCode consistent with
                // equals.
                return this.values.hashCode() ^ 0xF4243;
            }
            case 2562: {
                // Builds the text form as a decoded prefix, then the set's own toString, then a
                // decoded suffix; each prefix code point is the cursor's width minus a MixTable
                // entry XORed with (index * s2 + s).
                StringBuilder stringBuilder = new StringBuilder();
                short s = (short)(RandomGenerator.seedInt() ^ 0x7017);
                short s2 = (short)(RandomGenerator.seedInt() ^ 0x455F);
                int[] codePoints = new int[34];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    int code = type.width(codePoint);
                    // The table is indexed modulo its length, so any number of code points wraps
                    // around it instead of running past its end.
                    short[] table = MixTable.entries;
                    codePoints[index] = type.encode(code - (table[index % table.length] ^ index * s2 + s));
                    index++;
                }
                Appender.appendCodePoints(codePoints, 0, index, stringBuilder);
                StringBuilder stringBuilder2 = stringBuilder.append(this.values);
                short s3 = (short)(RandomGenerator.seedInt() ^ 0x2D8F);
                int[] codePoints2 = new int[1];
                CodePointCursor cursor2 = new CodePointCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CodePointType type = CodePointType.of(codePoint);
                    int code = type.width(codePoint);
                    short[] table = MixTable.entries;
                    // By operator precedence, the XOR applies to s3 + s3 + index2 first and the
                    // width is added afterwards.
                    codePoints2[index2] = type.encode((table[index2 % table.length] ^ s3 + s3 + index2) + code);
                    index2++;
                }
                return KeyErrors.appendToString(codePoints2, 0, index2, stringBuilder2);
            }
            case 636: {
                boolean bl;
                Object k = objectArray[0];
                // Equality compares only the element sets, so any ValueSet2 with equal elements
                // counts as equal, whatever its concrete class.
                if (k == this) {
                    bl = true;
                } else if (k instanceof ValueSet2) {
                    ValueSet2 valueSet2 = (ValueSet2)k;
                    bl = this.values.equals(valueSet2.elements());
                } else {
                    bl = false;
                }
                return bl;
            }
        }
        // The reduced value n, not the original code, is what ValueSet2.invoke receives.
        return super.invoke(n, objectArray);
    }
}
