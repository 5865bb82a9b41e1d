/*
 * Immutable ErrorResult that wraps a non-null set of SyncEvent. errors, equals, hashCode and
 * toString each pass a fixed code to dispatch29, and the remainder of that code under the
 * DispatchSeed-derived divisor picks the branch. Equality is by set contents against any
 * ErrorResult, read through errors(), so two result types with equal sets compare equal.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.SyncEvent;

final class ErrorSet extends ErrorResult {
    private final Set<SyncEvent> errorSet;

    public ErrorSet(Set<SyncEvent> set) {
        // A non-null set is stored and the constructor returns early; everything after this check
        // is the null path.
        if (set != null) {
            this.errorSet = set;
            return;
        }
        short key = (short) (ErrorKeyProvider.value() ^ 0x669a);
        short key2 = (short) (ErrorKeyProvider.value() ^ 0x20c6);
        int[] iArr = new int[11];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CodePointType of = CodePointType.of(next);
            int width = of.width(next);
            short[] table = KeyTable.errorSet;
            iArr[i] = of.encode((table[i % table.length] ^ i * key2 + (key + key)) + width);
            i++;
        }
        // StringHelper.fail receives the built message code points; if it returns, throw null
        // raises a NullPointerException, so a null set is never stored.
        StringHelper.fail(0, i, iArr);
        throw null;
    }

    private Object dispatch29(int i, Object... objArr) {
        int i2 = i % (DispatchSeed.value() ^ 0x512bda34);
        // z starts true so the identity case can return it directly; the other paths clear it on a
        // type or content mismatch.
        boolean z = true;
        if (i2 != 636) {
            // Remainder 641 returns the set itself, which serves errors().
            if (i2 != 641) {
                if (i2 != 1352) {
                    if (i2 != 2562) {
                        return null;
                    }
                    StringBuilder sb = new StringBuilder();
                    short key = (short) (TextKeyProvider.value() ^ 0x40f7);
                    int[] iArr = new int[42];
                    CharCursor charCursor = new CharCursor("");
                    int i3 = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.nextChar();
                        CodePointType of = CodePointType.of(next);
                        iArr[i3] = of.encode(of.width(next) - (key ^ i3));
                        i3++;
                    }
                    Appender.appendCodePoints(iArr, 0, i3, sb);
                    // The set's own toString sits between a decoded prefix and a suffix that
                    // KeyErrors.build appends before it returns the text.
                    StringBuilder append = sb.append(this.errorSet);
                    short key2 = (short) (KeyProvider5.getIntValue() ^ 0xffffb646);
                    int[] iArr2 = new int[1];
                    CharCursor charCursor2 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor2.hasNext()) {
                        int next2 = charCursor2.nextChar();
                        CodePointType of2 = CodePointType.of(next2);
                        iArr2[i4] = CharDecoder.decodeChar(key2, key2, i4, of2.width(next2), of2);
                        i4++;
                    }
                    return KeyErrors.build(iArr2, 0, i4, append);
                }
                // An empty set has hashCode 0, so the result is 0 ^ 1000003 = 1000003.
                return Integer.valueOf(this.errorSet.hashCode() ^ 1000003);
            }
            return this.errorSet;
        }
        Object obj = objArr[0];
        if (obj != this) {
            // Any ErrorResult qualifies, not only ErrorSet; its errors() set is compared with
            // Set.equals, which ignores element order.
            if (!(obj instanceof ErrorResult)) {
                z = false;
            } else if (!this.errorSet.equals(((ErrorResult) obj).errors())) {
                z = false;
            }
            return Boolean.valueOf(z);
        }
        return z;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch29(145436, obj)).booleanValue();
    }

    @Override
    public Set<SyncEvent> errors() {
        return (Set) dispatch29(168609, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch29(160632, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch29(213970, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch29(i, objArr);
    }
}
