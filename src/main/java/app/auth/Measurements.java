/*
 * Holds seven nullable numeric settings as an immutable ClientSettings2, and every public method,
 * including equals, hashCode and toString, goes through one private opcode dispatcher. Each method
 * passes a fixed opcode. The dispatcher reduces that opcode modulo a value computed from
 * EntropySource.nextInt2(), and the remainder picks a field, the equality check, the hash or the
 * text form. invoke lets callers reach the same dispatcher with any opcode and arguments. An
 * opcode whose remainder matches no case yields null.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.KeyErrors;
import unnamed.Appender;

final class Measurements extends ClientSettings2 {
    /**
     * Any of the seven fields may be null. In declaration order, equals pairs them with the other
     * object's falseAcceptRateValue, falseRejectRateValue, equalErrorRateValue,
     * falseAcceptAttemptRateValue, maxReferenceDataSetsValue, maxRetriesValue and slowdownNanos.
     */
    private final Double lowerBound;
    private final Double upperBound;

    private final Double midpoint;

    private final Double scale;

    private final Integer count;
    private final Integer limit;
    private final Long seed;

    /**
     * Stores the values as given with no checks, so nulls pass through to equals, hashCode and
     * toString, each of which handles them.
     */
    private Measurements(Double lowerBound, Double upperBound, Double midpoint, Double scale, Integer count, Integer limit, Long seed) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.midpoint = midpoint;
        this.scale = scale;

        this.count = count;
        this.limit = limit;
        this.seed = seed;
    }

    /**
     * Public entry point that hands the seven values unchanged to the private constructor.
     */
    public Measurements(Double lowerBound, Double upperBound, Double midpoint, Double scale, Integer count, Integer limit, Long seed,
            MeasurementsAccess access) {
        this(lowerBound, upperBound, midpoint, scale, count, limit, seed);
    }

    @Override
    public boolean equals(Object o) {
        // Passes o to the dispatcher as args[0]; the Boolean is whatever the case selected by this
        // opcode's remainder returns.
        return (Boolean) dispatch(241004, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(88232);
    }

    @Override
    public String toString() {
        return (String) dispatch(69170);
    }

    /**
     * Like the other typed accessors here, this returns whatever the case selected by its fixed
     * opcode's remainder yields, cast to the declared type.
     */
    @Override
    public Double falseRejectRateValue() {
        return (java.lang.Double) dispatch(202730);
    }

    @Override
    public Integer maxReferenceDataSetsValue() {
        return (java.lang.Integer) dispatch(286715);
    }

    @Override
    public Double equalErrorRateValue() {
        return (java.lang.Double) dispatch(46343);
    }

    @Override
    public Double falseAcceptAttemptRateValue() {
        return (java.lang.Double) dispatch(188248);
    }

    /**
     * Exposes the dispatcher to code that holds only a ClientSettings2 reference, passing opcode
     * and args on untouched.
     */
    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public Long slowdownNanos() {
        return (java.lang.Long) dispatch(127426);
    }

    @Override
    public Double falseAcceptRateValue() {
        return (java.lang.Double) dispatch(75305);
    }

    @Override
    public Integer maxRetriesValue() {
        return (java.lang.Integer) dispatch(202732);
    }

    // Opcode dispatcher behind the accessors and the Object methods.
    private Object dispatch(int opcode, Object... args) {
        // The divisor is recomputed from EntropySource.nextInt2() on every call, so the case taken
        // depends on that value at call time. Java's % keeps the dividend's sign, so a negative
        // opcode gives a remainder of zero or below, which matches no case here.
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // Cases 7, 10, 8, 2, 12, 11 and 9 each return one field directly; boxed numbers are
            // immutable, so sharing them is harmless.
            case 7:
                return midpoint;
            case 10:
                return upperBound;
            // Accepts any ClientSettings2, not only Measurements, and reads the other side through
            // its accessors. Each pair uses a null-safe test where null matches only null, and the
            // && chain stops at the first mismatch.
            case 636: {
                Object o = args[0];
                if (o == this) return true;
                if (!(o instanceof ClientSettings2)) return false;
                ClientSettings2 that = (ClientSettings2) o;
                // Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN.
                // A lowerBound of 0.01 matches an accessor value of 0.01, but a null lowerBound
                // against 0.01 gives false.
                return (this.lowerBound == null
                        ? that.falseAcceptRateValue() == null
                        : this.lowerBound.equals(that.falseAcceptRateValue())) &&
                        (this.upperBound == null
                                ? that.falseRejectRateValue() == null
                                : this.upperBound.equals(that.falseRejectRateValue())) &&
                        (this.midpoint == null
                                ? that.equalErrorRateValue() == null
                                : this.midpoint.equals(that.equalErrorRateValue())) &&
                        (this.scale == null
                                ? that.falseAcceptAttemptRateValue() == null
                                : this.scale.equals(that.falseAcceptAttemptRateValue())) &&
                        (this.count == null
                                ? that.maxReferenceDataSetsValue() == null
                                : this.count.equals(that.maxReferenceDataSetsValue())) &&
                        (this.limit == null
                                ? that.maxRetriesValue() == null
                                : this.limit.equals(that.maxRetriesValue())) &&
                        (this.seed == null
                                ? that.slowdownNanos() == null
                                : this.seed.equals(that.slowdownNanos()));
            }
            case 8:
                return scale;
            case 2:
                return seed;
            case 1352: {
                // Mixes the fields in the order equals checks them. It starts with
                // hash(lowerBound) xor 1000003, then repeatedly multiplies by 1000003 and xors in
                // the next field; the last xor is not multiplied, and a null field contributes 0.
                // With lowerBound null, this line gives 1000003 * 1000003, which wraps in int
                // arithmetic to -721379959.
                int hash = ((lowerBound == null ? 0 : lowerBound.hashCode()) ^ 1000003) * 1000003;
                hash = (hash ^ (upperBound == null ? 0 : upperBound.hashCode())) * 1000003;
                hash = (hash ^ (midpoint == null ? 0 : midpoint.hashCode())) * 1000003;
                hash = (hash ^ (scale == null ? 0 : scale.hashCode())) * 1000003;
                hash = (hash ^ (count == null ? 0 : count.hashCode())) * 1000003;
                hash = (hash ^ (limit == null ? 0 : limit.hashCode())) * 1000003;
                return hash ^ (seed == null ? 0 : seed.hashCode());
            }
            case 12:
                return limit;
            case 11:
                return count;
            case 9:
                return lowerBound;
            // Builds the text by alternating decoded label pieces with the seven field values in
            // declaration order; StringBuilder.append writes a null field as the text null.
            case 2562: {
                StringBuilder builder = new StringBuilder();
                // Each label is produced by walking the code points of its source. Alphabet.of and
                // width map each code point to an index, the index is shifted by a key that cycles
                // through XorTable.keys by position, and encode turns the result back into a code
                // point.
                short prefixKey = (short) (KeySource.nextInt() ^ 0x3cd5);
                // The array length caps the decoded prefix at 40 code points; the later label
                // arrays cap theirs at 15, 31, 21 and 1.
                int[] prefix = new int[40];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int codePoint = prefixChars.nextCodePoint();
                    Alphabet alphabet = Alphabet.of(codePoint);
                    int index = alphabet.width(codePoint);
                    short[] keys = XorTable.keys;
                    // Because + binds tighter than ^, the shift is keys[i] xor (prefixKey + i),
                    // and it is subtracted from the index; for position 2 it is keys[2] ^
                    // (prefixKey + 2).
                    prefix[prefixLength] = alphabet.encode(index - (keys[prefixLength % keys.length] ^ prefixKey + prefixLength));
                    prefixLength++;
                }
                Appender.append(prefix, 0, prefixLength, builder);
                builder.append(lowerBound);
                // Short separators come from decodeString helpers, each with its own key derived
                // from a seed source.
                builder.append(KeyTable.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffc3e3)));
                builder.append(upperBound);
                builder.append(ConstantSet.decodeString("", (short) (KeySource.nextInt() ^ 0x204e)));
                builder.append(midpoint);
                short scaleKey = (short) (EntropySource.nextInt2() ^ 0xffffd3fe);
                short scaleStep = (short) (EntropySource.nextInt2() ^ 0xffffcb43);
                int[] scaleLabel = new int[15];
                CodePointIterator scaleChars = new CodePointIterator("");
                int scaleLength = 0;
                while (scaleChars.hasNext()) {
                    int codePoint = scaleChars.nextCodePoint();
                    Alphabet alphabet = Alphabet.of(codePoint);
                    int index = alphabet.width(codePoint);
                    short[] keys = XorTable.keys;
                    // Here the shift is keys[i] xor (i * scaleStep + scaleKey), again subtracted
                    // from the index.
                    scaleLabel[scaleLength] = alphabet.encode(index - (keys[scaleLength % keys.length] ^ scaleLength * scaleStep + scaleKey));
                    scaleLength++;
                }
                Appender.append(scaleLabel, 0, scaleLength, builder);
                builder.append(scale);
                short countKey = (short) (MersenneTwister.nextInt() ^ 0xffff818d);
                int[] countLabel = new int[31];
                CodePointIterator countChars = new CodePointIterator("");
                int countLength = 0;
                while (countChars.hasNext()) {
                    int codePoint = countChars.nextCodePoint();
                    Alphabet alphabet = Alphabet.of(codePoint);
                    int index = alphabet.width(codePoint);
                    short[] keys = XorTable.keys;
                    // Unlike the two labels above, this one adds its shift, keys[i] xor (2 *
                    // countKey + i), to the index instead of subtracting it.
                    countLabel[countLength] = alphabet.encode((keys[countLength % keys.length] ^ countKey + countKey + countLength) + index);
                    countLength++;
                }
                Appender.append(countLabel, 0, countLength, builder);
                builder.append(this.count);
                builder.append(ProbeUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffdcd6)));
                builder.append(this.limit);
                short seedKey = (short) (MersenneTwister.nextInt() ^ 0xffffdf7b);
                int[] seedLabel = new int[21];
                CodePointIterator seedChars = new CodePointIterator("");
                int seedLength = 0;
                while (seedChars.hasNext()) {
                    int codePoint = seedChars.nextCodePoint();
                    Alphabet alphabet = Alphabet.of(codePoint);
                    // This label hands the per-character arithmetic to CharDecoderD, passing the
                    // key, the position and the index.
                    seedLabel[seedLength] = CharDecoderD.decodeChars(seedKey, seedLength, alphabet.width(codePoint), alphabet);
                    seedLength++;
                }
                Appender.append(seedLabel, 0, seedLength, builder);
                // The builder returned by append is kept so that the suffix is added to it and the
                // combined text comes back from KeyErrors.appendChars.
                StringBuilder withSeed = builder.append(this.seed);
                short suffixKey = (short) (SeedSource.nextInt3() ^ 0x7082);
                short suffixStep = (short) (SeedSource.nextInt3() ^ 0x14b5);
                int[] suffix = new int[1];
                CodePointIterator suffixChars = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixChars.hasNext()) {
                    int codePoint = suffixChars.nextCodePoint();
                    Alphabet alphabet = Alphabet.of(codePoint);
                    suffix[suffixLength] = CharDecoder.decodeChars(suffixKey, suffixLength, alphabet.width(codePoint), suffixStep, alphabet);
                    suffixLength++;
                }
                return KeyErrors.appendChars(suffix, 0, suffixLength, withSeed);
            }
        }
        // Reached when the remainder matches no case.
        return null;
    }
}
