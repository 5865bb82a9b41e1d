/*
 * Holds a device attestation snapshot: security level, version, bootloader lock flag, verified
 * boot flag and certificate chain result. Each accessor, equals, hashCode and toString routes
 * through one dispatcher that picks its branch from a runtime-reduced opcode. equals compares all
 * five fields with any DeviceSecurityStatus through its accessors, and hashCode mixes the same
 * five fields, so the two agree. The constructor refuses a null security level or chain result.
 */
package app.auth;

import unnamed.SecurityLevel;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.AttestationData;
import unnamed.ChainValidationResult;

final class KeymasterInfo extends DeviceSecurityStatus {

    /**
     * All five fields are final and set only in the constructor. Once it returns, securityLevel
     * and chainResult are non-null.
     */
    private final SecurityLevel securityLevel;
    private final int version;
    private final boolean deviceLocked;
    private final boolean verifiedBootValid;
    private final ChainValidationResult chainResult;

    public KeymasterInfo(
            SecurityLevel securityLevel,
            int version,
            boolean isDeviceBootloaderLocked,
            boolean isVerifiedBootStateValid,
            ChainValidationResult chainResult) {
        // A null securityLevel skips every assignment and reaches the Validator call below. After
        // that, throw null raises NullPointerException.
        if (securityLevel != null) {
            this.securityLevel = securityLevel;
            this.version = version;
            this.deviceLocked = isDeviceBootloaderLocked;
            this.verifiedBootValid = isVerifiedBootStateValid;
            // chainResult is checked only after the other fields are assigned. A null value leads
            // to StringHelper.failNull with a decoded parameter name, and throw null ensures the
            // constructor never completes.
            if (chainResult != null) {
                this.chainResult = chainResult;
                return;
            }
            short seed = (short)(RandomGenerator.seedInt() ^ 0x5c85);
            int[] codePoints = new int[37];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            // Decodes the name of the missing parameter.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                codePoints[count] = type.encode((seed ^ count) + type.width(ch));
                count++;
            }
            StringHelper.failNull(0, count, codePoints);
            throw null;
        }
        Validator.validate(ReflectionHelper3.decodeString("", (short)(SeedSource.nextInt3() ^ 0x1727), (short)(SeedSource.nextInt3() ^ 0x6d37)));
        throw null;
    }

    // The opcode is reduced by a runtime key before it selects a member.
    private Object dispatch141(int opcode, Object... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 319: {
                return this.chainResult;
            }
            case 1564: {
                return this.verifiedBootValid;
            }
            case 636: {
                // equals first checks identity, then compares field by field with any
                // DeviceSecurityStatus, including other subclasses.
                Object obj = args[0];
                if (obj == this) {
                    return true;
                }
                if (obj instanceof DeviceSecurityStatus) {
                    // The other object is read only through its accessor methods, never through
                    // its fields.
                    AttestationData that = (DeviceSecurityStatus)obj;
                    // A null argument fails instanceof and returns false. The equals calls on
                    // securityLevel and chainResult cannot hit null on this side, because the
                    // constructor refuses null for both.
                    return this.securityLevel.equals(that.keymasterSecurityLevel()) && this.version == that.keymasterVersion() && this.deviceLocked == that.isDeviceBootloaderLocked() && this.verifiedBootValid == that.isVerifiedBootStateValid() && this.chainResult.equals(that.certificateChainValidationResult());
                }
                return false;
            }
            case 1577: {
                return this.version;
            }
            case 1352: {
                // Each field is XORed in and then multiplied by 1000003, and booleans map to 1231
                // or 1237 as Boolean.hashCode does. Example: with a securityLevel hash of 0, this
                // step gives 1000003 times 1000003, which wraps to -721379959.
                int h = this.securityLevel.hashCode();
                h = (h ^ 1000003) * 1000003;
                h = (h ^ this.version) * 1000003;
                h = (h ^ (this.deviceLocked ? 1231 : 1237)) * 1000003;
                h = (h ^ (this.verifiedBootValid ? 1231 : 1237)) * 1000003;
                // The chain result's hash is XORed in last, with no further multiply.
                return this.chainResult.hashCode() ^ h;
            }
            case 1487: {
                return this.deviceLocked;
            }
            case 2562: {
                // toString alternates decoded literal pieces with the five field values, in
                // declaration order. Each piece has its own seed and scheme.
                StringBuilder builder = new StringBuilder();
                short seed = (short)(SeedGenerator.getIntValue() ^ 0x705c);
                int[] part1 = new int[50];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    // The first piece holds up to 50 code points, each decoded by CharDecoderE
                    // from the seed, the position and the input width.
                    part1[count] = CharDecoderE.decode(seed, count, type.width(ch), type);
                    count++;
                }
                Appender.append(part1, 0, count, builder);
                builder.append(this.securityLevel);
                short seed1 = (short)(RandomSource.nextInt() ^ 0xffffd5b7);
                short step = (short)(RandomSource.nextInt() ^ 0xffff8d0f);
                int[] part2 = new int[19];
                CharCursor cursor1 = new CharCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    // The second piece subtracts (position times step) XOR seed1 from each width,
                    // for up to 19 code points.
                    part2[count1] = type.encode(type.width(ch) - (count1 * step ^ seed1));
                    count1++;
                }
                Appender.append(part2, 0, count1, builder);
                builder.append(this.version);
                short seed2 = (short)(RandomSource.nextInt() ^ 0xffffa5f1);
                int[] part3 = new int[27];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    int width = type.width(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    // The shift cycles through KeyTable.SHIFTS by position modulo the table
                    // length. Because + binds tighter than ^, seed2 + count2 is computed before
                    // the XOR.
                    part3[count2] = type.encode(width - (shifts[count2 % shifts.length] ^ seed2 + count2));
                    count2++;
                }
                Appender.append(part3, 0, count2, builder);
                // The remaining literal pieces come from helper decoders and are placed around
                // deviceLocked, verifiedBootValid and chainResult.
                return builder.append(this.deviceLocked)
                        .append(TextDecoder.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x2a79))).append(this.verifiedBootValid)
                        .append(ReflectionRunner.decode("", (short)(SeedSource.nextInt3() ^ 0x7249))).append(this.chainResult)
                        .append(SystemUtil2.decodeString("", (short)(RandomSource.nextInt() ^ 0xffffb751), (short)(RandomSource.nextInt() ^ 0xffffc658))).toString();
            }
            case 1576: {
                return this.securityLevel;
            }
        }
        return null;
    }

    @Override
    public SecurityLevel keymasterSecurityLevel() {
        return (SecurityLevel)this.dispatch141(282488, new Object[0]);
    }

    @Override
    public int keymasterVersion() {
        // Unboxes the dispatcher result. A null from an unmatched remainder throws
        // NullPointerException here.
        return (Integer)this.dispatch141(123209, new Object[0]);
    }

    @Override
    public boolean isDeviceBootloaderLocked() {
        // Unboxed like keymasterVersion, so a null dispatch result throws NullPointerException.
        return (Boolean)this.dispatch141(13071, new Object[0]);
    }

    @Override
    public boolean isVerifiedBootStateValid() {
        return (Boolean)this.dispatch141(169532, new Object[0]);
    }

    @Override
    public ChainValidationResult certificateChainValidationResult() {
        return (ChainValidationResult)this.dispatch141(17695, new Object[0]);
    }

    @Override
    public boolean equals(Object object) {
        // object has static type Object, so it arrives wrapped as args[0]. A null argument arrives
        // as args[0] == null.
        return (Boolean)this.dispatch141(23804, object);
    }

    @Override
    public int hashCode() {
        // A null dispatch result would throw NullPointerException while unboxing.
        return (Integer)this.dispatch141(82440, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatch141(196594, new Object[0]);
    }

    /**
     * Raw access to the dispatcher. Callers get boxed values, or null for an unmatched remainder.
     */
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch141(n, objectArray);
    }
}
