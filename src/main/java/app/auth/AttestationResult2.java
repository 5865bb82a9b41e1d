/*
 * Holds five attestation facts: security level, version, bootloader lock, verified-boot validity
 * and chain validation result. Every accessor, equals, hashCode and toString routes a fixed
 * selector through handle, which reduces it modulo a runtime value to choose a switch case. The
 * constructor rejects a null security level or null chain result, so handle can dereference both
 * fields freely.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.Appender;
import unnamed.KeyErrors;
import unnamed.StringHelper;
import unnamed.SecurityLevel;
import unnamed.AttestationData;
import unnamed.ChainValidationResult;

final class AttestationResult2 extends AttestationResult {
    private final SecurityLevel securityLevel;
    private final int version;
    private final boolean bootloaderLocked;
    private final boolean verifiedBootValid;
    private final ChainValidationResult chainValidationResult;

    public AttestationResult2(SecurityLevel securityLevel, int version, boolean bootloaderLocked,
            boolean verifiedBootValid, ChainValidationResult chainValidationResult) {
        // A null security level is reported through NullChecks.raise; if that returns, throw null
        // throws NullPointerException, so no instance is built.
        if (securityLevel == null) {
            NullChecks.raise(StringCodec.decode("",
                    (short) (SeedGenerator.getIntValue() ^ 0x39d5), (short) (SeedGenerator.getIntValue() ^ 0x5360)));
            throw null;
        }
        this.securityLevel = securityLevel;
        this.version = version;
        this.bootloaderLocked = bootloaderLocked;
        this.verifiedBootValid = verifiedBootValid;
        // A non-null chain result finishes construction early; falling through means it was null,
        // and the code below raises an error with a runtime-built message.
        if (chainValidationResult != null) {
            this.chainValidationResult = chainValidationResult;
            return;
        }
        short key = (short) (EntropySource.nextInt2() ^ 0xffff9689);
        int[] codePoints = new int[37];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextValue();
            CodePointType type = CodePointType.of(value);
            codePoints[count] = type.encode(ByteMixer.mix(key, key, key, count, type.width(value)));
            count++;
        }
        KeyErrors.throwNull(0, count, codePoints);
        throw null;
    }

    // The selector is reduced by a runtime-derived modulus to pick the member.
    private Object handle(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 319:
                return chainValidationResult;
            case 636: {
                // args[0] must be present; equals always passes it.
                Object other = args[0];
                boolean equal = true;
                // An object is equal to itself. Another AttestationResult is compared through its
                // accessors, so any subclass can match, and any other type is unequal.
                if (other != this) {
                    if (other instanceof AttestationResult) {
                        AttestationData that = (AttestationResult) other;
                        if (!securityLevel.equals(that.keymasterSecurityLevel()) || version != that.keymasterVersion()
                                || bootloaderLocked != that.isDeviceBootloaderLocked()
                                || verifiedBootValid != that.isVerifiedBootStateValid()
                                || !chainValidationResult.equals(that.certificateChainValidationResult())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1352: {
                // Folds the fields in order, multiplying by 1000003 between steps; each boolean
                // adds 1231 for true or 1237 for false, so two results differing only in
                // bootloaderLocked hash differently.
                int hash = ((((securityLevel.hashCode() ^ 0xf4243) * 1000003 ^ version) * 1000003
                        ^ (bootloaderLocked ? 1231 : 1237)) * 1000003
                        ^ (verifiedBootValid ? 1231 : 1237)) * 1000003;
                // Mixes in chainValidationResult last, which the constructor guarantees is
                // non-null.
                return chainValidationResult.hashCode() ^ hash;
            }
            case 1487:
                return bootloaderLocked;
            case 1564:
                return verifiedBootValid;
            case 1576:
                return securityLevel;
            case 1577:
                return version;
            case 2562: {
                // Builds the text from runtime-decoded labels, with the fields in the order
                // securityLevel, version, bootloaderLocked, verifiedBootValid and
                // chainValidationResult.
                StringBuilder builder = new StringBuilder();
                builder.append(TextCodec.decode("",
                        (short) (EntropySource.nextInt2() ^ 0xffffe5a2)));
                builder.append(securityLevel);
                short key = (short) (SeedGenerator.getIntValue() ^ 0x586a);
                int[] codePoints = new int[19];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int value = cursor.nextValue();
                    CodePointType type = CodePointType.of(value);
                    codePoints[count] = type.encode(CharDecoderF.decode(key, key, key, count, type.width(value)));
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, builder);
                builder.append(version);
                builder.append(LabelCodec.decode("",
                        (short) (NoiseSource.next() ^ 0xffff94a0)));
                builder.append(bootloaderLocked);
                short key1 = (short) (EntropySource.nextInt2() ^ 0xffffa5cc);
                short key2 = (short) (EntropySource.nextInt2() ^ 0xffffa72e);
                int[] codePoints1 = new int[27];
                CodePointCursor cursor1 = new CodePointCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int value = cursor1.nextValue();
                    CodePointType type = CodePointType.of(value);
                    codePoints1[count1] = CharDecoder.decodeCodePoint(key1, count1, type.width(value), key2, type);
                    count1++;
                }
                Appender.appendCodePoints(codePoints1, 0, count1, builder);
                StringBuilder tail = builder.append(verifiedBootValid)
                        .append(PairCodec.decode("",
                        (short) (SeedMixer.hashSeed() ^ 0x1501), (short) (SeedMixer.hashSeed() ^ 0x7600)))
                        .append(chainValidationResult);
                short key3 = (short) (EntropySource.nextInt2() ^ 0xffffd1b7);
                short key4 = (short) (EntropySource.nextInt2() ^ 0xffffea9f);
                int[] codePoints2 = new int[1];
                CodePointCursor cursor2 = new CodePointCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int value = cursor2.nextValue();
                    CodePointType type = CodePointType.of(value);
                    codePoints2[count2] = CharDecoder.decodeChar(key3, count2, type.width(value), key4, type);
                    count2++;
                }
                // The closing decoded text is added after chainValidationResult, and the finished
                // string is returned.
                return StringHelper.appendAndBuild(codePoints2, 0, count2, tail);
            }
            default:
                return null;
        }
    }

    @Override
    public ChainValidationResult certificateChainValidationResult() {
        return (ChainValidationResult) handle(200143);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) handle(226524, other);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(151944);
    }

    @Override
    public boolean isDeviceBootloaderLocked() {
        return (Boolean) handle(120223);
    }

    @Override
    public boolean isVerifiedBootStateValid() {
        return (Boolean) handle(91340);
    }

    @Override
    public SecurityLevel keymasterSecurityLevel() {
        return (SecurityLevel) handle(227464);
    }

    @Override
    public int keymasterVersion() {
        return (Integer) handle(120313);
    }

    @Override
    public String toString() {
        return (String) handle(77858);
    }

    /**
     * Public entry to handle; a selector that maps to no case returns null.
     */
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
