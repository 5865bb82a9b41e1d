/*
 * An ExecutionContext holding seven settings: a key length, the trusted, encrypted and signed
 * flags, a TokenInfo, an AccountRegistry and an Enrollment. Every accessor, plus equals, hashCode,
 * toString, getSettings and invokeCode, hands an opcode to dispatch. dispatch switches on the
 * opcode's remainder against a runtime value from EntropySource XOR a constant. equals reads the
 * other object through the ExecutionContext getters, so it can match any ExecutionContext carrying
 * the same values. hashCode mixes the same seven fields.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderF;
import unnamed.Appender;
import unnamed.KeyErrors;
import unnamed.Enrollment;

final class KeyGenConfig extends ExecutionContext {
    /**
     * All fields are final and set only in the constructor, with no null checks. equals and
     * hashCode call methods on algorithm, options and validity, so those three must be non-null
     * for them to work.
     */
    private final int keyLength;
    private final boolean trusted;
    private final TokenInfo algorithm;
    private final AccountRegistry options;
    private final Enrollment validity;
    private final boolean encrypted;
    private final boolean signed;

    /**
     * Package-private constructor that stores each argument exactly as given.
     */
    KeyGenConfig(
            final int keyLength,
            final boolean trusted,
            final TokenInfo algorithm,
            final AccountRegistry options,
            final Enrollment validity,
            final boolean encrypted,
            final boolean signed
    ) {
        this.keyLength = keyLength;
        this.trusted = trusted;
        this.algorithm = algorithm;
        this.options = options;
        this.validity = validity;
        this.encrypted = encrypted;
        this.signed = signed;
    }

    @Override
    public int getState() {
        return (int) dispatch(115841);
    }

    @Override
    public boolean isEnabled() {
        return (boolean) dispatch(133218);
    }

    @Override
    public TokenInfo getSession() {
        return (TokenInfo) dispatch(23173);
    }

    @Override
    public AccountRegistry getChannel() {
        return (AccountRegistry) dispatch(40550);
    }

    @Override
    public Enrollment getRequest() {
        return (Enrollment) dispatch(121640);
    }

    @Override
    public boolean isActive() {
        return (boolean) dispatch(150595);
    }

    @Override
    public boolean isReady() {
        return (boolean) dispatch(95572);
    }

    /**
     * Returns a builder initialized from this instance.
     */
    @Override
    public RequestOptionsBuilder getSettings() {
        return (RequestOptionsBuilder) dispatch(133223);
    }

    private Object dispatch(int opcode, Object... args) {
        // The selected case depends on this runtime modulus, not on the opcode alone.
        final int selector = opcode % (app.auth.EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            // The small-number cases return single fields, apart from case 7. Case 7 builds a new
            // ConfigBuilder17 from this instance on every call.
            case 1:
                return keyLength;
            case 7:
                return new ConfigBuilder17(this);
            // Builds the text form. Decoded label pieces alternate with the fields in constructor
            // order: keyLength, trusted, algorithm, options, validity, encrypted and signed.
            // KeyErrors.appendChars then adds a final decoded piece to the builder, and its result
            // is what the caller receives.
            case 2562: {
                final StringBuilder builder = new StringBuilder();
                // Each label's seed (plus a mask in some loops) comes from a runtime source XOR a
                // constant. The decoder also gets the index and width of each code point, and the
                // index bounds the slice that Appender copies.
                short seed = (short) (app.auth.KeySource.value() ^ 0xffffcd2d);
                int[] codePoints = new int[37];
                CharCursor cur = new CharCursor("");
                int idx = 0;
                while (cur.hasNext()) {
                    int cp = cur.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    // Unlike the other label loops, this one passes the decoded value through
                    // type.encode before storing it.
                    codePoints[idx] = type.encode(CharDecoder.decode(seed, seed, seed, idx, type.width(cp)));
                    idx++;
                }
                Appender.appendChars(codePoints, 0, idx, builder);
                builder.append(keyLength);
                builder.append(ShortKeyDecoder.decode("", (short) (app.auth.EntropySource.nextInt2() ^ 0xffffc98e)));
                builder.append(trusted);
                short seed1 = (short) (app.auth.MaskSource.value() ^ 0x3b4d);
                short mask1 = (short) (app.auth.MaskSource.value() ^ 0x2470);
                int[] codePoints1 = new int[11];
                CharCursor cur1 = new CharCursor("");
                int idx1 = 0;
                while (cur1.hasNext()) {
                    int cp = cur1.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    codePoints1[idx1] = CharDecoderF.decodeAlternate(seed1, idx1, type.width(cp), mask1, type);
                    idx1++;
                }
                Appender.appendChars(codePoints1, 0, idx1, builder);
                builder.append(algorithm);
                short seed2 = (short) (app.auth.RandomSource.nextInt() ^ 0xfffff25c);
                short mask2 = (short) (app.auth.RandomSource.nextInt() ^ 0xffffec81);
                int[] codePoints2 = new int[15];
                CharCursor cur2 = new CharCursor("");
                int idx2 = 0;
                while (cur2.hasNext()) {
                    int cp = cur2.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    codePoints2[idx2] = CharDecoderA.decode(seed2, idx2, type.width(cp), mask2, type);
                    idx2++;
                }
                Appender.appendChars(codePoints2, 0, idx2, builder);
                builder.append(options);
                short seed3 = (short) (app.auth.EntropySource.nextInt2() ^ 0xffffde14);
                short mask3 = (short) (app.auth.EntropySource.nextInt2() ^ 0xffff80ac);
                int[] codePoints3 = new int[17];
                CharCursor cur3 = new CharCursor("");
                int idx3 = 0;
                while (cur3.hasNext()) {
                    int cp = cur3.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    codePoints3[idx3] = CharDecoderF.decode(seed3, idx3, type.width(cp), mask3, type);
                    idx3++;
                }
                Appender.appendChars(codePoints3, 0, idx3, builder);
                // StringBuilder.append(Object) uses String.valueOf, so the toString of validity is
                // used here, and of algorithm and options above, with "null" for a null field.
                final StringBuilder tail = builder.append(
                    validity
                ).append(
                        ByteDecoder.decodeString("", (short) (app.auth.RandomGenerator.seedInt() ^ 0x5a0b), (short) (app.auth.RandomGenerator.seedInt() ^ 0x2dbd))
                ).append(
                    encrypted
                ).append(
                        MaskedTextDecoder.decode("", (short) (app.auth.SeedMixer.hashSeed() ^ 0x3557))
                ).append(
                    signed
                );
                short seed4 = (short) (app.auth.MaskSource.value() ^ 0x45ed);
                int[] codePoints4 = new int[1];
                CharCursor cur4 = new CharCursor("");
                int idx4 = 0;
                while (cur4.hasNext()) {
                    int cp = cur4.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    codePoints4[idx4] = CharDecoderF.decodeWithSeedPair(seed4, seed4, idx4, type.width(cp), type);
                    idx4++;
                }
                return KeyErrors.appendChars(codePoints4, 0, idx4, tail);
            }
            // Identity returns true at once. null and non-ExecutionContext objects fail the
            // instanceof test and return false.
            case 636:
                Object object = args[0];
                    if (object == this) {
                        return true;
                    }
                    if (!(object instanceof ExecutionContext)) {
                        return false;
                    }
                    final ExecutionContext config = (ExecutionContext) object;
                    // Primitives are compared with == and objects with equals. && stops at the
                    // first mismatch, so later getters on the other object are not called.
                    return keyLength == config.getState() && trusted == config.isEnabled() && algorithm.equals(config.getSession()) && options.equals(config.getChannel()) && validity.equals(config.getRequest()) && encrypted == config.isActive() && signed == config.isReady();
            case 2:
                return trusted;
            case 1352:
                // Starts from keyLength XOR 1000003, then multiplies by 1000003 and XORs in each
                // next field. Booleans map to 1231 or 1237, as Boolean.hashCode does. A keyLength
                // of 256 starts at 1000259, and the first multiply already wraps around int.
                return ((((((keyLength ^ 1000003) * 1000003 ^ (trusted ? 1231 : 1237)) * 1000003 ^ algorithm.hashCode()) * 1000003
                        ^ options.hashCode()) * 1000003 ^ validity.hashCode()) * 1000003 ^ (encrypted ? 1231 : 1237)) * 1000003
                        ^ (signed ? 1231 : 1237);
            case 3:
                return encrypted;
            case 6:
                return options;
            case 4:
                return signed;
            case 5:
                return algorithm;
            case 8:
                return validity;
        }
        // Unmatched opcodes give null. Callers that cast to int or boolean need a matching case,
        // because unboxing null throws NullPointerException.
        return null;
    }

    @Override
    public boolean equals(final Object other) {
        return (boolean) dispatch(29596, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(56376);
    }

    @Override
    public String toString() {
        return (String) dispatch(158946);
    }

    /**
     * Exposes dispatch to outside callers with an arbitrary opcode.
     */
    @Override
    public Object invokeCode(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
