/*
 * Immutable SignatureSource pairing optional failure details with KeyMaterial. The constructor
 * null-checks both fields, details first, so equals, hashCode and toString can use them directly.
 * Equality holds against any SignatureSource whose failureDetails and keyMaterial match, and
 * hashCode mixes the same two values so equal objects hash alike. invoke exposes equals, hashCode,
 * toString and the key material by selector.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharMixer;
import unnamed.KeyErrors;
import unnamed.KeyMaterial;
import unnamed.SingleKeyDecoder;
import unnamed.StringHelper;

final class FailureInfo2 extends SignatureSource
{
    private final Optional<String> details;
    private final KeyMaterial origin;

    public FailureInfo2(Optional<String> details, KeyMaterial origin)
    {
        // A null details reports a decoded message through StringHelper and then throws a
        // NullPointerException through throw null; Optional.empty() is the accepted way to mean no
        // details.
        if (details == null)
        {
            short key1 = (short) (EntropySource.nextInt2() ^ 0xffff8df3);
            short key2 = (short) (EntropySource.nextInt2() ^ 0xffff9bb6);
            int[] c = new int[19];
            int n = 0;
            {
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext())
                {
                    int cp = cursor.nextChar();
                    CodePointType t = CodePointType.of(cp);
                    c[n] = CharDecoder.decodeVariant(key1, n, t.width(cp), key2, t);
                    n++;
                }
            }
            StringHelper.printCodePoints(0, n, c);
            throw null;
        }
        this.details = details;

        // This check runs after details is assigned, but the throw still discards the object, so
        // the constructor never returns an instance with a null origin.
        if (origin == null)
        {
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffb5f4);
            int[] c = new int[15];
            int n = 0;
            {
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext())
                {
                    int cp = cursor.nextChar();
                    CodePointType t = CodePointType.of(cp);
                    c[n] = SingleKeyDecoder.decode(key, n, t.width(cp), t);
                    n++;
                }
            }
            StringHelper.printCodePoints(0, n, c);
            throw null;
        }
        this.origin = origin;
    }

    @Override
    public Optional<String> failureDetails()
    {
        return details;
    }

    @Override
    public KeyMaterial keyMaterial()
    {
        return origin;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof SignatureSource)
        {
            SignatureSource other = (SignatureSource) o;
            // Details compare through OptionalEqualsUtil and the key material through its own
            // equals; origin is non-null after construction, so calling equals on it needs no
            // guard.
            return OptionalEqualsUtil.isEqual(details, other.failureDetails())
                && origin.equals(other.keyMaterial());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        // Starting from 1, each field is folded in by multiplying by 1000003 and XOR-ing its hash.
        // With a details hash d and a key hash k, the result is ((1000003 ^ d) * 1000003) ^ k, and
        // int overflow simply wraps.
        h *= 1000003;
        h ^= OptionalHash11.hashOf(details);
        h *= 1000003;
        h ^= origin.hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        short key1 = (short) (KeyStream.getIntValue() ^ 0xffff9735);
        short key2 = (short) (KeyStream.getIntValue() ^ 0xffffbbe2);
        int[] c = new int[68];
        int n = 0;
        {
            CharCursor cursor = new CharCursor("");
            while (cursor.hasNext())
            {
                int cp = cursor.nextChar();
                CodePointType t = CodePointType.of(cp);
                c[n] = CharMixer.decode(key1, n, t.width(cp), key2, t);
                n++;
            }
        }
        // The decoded prefix goes first, then details, a decoded separator and origin; the tail is
        // added by KeyErrors.appendChars, whose return value is the final string.
        Appender.append(c, 0, n, builder);
        builder.append(details)
            .append(ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff90ce), (short) (RandomSource.nextInt() ^ 0xffff9f26)))
            .append(origin);
        short key3 = (short) (SeedGenerator.getIntValue() ^ 0x2574);
        short key4 = (short) (SeedGenerator.getIntValue() ^ 0x254a);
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
        // Remainder 2862 returns the stored key material directly rather than going through the
        // keyMaterial accessor; unmatched remainders give null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34))
        {
        case 636:
            return equals(os[0]);
        case 1352:
            return hashCode();
        case 2562:
            return toString();
        case 2862:
            return origin;
        default:
            return null;
        }
    }
}
