/*
 * Wraps a list of strings with value semantics. equals, hashCode and toString all pass through
 * handle, which reduces an op code modulo a runtime value to pick the case. Equality compares the
 * wrapped list with another StringListAdapter's getNames, and the hash mixes the list's hash with
 * a constant.
 */
package app.auth;

import java.util.List;

import unnamed.DescribedApi;
import unnamed.StringHelper;

abstract class ValueList extends StringListAdapter
{
    private final List<String> values;

    public ValueList(final List<String> list) {
        super();
        // A null list is rejected. A message decoded from code points goes to StringHelper.fail,
        // and throw null follows, so a constructed object never holds a null values field.
        if (list != null) {
            this.values = list;
            return;
        }
        final short key = (short)(MessageSeed.seed() ^ 0x77b0);
        final short key2 = (short)(MessageSeed.seed() ^ 0x4bd6);
        final int[] codePoints = new int[17];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int c = reader.next();
            final CodePointShift shift = CodePointShift.of(c);
            codePoints[index] = DescribedApi.decode(key, index, shift.width(c), key2, shift);
            index++;
        }
        StringHelper.fail(0, index, codePoints);
        throw null;
    }

    @Override
    public boolean equals(final Object o) {
        // Unboxing throws NullPointerException if this op code's remainder has no case, because
        // handle then returns null.
        return (boolean)this.handle(197564, o);
    }

    private Object handle(int n, final Object... array) {
        final int n2 = n % (KeyProviderA.seedInt() ^ 0x512BDA34);
        switch (n2) {
            case 636: {
                // Identity is checked first. Anything that is not a StringListAdapter, null
                // included, compares unequal.
                boolean value = false;
                final Object other = array[0];
                if (other == this) {
                    value = true;
                }
                else if (other instanceof StringListAdapter) {
                    value = this.values.equals(((StringListAdapter)other).getNames());
                }
                return value;
            }
            case 1352: {
                // XOR with a fixed constant keeps the hash a function of the list alone, so lists
                // that are equal hash alike, as equals requires.
                return this.values.hashCode() ^ 0xF4243;
            }
            case 2562: {
                // The text is a decoded prefix, the list's own toString, then a decoded suffix
                // built from two StatusTextSeed keys.
                return LabelText.decode("", (short)(KeyProviderA.seedInt() ^ 0xffff98b3)) + this.values
                        + ListText.decode("", (short)(StatusTextSeed.seed() ^ 0x1aad), (short)(StatusTextSeed.seed() ^ 0x1366));
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public int hashCode() {
        return (int)this.handle(201176, new Object[0]);
    }

    @Override
    public List<String> getNames() {
        return this.values;
    }

    @Override
    public String toString() {
        return (String)this.handle(92338, new Object[0]);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
