/*
 * Immutable failure value with a required description and a required Optional cause, compared and
 * hashed by those two values. Both constructor checks run before the matching field is assigned,
 * so a constructed instance never holds null. The public methods except cause() send integer codes
 * to the private handle, which builds text, mixes hashes, compares, or returns the description
 * depending on the case reached.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.FailureDetails;
import unnamed.StringHelper;

final class FailureWithCause
extends AbstractFailure {
    private final String description;
    private final Optional<Exception> cause;

    public FailureWithCause(String string, Optional<Exception> optional) {
        // A null description is refused. Each code point is computed by DescribedApi.decode from a
        // seed, a step, the index and the point's width, and the array goes to
        // StringHelper.failWith. The throw null raises NullPointerException if failWith returns.
        if (string == null) {
            // Decode the error text and fail with it.
            short seed = (short)(RandomSource.nextInt() ^ 0xffffcd26);
            short step = (short)(RandomSource.nextInt() ^ 0xffffb17c);
            int[] codePoints = new int[16];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[count] = DescribedApi.decode(seed, count, type.width(codePoint), step, type);
                count++;
            }
            StringHelper.failWith(0, count, codePoints);
            throw null;
        }
        this.description = string;
        // A null cause is refused the same way, with CharDecoder.decode producing the code points.
        // A caller with no cause passes Optional.empty().
        if (optional == null) {
            short s2 = (short)(SeedGenerator.getIntValue() ^ 8950);
            int[] codePoints = new int[10];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointType codePointType = CodePointType.of(codePoint);
                codePoints[count] = CharDecoder.decode(s2, s2, count, codePointType.width(codePoint), codePointType);
                count++;
            }
            StringHelper.failWith(0, count, codePoints);
            throw null;
        }
        this.cause = optional;
    }

    @Override
    public String description() {
        return (String)this.handle(41072, new Object[0]);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String toString() {
        return (String)this.handle(280578, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(108504, new Object[0]);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.handle(90412, object);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
            case 2562: {
                // Text is assembled in order: a decoded prefix, the description, a decoded
                // separator, the cause Optional's toString, and finally a decoded suffix.
                StringBuilder stringBuilder = new StringBuilder();
                short seed = (short)(SeedMixer.hashSeed() ^ 0x5b3);
                int[] prefix = new int[37];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixCount = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CodePointType codePointType = CodePointType.of(codePoint);
                    // Each prefix code point's width is shifted by the seed XOR its index before
                    // being re-encoded for its type.
                    prefix[prefixCount] = codePointType.encode((seed ^ prefixCount) + codePointType.width(codePoint));
                    prefixCount++;
                }
                Appender.append(prefix, 0, prefixCount, stringBuilder);
                stringBuilder.append(this.description);
                short offset = (short)(EntropySource.nextSeed() ^ 0xffffa5b1);
                short step = (short)(EntropySource.nextSeed() ^ 0xffffe41f);
                int[] separator = new int[8];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorCount = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CodePointType codePointType = CodePointType.of(codePoint);
                    // Unlike the prefix, the separator shift grows with the index: index times
                    // step, XOR offset, added to the width.
                    separator[separatorCount] = codePointType.encode((separatorCount * step ^ offset) + codePointType.width(codePoint));
                    separatorCount++;
                }
                Appender.append(separator, 0, separatorCount, stringBuilder);
                return stringBuilder.append(this.cause).append(ReflectionUtils.decodeLiteral("", (short)(SeedMixer.hashSeed() ^ 17497))).toString();
            }
            case 1352: {
                // For a description hash of 1, (1 ^ 1000003) is 1000002. Multiplying gives
                // 1000005000006, which wraps to -722379962 before the XOR with OptionalHashes7's
                // hash of the cause.
                int n2 = (this.description.hashCode() ^ 0xf4243) * 1000003;
                return OptionalHashes7.hash(this.cause) ^ n2;
            }
            case 636: {
                Object object = objectArray[0];
                if (object == this) {
                    return true;
                }
                // Any AbstractFailure qualifies, so an instance of another subclass can compare
                // equal. Causes compare through OptionalCompat2.optionalEquals.
                if (object instanceof AbstractFailure) {
                    FailureDetails other = (AbstractFailure)object;
                    return this.description.equals(other.description()) && OptionalCompat2.optionalEquals(this.cause, other.cause());
                }
                return false;
            }
            case 528: {
                return this.description;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
