/*
 * Holds an immutable set of password-hash parameters and supplies the value semantics of
 * HashParams. The constructor requires algorithm, salt, encoding and variant to be non-null.
 * iterations is a primitive, while memoryCostKiB and parallelism may be null. Every accessor,
 * equals, hashCode, toString and toBuilder passes a fixed id to handle. handle picks a case from
 * the remainder of that id against a value derived from EntropySource and returns a field, a
 * comparison, a hash, a text form or a SessionBuilder6; unmatched ids give null.
 */
package app.auth;

import unnamed.CharDecoderE;
import com.google.gson.annotations.SerializedName;
import unnamed.StringHelper;
import unnamed.StringDecoderD;
import unnamed.KeyErrors;

abstract class HashParameters extends HashParams {
    private final String algorithm;
    private final String salt;
    private final int iterations;
    private final String encoding;
    private final HashVariant variant;
    /**
     * Optional. A null value is kept as is and handled null-safely in equality, hashing and text.
     */
    private final Integer memoryCostKiB;
    private final Integer parallelism;

    public HashParameters(String algorithm, String salt, int iterations, String encoding, HashVariant variant, Integer memoryCostKiB, Integer parallelism) {
        // Checks run in field order, so only the first null among algorithm, salt, encoding and
        // variant is reported.
        if (algorithm == null) {
            AssertionHelper.validate(LabelDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffa9a7)));
            // If the validation helper returns instead of throwing, throw null still raises a
            // NullPointerException, so construction never completes with a null required field.
            throw null;
        }
        this.algorithm = algorithm;
        if (salt == null) {
            // Builds the null-check message and throws.
            short key = (short) (ConstantsC.nextInt() ^ 0xffffc543);
            short step = (short) (ConstantsC.nextInt() ^ 0xffffbeed);
            int[] codePoints = new int[9];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = mapper.encode(mapper.width(codePoint) - (count * step ^ key));
                count++;
            }
            StringHelper.throwMessage(0, count, codePoints);
            throw null;
        }
        this.salt = salt;
        // No range check is made, so zero or negative iteration counts are stored as given.
        this.iterations = iterations;
        if (encoding == null) {
            // Builds the null-check message and throws.
            short key = (short) (SeedSource.nextInt3() ^ 0x74dc);
            int[] codePoints = new int[13];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = StringDecoderD.decodeChar(key, count, mapper.width(codePoint), mapper);
                count++;
            }
            StringHelper.throwMessage(0, count, codePoints);
            throw null;
        }
        this.encoding = encoding;
        if (variant == null) {
            AssertionHelper.validate(MethodNameTable.decode("", (short) (BitConstants.getIntValue() ^ 0x6bd0),
                    (short) (BitConstants.getIntValue() ^ 0x2278)));
            throw null;
        }
        this.variant = variant;
        this.memoryCostKiB = memoryCostKiB;
        this.parallelism = parallelism;
    }

    @Override
    public String name() {
        return (String) this.handle(153498);
    }

    @Override
    public String hashType() {
        return (String) this.handle(118744);
    }

    @Override
    public int version() {
        // Unboxes the result of handle. An id that reached no case would return null and fail here
        // with NullPointerException.
        return (Integer) this.handle(162181);
    }

    @Override
    public String encoding() {
        return (String) this.handle(52130);
    }

    @Override
    public HashVariant variant() {
        return (HashVariant) this.handle(2897);
    }

    @SerializedName("memoryCostKiB")
    @Override
    public Integer getMemoryCostKiB() {
        return (Integer) this.handle(228787);
    }

    @SerializedName("parallelism")
    @Override
    public Integer getParallelism() {
        return (Integer) this.handle(260644);
    }

    @Override
    public HashParamsBuilder toBuilder() {
        return (HashParamsBuilder) this.handle(86889);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.handle(20908, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(157736);
    }

    @Override
    public String toString() {
        return (String)this.handle(170530);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.variant;
            case 2:
                return this.algorithm;
            case 3:
                return this.memoryCostKiB;
            case 4:
                return this.parallelism;
            case 5:
                return this.iterations;
            case 8:
                return this.salt;
            case 9:
                // Passes this instance to SessionBuilder6, which can then read the current values
                // as the start of a modified copy.
                return new SessionBuilder6(this);
            case 10:
                return this.encoding;
            // Accepts any HashParams, not only this class, so two implementations with matching
            // accessor values compare equal.
            case 636:
                Object object = args[0];
                boolean bl = false;
                if (object == this) {
                    bl = true;
                } else if (object instanceof HashParams) {
                    HashParams that = (HashParams)object;
                    // Pairs fields with the other object's accessors exactly as written: algorithm
                    // with encoding(), salt with hashType(), iterations with version(), and
                    // encoding with name(). variant, memoryCostKiB and parallelism go to their
                    // like-named accessors, and the two Integers are compared null-safely. A
                    // change to accessor wiring must keep this pairing in step.
                    bl = this.algorithm.equals(that.encoding()) && this.salt.equals(that.hashType()) && this.iterations == that.version() && this.encoding.equals(that.name()) && this.variant.equals(that.variant()) && (this.memoryCostKiB == null ? that.getMemoryCostKiB() == null : this.memoryCostKiB.equals(that.getMemoryCostKiB())) && (this.parallelism == null ? that.getParallelism() == null : this.parallelism.equals(that.getParallelism()));
                } else {
                    bl = false;
                }

                return bl;
            case 1352:
                // 0xf4243 equals 1000003, the same multiplier applied at each step. Each field is
                // folded in by XOR and then multiplied, with int overflow wrapping silently.
                int hash = (((((this.algorithm.hashCode() ^ 0xf4243) * 1000003 ^ this.salt.hashCode()) * 1000003 ^ this.iterations) * 1000003
                        ^ this.encoding.hashCode()) * 1000003 ^ this.variant.hashCode()) * 1000003;
                // A null Integer contributes 0. With both Integers null, the hash reduces to the
                // running value times 1000003, XOR 0.
                hash = (hash ^ (this.memoryCostKiB == null ? 0 : this.memoryCostKiB.hashCode())) * 1000003;
                hash ^= this.parallelism == null ? 0 : this.parallelism.hashCode();
                return hash;
            case 2562:
                // Alternates decoded labels with field values. StringBuilder.append writes a null
                // Integer as the text null.
                StringBuilder builder = new StringBuilder();
                builder.append(PrefixDecoder.decode("", (short) (ReflectionHelper2.nextInt() ^ 0x6e9a)));
                builder.append(this.algorithm);
                builder.append(ReflectionRunner.decode("", (short) (KeyStream.getIntValue() ^ 0xffffa7e6)));
                builder.append(this.salt);
                builder.append(NameDecoder3.decode("", (short) (KeyStream.getIntValue() ^ 0xfffffa76), (short) (KeyStream.getIntValue() ^ 0xffffbb73)));
                builder.append(this.iterations);
                builder.append(StringDecryptorF.decode("", (short) (SeedSource.nextInt3() ^ 0x1ab4)));
                builder.append(this.encoding);
                builder.append(SeparatorDecoder.decode("", (short) (BitConstants.getIntValue() ^ 0x5532)));
                builder.append(this.variant);
                builder.append(KeyProviderE.decode("", (short) (ReflectionHelper2.nextInt() ^ 0x2931)));
                builder.append(this.memoryCostKiB);
                builder.append(NameDecoder4.decode("", (short) (EntropySource.nextInt2() ^ 0xffffe456), (short) (EntropySource.nextInt2() ^ 0xffffcdeb)));
                builder.append(this.parallelism);
                // Decodes the closing text and returns the finished string.
                short key = (short) (BitConstants.getIntValue() ^ 0x31c4);
                short step = (short) (BitConstants.getIntValue() ^ 0x1947);
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = CharDecoderE.decodeChar(key, count, mapper.width(codePoint), step, mapper);
                    count++;
                }
                // Appends the decoded closing text to the builder and returns the completed string
                // in one call.
                return KeyErrors.appendAndBuild(codePoints, 0, count, builder);
            default:
                return null;
        }
    }
}
