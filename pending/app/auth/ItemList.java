/*
 * Abstract ItemValue that holds a non-null list of ItemRecord, with value-style equals, hashCode
 * and toString that all run through one dispatch method keyed by a call code. Equality is by list
 * contents against any ItemValue, so different subclasses that share a list compare equal.
 */
package app.auth;

import java.util.List;

import unnamed.ByteMixer;
import unnamed.Appender;

abstract class ItemList extends ItemValue {
    private final List<ItemRecord> items;

    public ItemList(List<ItemRecord> list) {
        // A null list goes to AssertionHelper.validate; if that returns, throw null raises a
        // NullPointerException, so items is never null.
        if (list == null) {
            AssertionHelper.validate(StringDecoderH.decodeString("", (short) (MessageKeyProvider.value() ^ 0xffff9ecf)));
            throw null;
        }
        this.items = list;
    }

    private Object dispatch20(int i, Object... objArr) {
        // The remainder of the code under the DispatchSeed-derived divisor picks the branch: 636
        // compares, 1352 hashes, 2562 builds text, and anything else returns null.
        int i2 = i % (DispatchSeed.value() ^ 0x512bda34);
        boolean z = false;
        if (i2 != 636) {
            if (i2 != 1352) {
                if (i2 != 2562) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                short key = (short) (KeyProviderE.nextInt3() ^ 30505);
                short key2 = (short) (KeyProviderE.nextInt3() ^ 20136);
                int[] iArr = new int[32];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CodePointType of = CodePointType.of(next);
                    iArr[i3] = ByteMixer.mix(key, i3, of.width(next), key2, of);
                    i3++;
                }
                Appender.appendCodePoints(iArr, 0, i3, sb);
                // The list's own toString sits between two decoded labels.
                StringBuilder append = sb.append(this.items);
                return append.append(NameDecoder.decodeString("", (short) (KeyProviderE.nextInt3() ^ 15655))).toString();
            }
            // An empty list has hashCode 1, so the result is 1 ^ 1000003 = 1000002.
            return Integer.valueOf(this.items.hashCode() ^ 1000003);
        }
        Object obj = objArr[0];
        if (obj == this) {
            z = true;
        } else if (obj instanceof ItemValue) {
            // The other side is read through getItems, so any ItemValue qualifies, not only
            // ItemList.
            z = this.items.equals(((ItemValue) obj).getItems());
        }
        return Boolean.valueOf(z);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch20(99100, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch20(39000, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch20(158946, new Object[0]);
    }

    @Override // app.auth.ItemValue
    public List<ItemRecord> getItems() {
        return this.items;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch20(i, objArr);
    }
}
