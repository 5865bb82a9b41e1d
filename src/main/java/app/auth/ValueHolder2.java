/*
 * Holds one non-null KeyEncoding as a TlvValue subclass. element, equals, hashCode and toString
 * pass fixed selectors into dispatchValue. That method switches on the selector's remainder by a
 * runtime divisor and forwards unhandled remainders to the superclass dispatch. The constructor
 * rejection of null lets every case dereference the value.
 */
package app.auth;

import unnamed.CharDecoderF;
import unnamed.KeyEncoding;
import unnamed.StringHelper;

final class ValueHolder2 extends TlvValue {
    private final KeyEncoding value;

    public ValueHolder2(KeyEncoding value) {
        // A null value reports through Validator.validate, then throw null raises a
        // NullPointerException.
        if (value == null) {
            Validator.validate(ReflectionUtils2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x1403),
                    (short) (SeedGenerator.getIntValue() ^ 0x444d)));
            throw null;
        }
        this.value = value;
    }

    @Override
    public KeyEncoding element() {
        return (KeyEncoding) dispatchValue(31857);
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatchValue(93308, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatchValue(180904);
    }

    @Override
    public String toString() {
        return (String) dispatchValue(98130);
    }

    private Object dispatchValue(int selector, Object... args) {
        int index = selector % (EntropySource.nextInt() ^ 0x512bda34);
        return switch (index) {
            // Returned by element and compared in equals.
            case 1 -> value;
            case 636 -> {
                Object other = args[0];
                boolean equal;
                if (other == this) {
                    equal = true;
                } else if (other instanceof TlvValue) {
                    TlvValue otherKey = (TlvValue) other;
                    // Any TlvValue with an equal element is equal. hashCode depends only on the
                    // value, so equal objects hash alike.
                    equal = value.equals(otherKey.element());
                } else {
                    equal = false;
                }
                yield equal;
            }
            case 1352 -> {
                // Xoring with a fixed constant keeps the hash tied to value.hashCode alone.
                yield value.hashCode() ^ 0x000F4243;
            }
            case 2562 -> {
                // The text is a prefix, then the value, then a suffix built by the loop below.
                StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5611)))
                    .append(value);
                short mask = (short) (RandomSource.nextInt() ^ 0xfffff23d);
                // The array has one slot, one per code point the reader yields.
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader(" ");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[count] = codec.encode(CharDecoderF.decode(mask, mask, mask, count, codec.width(codePoint)));
                    count++;
                }
                yield StringHelper.appendAndToString(codePoints, 0, count, builder);
            }
            // Lets TlvValue answer any remainder this class does not handle, using the
            // already-reduced index.
            default -> super.dispatch(index, args);
        };
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchValue(selector, args);
    }
}
