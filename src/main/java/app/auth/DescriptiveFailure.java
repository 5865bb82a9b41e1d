/*
 * Immutable failure value holding a required description and a required Optional cause, compared
 * and hashed by those two values. The constructor refuses null for either argument before the
 * matching field is set. description, toString, hashCode and equals send integer codes to the
 * private handle, whose cases build text, mix hashes, compare, or return the description. cause()
 * reads its field directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureDetails;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class DescriptiveFailure
extends FailureResult6 {
    private final String description;
    private final Optional<Exception> cause;

    public DescriptiveFailure(String string, Optional<Exception> optional) {
        // A null description is refused. The loop fills a code-point array, shifting each width by
        // a DecodeKeys entry combined with a seed and the index, and StringHelper.failWith
        // receives the result. The throw null raises NullPointerException should failWith return.
        if (string == null) {
            // Decode the error text and fail with it.
            short seed = (short)(Randomizer.getRandomSeed() ^ 0xba4);
            int[] codePoints = new int[16];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointType type = CodePointType.of(codePoint);
                int width = type.width(codePoint);
                short[] keys = DecodeKeys.TABLE;
                codePoints[count] = type.encode(width - (keys[count % keys.length] ^ seed + count));
                count++;
            }
            StringHelper.failWith(0, count, codePoints);
            throw null;
        }
        this.description = string;
        // A null Optional is refused in the same way, so a caller with no cause must pass
        // Optional.empty().
        if (optional == null) {
            Validator.validate(ReflectionUtils3.shiftChars("", (short)(SeedMixer.hashSeed() ^ 3629), (short)(SeedMixer.hashSeed() ^ 20350)));
            throw null;
        }
        this.cause = optional;
    }

    @Override
    public String description() {
        return (String)this.handle(145328, new Object[0]);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String toString() {
        return (String)this.handle(144466, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(189592, new Object[0]);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.handle(96204, object);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
            case 2562: {
                // Text is built in order: a decoded prefix, the description, a decoded separator,
                // the cause Optional's own toString, and a decoded tail. KeyErrors.appendDecoded
                // adds the tail and supplies the returned value.
                StringBuilder stringBuilder = new StringBuilder()
                        .append(ProbeUtil.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffff86ac))).append(this.description)
                        .append(TextUtils.getLiteral("", (short)(Randomizer.getRandomSeed() ^ 0x241c))).append(this.cause);
                short offset = (short)(EntropySource.nextSeed() ^ 0xffffa1f4);
                short step = (short)(EntropySource.nextSeed() ^ 0xffffa5db);
                int[] codePoints = new int[1];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    int width = type.width(codePoint);
                    short[] keys = DecodeKeys.TABLE;
                    // Each tail code point is shifted by a key-table entry XORed with index times
                    // step plus offset, then re-encoded for its code-point type.
                    codePoints[count] = type.encode(width - (keys[count % keys.length] ^ count * step + offset));
                    count++;
                }
                return KeyErrors.appendDecoded(codePoints, 0, count, stringBuilder);
            }
            case 1352: {
                // 0xf4243 is 1000003 in decimal, so a description hash h becomes (h ^ 1000003) *
                // 1000003, wrapping on int overflow. For h = 0 that is 1000003 * 1000003 =
                // 1000006000009, which wraps to -721379959 before the XOR with the cause hash.
                int n2 = (this.description.hashCode() ^ 0xf4243) * 1000003;
                return ServiceConstantsC.hashOf(this.cause) ^ n2;
            }
            case 636: {
                Object object = objectArray[0];
                if (object == this) {
                    return true;
                }
                // Any FailureResult6 qualifies, not only this class, and its fields are read
                // through its accessors. Descriptions compare with String.equals, and causes
                // compare through OptionalMatcher.
                if (object instanceof FailureResult6) {
                    FailureDetails other = (FailureResult6)object;
                    return this.description.equals(other.description()) && OptionalMatcher.matches(this.cause, other.cause());
                }
                return false;
            }
            // Returns the stored description as is; the constructor guaranteed it is non-null.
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
