/*
 * Holds the outcome of a failed attestation check as an immutable AttestationResultFactory:
 * security level, keymaster version, two boot flags, the chain validation result and the exception
 * that caused the failure. The constructor rejects a null security level, chain result or cause
 * before storing each one. Every accessor, along with equals, hashCode and toString, goes through
 * the private handle method, which branches on the remainder of a fixed code divided by a run-time
 * value. The labels in toString and the constructor's error message are built at run time by
 * per-character loops into fixed-size arrays. invoke exposes the same dispatcher to other callers.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.SecurityLevel;
import unnamed.ChainValidationResult;
import unnamed.StringHelper;

final class AttestationFailure2 extends AttestationResultFactory {
    private final SecurityLevel securityLevel;
    private final int keymasterVersion;
    private final boolean bootloaderLocked;
    private final boolean verifiedBootValid;
    private final ChainValidationResult chainResult;
    private final Exception failureCause;

    public AttestationFailure2(SecurityLevel securityLevel, int keymasterVersion, boolean bootloaderLocked,
                               boolean verifiedBootValid, ChainValidationResult chainResult,
                               Exception failureCause) {
        // Each reference argument is checked just before its field is assigned. The validator call
        // receives the decoded message, and throw null raises a NullPointerException if the
        // validator returns, so construction never completes with a null here.
        if (securityLevel == null) {
            Validator.validate(ReflectionUtils2.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff130)));
            throw null;
        }
        this.securityLevel = securityLevel;
        this.keymasterVersion = keymasterVersion;
        this.bootloaderLocked = bootloaderLocked;
        this.verifiedBootValid = verifiedBootValid;
        if (chainResult == null) {
            // Decodes the error message and raises it
            short base = (short) (RandomSource.nextInt() ^ 0xffffa391);
            short step = (short) (RandomSource.nextInt() ^ 0xffffc0e7);
            // Holds up to 37 decoded code points; KeyErrors.fail receives the count actually
            // filled along with the array.
            int[] codePoints = new int[37];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] key = KeyTable.values;
                // Java precedence groups this as key ^ (length * step + base), so the subtracted
                // offset changes with each position. The index length % key.length wraps around
                // the shared KeyTable; with a four-entry table, for example, position 5 uses entry
                // 1.
                codePoints[length] = codec.encode(value - (key[length % key.length] ^ length * step + base));
                length++;
            }
            KeyErrors.fail(0, length, codePoints);
            throw null;
        }
        this.chainResult = chainResult;
        if (failureCause == null) {
            // Same guard as for the security level: the cause must be non-null because equals and
            // hashCode call methods on it.
            Validator.validate(ReflectionRunner.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffd4a9)));
            throw null;
        }
        this.failureCause = failureCause;
    }

    private Object handle(int i, Object... args) {
        // Remainder 1577 returns keymasterVersion, 1576 securityLevel, 1564 verifiedBootValid,
        // 1487 bootloaderLocked, 319 chainResult and 314 failureCause. Remainder 2562 builds the
        // text, 1352 the hash and 636 the equality test. Any other remainder returns null.
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 314) {
            if (selector != 319) {
                if (selector != 636) {
                    if (selector != 1352) {
                        if (selector != 1487) {
                            if (selector != 1564) {
                                if (selector != 2562) {
                                    if (selector != 1576) {
                                        if (selector != 1577) {
                                            return null;
                                        }
                                        return keymasterVersion;
                                    }
                                    return securityLevel;
                                }
                                // The text form runs: label, securityLevel, label,
                                // keymasterVersion, label, bootloaderLocked, label,
                                // verifiedBootValid, label, chainResult, label, failureCause, then
                                // a closing fragment. Each label array's size (46, 19, 27, 35, 8,
                                // 1) bounds how many code points that label may decode to.
                                StringBuilder builder = new StringBuilder();
                                short prefixKey = (short) (RandomGenerator.seedInt() ^ 0x489a);
                                int[] prefix = new int[46];
                                CodePointReader prefixReader = new CodePointReader("");
                                int prefixLength = 0;
                                while (prefixReader.hasNext()) {
                                    int codePoint = prefixReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    prefix[prefixLength] = codec.encode(CharDecoderF.decode(prefixKey, prefixKey,
                                            prefixKey, prefixLength, codec.width(codePoint)));
                                    prefixLength++;
                                }
                                Appender.append(prefix, 0, prefixLength, builder);
                                builder.append(securityLevel);
                                short versionKey = (short) (KeyStream.getIntValue() ^ 0xffff92de);
                                int[] versionLabel = new int[19];
                                CodePointReader versionReader = new CodePointReader("");
                                int versionLength = 0;
                                while (versionReader.hasNext()) {
                                    int codePoint = versionReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    versionLabel[versionLength] = CharDecoderD.decode(versionKey, versionLength,
                                            codec.width(codePoint), codec);
                                    versionLength++;
                                }
                                Appender.append(versionLabel, 0, versionLength, builder);
                                builder.append(keymasterVersion);
                                // This label arrives as a finished String from LabelDecoder,
                                // unlike the others, which are decoded here one code point at a
                                // time.
                                builder.append(LabelDecoder.decode("",
                                        (short) (EntropySource.nextInt2() ^ 0xffffa7f9),
                                        (short) (EntropySource.nextInt2() ^ 0xffffe299)));
                                builder.append(bootloaderLocked);
                                short bootFirst = (short) (RandomSource.nextInt() ^ 0xffffb4af);
                                short bootSecond = (short) (RandomSource.nextInt() ^ 0xffffc980);
                                int[] bootLabel = new int[27];
                                CodePointReader bootReader = new CodePointReader("");
                                int bootLength = 0;
                                while (bootReader.hasNext()) {
                                    int codePoint = bootReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    bootLabel[bootLength] = CharDecoderA.decode(bootFirst, bootLength,
                                            codec.width(codePoint), bootSecond, codec);
                                    bootLength++;
                                }
                                Appender.append(bootLabel, 0, bootLength, builder);
                                builder.append(verifiedBootValid);
                                short chainFirst = (short) (MersenneTwister.nextInt() ^ 0xffffbeb0);
                                short chainSecond = (short) (MersenneTwister.nextInt() ^ 0xffffb4e5);
                                int[] chainLabel = new int[35];
                                CodePointReader chainReader = new CodePointReader("");
                                int chainLength = 0;
                                while (chainReader.hasNext()) {
                                    int codePoint = chainReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chainLabel[chainLength] = CharDecoder.decode(chainFirst, chainLength,
                                            codec.width(codePoint), chainSecond, codec);
                                    chainLength++;
                                }
                                Appender.append(chainLabel, 0, chainLength, builder);
                                builder.append(chainResult);
                                short causeBase = (short) (EntropySource.nextInt2() ^ 0xffffdc71);
                                short causeStep = (short) (EntropySource.nextInt2() ^ 0xffffb141);
                                int[] causeLabel = new int[8];
                                CodePointReader causeReader = new CodePointReader("");
                                int causeLength = 0;
                                while (causeReader.hasNext()) {
                                    int codePoint = causeReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.width(codePoint);
                                    short[] key = KeyTable.values;
                                    // Precedence gives (key ^ (causeLength * causeStep + 2 *
                                    // causeBase)) + value, so the keyed offset is added here where
                                    // the constructor's loop subtracts it.
                                    causeLabel[causeLength] = codec.encode(
                                            (key[causeLength % key.length] ^ causeLength * causeStep
                                                    + (causeBase + causeBase)) + value);
                                    causeLength++;
                                }
                                Appender.append(causeLabel, 0, causeLength, builder);
                                StringBuilder withCause = builder.append(failureCause);
                                short suffixKey = (short) (SeedSource.nextInt3() ^ 0x7e66);
                                int[] suffix = new int[1];
                                CodePointReader suffixReader = new CodePointReader("");
                                int suffixLength = 0;
                                while (suffixReader.hasNext()) {
                                    int codePoint = suffixReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Here the offset is only suffixKey ^ suffixLength, so it
                                    // varies with position alone.
                                    suffix[suffixLength] = codec.encode(codec.width(codePoint)
                                            - (suffixKey ^ suffixLength));
                                    suffixLength++;
                                }
                                return StringHelper.appendAndBuild(suffix, 0, suffixLength, withCause);
                            }
                            return verifiedBootValid;
                        }
                        return bootloaderLocked;
                    }
                    // Multiplies by 1000003 and XORs in each of the six fields, in the order
                    // equals compares them. The first step yields 1000003 ^
                    // securityLevel.hashCode(). Booleans contribute 1231 for true and 1237 for
                    // false, as Boolean.hashCode does, and the int version is XORed in directly.
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= securityLevel.hashCode();
                    hash *= 1000003;
                    hash ^= keymasterVersion;
                    hash *= 1000003;
                    hash ^= bootloaderLocked ? 1231 : 1237;
                    hash *= 1000003;
                    hash ^= verifiedBootValid ? 1231 : 1237;
                    hash *= 1000003;
                    hash ^= chainResult.hashCode();
                    hash *= 1000003;
                    hash ^= failureCause.hashCode();
                    return hash;
                }
                // Compares against any AttestationResultFactory through its accessors, covering
                // the same six values hashed above, so equal objects keep equal hashes.
                Object obj = args[0];
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof AttestationResultFactory)) {
                    return false;
                } else {
                    AttestationResultFactory other = (AttestationResultFactory) obj;
                    return securityLevel.equals(other.keymasterSecurityLevel())
                            && keymasterVersion == other.keymasterVersion()
                            && bootloaderLocked == other.isDeviceBootloaderLocked()
                            && verifiedBootValid == other.isVerifiedBootStateValid()
                            && chainResult.equals(other.certificateChainValidationResult())
                            && failureCause.equals(other.cause());
                }
            }
            return chainResult;
        }
        return failureCause;
    }

    /**
     * Each accessor casts the dispatcher's result; the primitive ones also unbox it, so a null
     * result would throw NullPointerException.
     */
    @Override
    public SecurityLevel keymasterSecurityLevel() {
        return (SecurityLevel) handle(157960);
    }

    @Override
    public int keymasterVersion() {
        return (Integer) handle(239049);
    }

    @Override
    public boolean isDeviceBootloaderLocked() {
        return (Boolean) handle(172351);
    }

    @Override
    public boolean isVerifiedBootStateValid() {
        return (Boolean) handle(108716);
    }

    @Override
    public ChainValidationResult certificateChainValidationResult() {
        return (ChainValidationResult) handle(237791);
    }

    @Override
    public Exception cause() {
        return (Exception) handle(64026);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(269964, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(4248);
    }

    @Override
    public String toString() {
        return (String) handle(11250);
    }

    /**
     * Same dispatcher for callers that hold a code; unmatched remainders return null.
     */
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
