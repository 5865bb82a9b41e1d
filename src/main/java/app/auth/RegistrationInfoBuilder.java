/*
 * Builder for AuthenticatorInfo that collects an aaid, a registration, a user enrollment and two
 * support flags, then produces an AttestationRecord. Every setter and build() route through
 * handle, which picks a case from the id's remainder modulo a runtime divisor. The state byte
 * records which boolean flags were explicitly set. build() succeeds only when both flags are
 * marked and all three references are non-null; otherwise it assembles a report naming each
 * missing part. Setters given null report a failure instead of storing it.
 */
package app.auth;

import unnamed.Appender;
import unnamed.Registration;
import unnamed.BuildReport;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.DoubleKeyDecoder;
import unnamed.FlagMixerE;
import unnamed.StringHelper;
import unnamed.Enrollment;

final class RegistrationInfoBuilder extends ConfigBuilder13 {

    /**
     * Required. A null value is rejected by its setter and blocks build().
     */
    private String aaid;

    /**
     * Required. A null value is rejected by its setter and blocks build().
     */
    private Registration registration;

    /**
     * Required. A null value is rejected by its setter and blocks build().
     */
    private Enrollment userEnrollment;

    /**
     * Primitive flags default to false. That is why the state bits, not these values, show whether
     * a caller set them.
     */
    private boolean supportedByHardware;
    private boolean supportedByOs;

    /**
     * Bit 0x01 marks supportedByHardware as set and bit 0x02 marks supportedByOs as set. Both
     * bits, 0x03, are needed to build.
     */
    private byte state;

    /**
     * Leaves state at 0, so both boolean setters must be called before build() can succeed.
     */
    public RegistrationInfoBuilder() {
    }

    /**
     * Copies every field from an existing AuthenticatorInfo. A source with null references still
     * fails build().
     */
    public RegistrationInfoBuilder(AuthenticatorInfo authenticatorInfo) {
        this.aaid = authenticatorInfo.aaid();
        this.registration = authenticatorInfo.registration();
        this.userEnrollment = authenticatorInfo.userEnrollment();
        this.supportedByHardware = authenticatorInfo.isSupportedByHardware();
        this.supportedByOs = authenticatorInfo.isSupportedByOs();
        // Both flags came from the source, so both bits are marked as set.
        this.state = 0x03;
    }

    private Object handle(final int id, final Object ... args) {
        int flags;
        // Holds the new state for the flag cases, which break out to store it and return this.
        switch (id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case 1: {
            // Non-null values are stored and the builder is returned for chaining.
            final String val = (String) args[0];
            if (val != null) {
                this.aaid = val;
                return this;
            }
            // On null, message codes are produced by a keyed per-character transform and passed to
            // StringHelper.fail. Null is returned only if that call returns normally.
            short key = (short) (CipherSeed.get() ^ 0xffffc07a);
            int[] codes = new int[9];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.encode(codec.width(codePoint) - (key ^ count));
                count++;
            }
            StringHelper.fail(0, count, codes);
            return null;
        }
        case 2: {
            // All conditions must hold together. For example, a fresh builder with every reference
            // set but only the hardware flag set has state 0x01 and falls through to the error
            // report.
            if ((this.state & 0x03) == 0x03 && this.aaid != null && this.registration != null && this.userEnrollment != null) {
                return new AttestationRecord(this.aaid, registration, userEnrollment,
                    supportedByHardware, supportedByOs);
            }
            // One message fragment is appended per missing item, so the report lists every gap
            // found, not just the first.
            StringBuilder sb = new StringBuilder();
            if (this.aaid == null) {
                short key = (short) (KeyStream.getIntValue() ^ 0xffffdd04);
                int[] codes = new int[5];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = CharDecoder.decode(key, key, count, codec.width(codePoint), codec);
                    count++;
                }
                Appender.append(codes, 0, count, sb);
            }
            if (this.registration == null) {
                short key = (short) (SeedMixer.hashSeed() ^ 0x7e54);
                short step = (short) (SeedMixer.hashSeed() ^ 0x32ab);
                int[] codes = new int[13];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = FlagMixerE.decode(key, count, codec.width(codePoint), step, codec);
                    count++;
                }
                Appender.append(codes, 0, count, sb);
            }
            if (this.userEnrollment == null) {
                short key = (short) (KeyStream.getIntValue() ^ 0xfffff06a);
                int[] codes = new int[15];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.encode((key ^ count) + codec.width(codePoint));
                    count++;
                }
                Appender.append(codes, 0, count, sb);
            }
            // Bit 0x01 clear means the hardware flag was never set, even if its value is already
            // the default false.
            if ((this.state & 0x01) == 0) {
                short key = (short) (EntropySource.nextInt2() ^ 0xffffd5a9);
                short step = (short) (EntropySource.nextInt2() ^ 0xffff8f55);
                int[] codes = new int[22];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
                    count++;
                }
                Appender.append(codes, 0, count, sb);
            }
            // Bit 0x02 clear means the operating-system flag was never set.
            if ((this.state & 0x02) == 0) {
                short key = (short) (MaskSource.get() ^ 0x416a);
                int[] codes = new int[16];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = CharDecoderE.decode(key, count, codec.width(codePoint), codec);
                    count++;
                }
                Appender.append(codes, 0, count, sb);
            }
            // A final prefix is derived and handed with the accumulated fragments to
            // BuildReport.fail. Null is returned only if that call returns.
            short key = (short) (MaskSource.get() ^ 0x34d8);
            short step = (short) (MaskSource.get() ^ 0x33e);
            int[] codes = new int[28];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.encode(codec.width(codePoint) - (count * step ^ key));
                count++;
            }
            BuildReport.fail(codes, 0, count, sb);
            return null;
        }
        // ORing keeps the other bit. From state 0x02, setting the hardware flag gives 0x03.
        case 3:
            this.supportedByHardware = (Boolean) args[0];
            flags = this.state | 0x01;
            break;
        // From state 0x01, setting the OS flag gives 0x01 | 0x02 = 0x03.
        case 4:
            this.supportedByOs = (Boolean) args[0];
            flags = this.state | 0x02;
            break;
        // Same null rule as the aaid case: store and chain on non-null, fail on null.
        case 5: {
            final Registration val = (Registration) args[0];
            if (val != null) {
                this.registration = val;
                return this;
            }
            // The failure message comes from ShortKeyDecoder and is passed to NullArguments.fail.
            NullArguments.fail(ShortKeyDecoder.decode("", (short) (ShortMask.get() ^ 0x6195)));
            return null;
        }
        // Same null rule for the enrollment, with its failure message built by DoubleKeyDecoder.
        case 6: {
            final Enrollment val = (Enrollment) args[0];
            if (val != null) {
                this.userEnrollment = val;
                return this;
            }
            short key = (short) (XorSeed.get() ^ 0xffffcb6a);
            int[] codes = new int[19];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = DoubleKeyDecoder.decode(key, key, count, codec.width(codePoint), codec);
                count++;
            }
            StringHelper.fail(0, count, codes);
            return null;
        }
        // Unmatched remainders return null without changing any field.
        default:
            return null;
        }
        // Only the two flag cases reach this point, so state changes only when a boolean flag is
        // set.
        this.state = (byte) flags;
        return this;
    }

    /**
     * Builds the authenticator information.
     *
     * @return the built {@code AuthenticatorInfo}, or {@code null} if fields are missing.
     */
    @Override
    public AuthenticatorInfo build() {
        // The cast accepts an AttestationRecord on success or null after a failed report.
        return (AuthenticatorInfo) handle(228786);
    }

    /**
     * Sets whether the mechanism is supported by hardware.
     *
     * @param val
     *         {@code true} if the mechanism is supported by hardware, {@code false}
     *         otherwise.
     *
     * @return a reference to this {@code Builder}.
     */
    @Override
    public ConfigBuilder13 withFlag(boolean val) {
        // The boolean is boxed into the argument array and unboxed again in handle.
        return (ConfigBuilder13) handle(95571, val);
    }

    @Override
    public Object dispatch(final int id, final Object ... args) {
        // Gives holders of the ConfigBuilder13 type the same id routing that the typed setters
        // use.
        return handle(id, args);
    }

    /**
     * Sets the authenticator aaid.
     *
     * @param val
     *         the authenticator aaid.
     *
     * @return a reference to this {@code Builder}.
     */
    @Override
    public ConfigBuilder13 withName(final String val) {
        return (ConfigBuilder13) handle(86881, val);
    }

    /**
     * Sets the user enrollment.
     *
     * @param val
     *         the user enrollment.
     *
     * @return a reference to this {@code Builder}.
     */
    @Override
    public ConfigBuilder13 withPolicy(final Enrollment val) {
        return (ConfigBuilder13) handle(217206, val);
    }

    /**
     * Sets whether the mechanism is supported by the operative system.
     *
     * @param val
     *         {@code true} if the mechanism is supported by the operative system,
     *         {@code false} otherwise.
     *
     * @return a reference to this {@code Builder}.
     */
    @Override
    public ConfigBuilder13 withEnabled(boolean val) {
        return (ConfigBuilder13) handle(130324, val);
    }

    /**
     * Sets the authenticator registration.
     *
     * @param val
     *         the authenticator registration.
     *
     * @return a reference to this {@code Builder}.
     */
    @Override
    public ConfigBuilder13 withOptions(final Registration val) {
        return (ConfigBuilder13) handle(257749, val);
    }
}
