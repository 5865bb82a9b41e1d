/*
 * Abstract ValueFactory that holds one non-null name string and bases equality, hashing and the
 * string form on it. Subclasses inherit getName and an equals that matches any ValueFactory with
 * the same name. They also inherit a toString that places the name between two decoded text
 * pieces. invoke maps selector remainders 1, 636, 1352 and 2562 to getName, equals, hashCode and
 * toString.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.KeyErrors;

abstract class NamedValue3 extends ValueFactory
{
    private final String text;

    public NamedValue3(String value)
    {
        // A null name is passed to Validator with a decoded message, and then throw null raises a
        // NullPointerException, so text is never null afterwards.
        if (value == null)
        {
            Validator.validate(ReflectUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x1615), (short) (SeedGenerator.getIntValue() ^ 0x13f)));
            throw null;
        }

        text = value;
    }

    @Override
    public String getName()
    {
        return text;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof ValueFactory)
        {
            ValueFactory identifier = (ValueFactory) o;
            return text.equals(identifier.getName());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // XOR with 1000003 ties the hash to the name alone, which matches equals. For example, "a"
        // has the String hash 97, giving 97 ^ 1000003 = 999970.
        return text.hashCode() ^ 1000003;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        short key1 = (short) (SeedGenerator.getIntValue() ^ 0x3f56);
        short key2 = (short) (SeedGenerator.getIntValue() ^ 0x7e32);
        int[] c = new int[36];
        int n = 0;
        {
            CharCursor cursor = new CharCursor("");
            while (cursor.hasNext())
            {
                int cp = cursor.nextChar();
                CodePointType t = CodePointType.of(cp);
                c[n] = CharDecoder.decode(key1, n, t.width(cp), key2, t);
                n++;
            }
        }
        // The decoded prefix comes first, then the name, then a tail added by
        // KeyErrors.appendChars, whose return value is the finished string.
        Appender.append(c, 0, n, builder);
        builder.append(text);
        short key3 = (short) (SeedHolder.nextInt() ^ 0x7208);
        short key4 = (short) (SeedHolder.nextInt() ^ 0x61d3);
        int[] tail = new int[1];
        int m = 0;
        {
            CharCursor cursor = new CharCursor("");
            while (cursor.hasNext())
            {
                int cp = cursor.nextChar();
                CodePointType t = CodePointType.of(cp);
                int width = t.width(cp);
                short[] table = MixTable.VALUES;
                tail[m] = t.encode((table[m % table.length] ^ m * key4 + (key3 + key3)) + width);
                m++;
            }
        }
        return KeyErrors.appendChars(tail, 0, m, builder);
    }

    // Routes numbered member calls to the matching member.
    @Override
    public Object invoke(int i, Object... os)
    {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34))
        {
        case 1:
            return getName();
        case 636:
            return equals(os[0]);
        case 1352:
            return hashCode();
        case 2562:
            return toString();
        default:
            return null;
        }
    }
}
