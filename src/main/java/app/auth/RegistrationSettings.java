/*
 * Immutable value object holding endpoint settings: a base URI and several paths. The paths are
 * request and response paths for registration and authentication, plus dispatch-target,
 * deregistration and device paths. It also holds network and user-interaction timeouts in seconds,
 * a debug lock-screen flag and attestation options. Every ApiEndpointConfig accessor, and also
 * equals, hashCode and toString, sends a fixed selector to dispatch and casts the Object it
 * returns. equals compares against any ApiEndpointConfig through its accessors, and hashCode folds
 * the same twelve values together. describe builds the text form by alternating decoded label
 * segments with field values.
 */
package app.auth;

import java.net.URI;

import unnamed.ProjectInfo;
import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.Appender;

final class RegistrationSettings extends ApiEndpointConfig {

    private final URI baseUrl;
    private final String registrationRequestPath;
    private final String registrationResponsePath;
    private final String authenticationRequestPath;
    private final String authenticationResponsePath;
    private final String dispatchTargetResourcePath;
    private final String deregistrationRequestPath;
    /**
     * Compared with == in equals; hashed by folding its high 32 bits into the low 32.
     */
    private final long networkTimeoutInSeconds;
    private final long userInteractionTimeoutInSeconds;
    /**
     * Appended as true or false in the text form and hashed as 1231 or 1237.
     */
    private final boolean enforceLockScreenCheckInDebugFlavor;
    private final String deviceResourcePath;
    /**
     * The only field that equals and hashCode treat as nullable; every other reference field is
     * dereferenced there without a null check.
     */
    private final ProjectInfo attestationOptions;

    /**
     * Stores the arguments without validation; reference arguments other than attestationOptions
     * must be non-null, or equals and hashCode throw NullPointerException.
     */
    private RegistrationSettings(
        URI baseUrl,
        String registrationRequestPath,
        String registrationResponsePath,
        String authenticationRequestPath,
        String authenticationResponsePath,
        String dispatchTargetResourcePath,
        String deregistrationRequestPath,
        long networkTimeoutInSeconds,
        long userInteractionTimeoutInSeconds,
        boolean enforceLockScreenCheckInDebugFlavor,
        String deviceResourcePath,
        ProjectInfo attestationOptions) {
            this.baseUrl = baseUrl;
            this.registrationRequestPath = registrationRequestPath;
            this.registrationResponsePath = registrationResponsePath;
            this.authenticationRequestPath = authenticationRequestPath;
            this.authenticationResponsePath = authenticationResponsePath;
            this.dispatchTargetResourcePath = dispatchTargetResourcePath;
            this.deregistrationRequestPath = deregistrationRequestPath;
            this.networkTimeoutInSeconds = networkTimeoutInSeconds;
            this.userInteractionTimeoutInSeconds = userInteractionTimeoutInSeconds;
            this.enforceLockScreenCheckInDebugFlavor = enforceLockScreenCheckInDebugFlavor;
            this.deviceResourcePath = deviceResourcePath;
            this.attestationOptions = attestationOptions;
    }

    public RegistrationSettings(
        URI baseUrl,
        String registrationRequestPath,
        String registrationResponsePath,
        String authenticationRequestPath,
        String authenticationResponsePath,
        String dispatchTargetResourcePath,
        String deregistrationRequestPath,
        long networkTimeoutInSeconds,
        long userInteractionTimeoutInSeconds,
        boolean enforceLockScreenCheckInDebugFlavor,
        String deviceResourcePath,
        ProjectInfo attestationOptions,
        ConstructorAccess access) {
            // The ConstructorAccess argument is not stored; the other twelve values are forwarded
            // in the same order.
            this(baseUrl, registrationRequestPath, registrationResponsePath, authenticationRequestPath,
                authenticationResponsePath, dispatchTargetResourcePath, deregistrationRequestPath,
                networkTimeoutInSeconds, userInteractionTimeoutInSeconds, enforceLockScreenCheckInDebugFlavor,
                deviceResourcePath, attestationOptions);
    }

    // Every accessor is routed through here by a numeric id.
    private Object dispatch(int dispatch, Object... dispatch_args) {
        // The selector is reduced modulo a divisor derived at runtime from
        // EntropySource.nextInt2(), and the remainder picks the case; a remainder with no case
        // returns null.
        switch (dispatch % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 213: return authenticationRequestPath;
            case 216: return authenticationResponsePath;
            case 243: return baseUrl;
            case 515: return deregistrationRequestPath;
            case 551: return deviceResourcePath;
            case 572: return dispatchTargetResourcePath;
            case 624: return enforceLockScreenCheckInDebugFlavor;
            case 636: {
                // result starts true, so the identical-object case needs no separate branch; every
                // failed check below sets it to false.
                boolean result = true;
                Object other = dispatch_args[0];
                if (other != this) {
                    // instanceof is false for null, so equals(null) returns false; any
                    // ApiEndpointConfig implementation can match, not only this class.
                    if (other instanceof ApiEndpointConfig) {
                        ApiEndpointConfig that = (ApiEndpointConfig) other;
                        // Reads the other side through its accessors, comparing the strings and
                        // the URI with equals and the timeouts and flag with ==.
                        if (baseUrl.equals(that.baseUrl()) && registrationRequestPath.equals(that.registrationRequestPath())
                                && registrationResponsePath.equals(that.registrationResponsePath())
                                && authenticationRequestPath.equals(that.authenticationRequestPath())
                                && authenticationResponsePath.equals(that.authenticationResponsePath())
                                && dispatchTargetResourcePath.equals(that.dispatchTargetResourcePath())
                                && deregistrationRequestPath.equals(that.deregistrationRequestPath())
                                && networkTimeoutInSeconds == that.networkTimeoutInSeconds()
                                && userInteractionTimeoutInSeconds == that.userInteractionTimeoutInSeconds()
                                && enforceLockScreenCheckInDebugFlavor == that.enforceLockScreenCheckInDebugFlavor()
                                && deviceResourcePath.equals(that.deviceResourcePath())) {
                            ProjectInfo options = attestationOptions;
                            // A null attestationOptions matches only a null attestationSource();
                            // otherwise the comparison uses options.equals.
                            if (options == null ? that.attestationSource() != null : !options.equals(that.attestationSource())) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            case 1352: {
                // Starts from baseUrl's hash xored with 0xf4243, which is 1000003. For each
                // following field it multiplies by 1000003 and xors in that field's hash. int
                // multiplication wraps, so overflow is part of the result.
                int head = (((((((baseUrl.hashCode() ^ 0xf4243) * 1000003 ^ registrationRequestPath.hashCode()) * 1000003 ^ registrationResponsePath.hashCode())
                        * 1000003 ^ authenticationRequestPath.hashCode()) * 1000003 ^ authenticationResponsePath.hashCode()) * 1000003 ^ dispatchTargetResourcePath.hashCode())
                        * 1000003 ^ deregistrationRequestPath.hashCode()) * 1000003;
                long networkTimeout = networkTimeoutInSeconds;
                long interactionTimeout = userInteractionTimeoutInSeconds;
                // Each long timeout is folded as (int)(v ^ v >>> 32): 30 stays 30, while 2^32 + 5
                // becomes 5 ^ 1 = 4. The flag adds 1231 for true or 1237 for false.
                int tail = ((((head ^ (int) (networkTimeout ^ networkTimeout >>> 32)) * 1000003 ^ (int) (interactionTimeout ^ interactionTimeout >>> 32)) * 1000003
                        ^ (enforceLockScreenCheckInDebugFlavor ? 1231 : 1237)) * 1000003 ^ deviceResourcePath.hashCode()) * 1000003;
                ProjectInfo options = attestationOptions;
                // A null attestationOptions contributes 0, matching the null handling in equals.
                return tail ^ (options != null ? options.hashCode() : 0);
            }
            // Primitive fields come back boxed; the public accessors unbox them through their
            // casts.
            case 1683: return networkTimeoutInSeconds;
            case 2203: return registrationRequestPath;
            case 2206: return registrationResponsePath;
            case 1: return attestationOptions;
            // Builds a new string on every call; nothing is cached.
            case 2562: return describe();
            case 2622: return userInteractionTimeoutInSeconds;
        }

        return null;
    }

    // Builds the text form; the labels between the values are decoded at runtime.
    private Object describe() {
        // One builder collects the text: ten code-point segments, three single-call labels and the
        // field values, appended in field order.
        StringBuilder builder = new StringBuilder();
        // Casting to short keeps only the low 16 bits of each xor; in the int arithmetic below,
        // key and step are sign-extended again.
        short key1 = (short) (EntropySource.nextInt2() ^ 0xffffa585);
        short step1 = (short) (EntropySource.nextInt2() ^ 0xffffce33);
        // The loop writes one slot per code point read, so the source text must not hold more than
        // 29 code points or the array index fails.
        int[] codes1 = new int[29];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            // Each code point goes through its CharCodec's width, is adjusted by a key that
            // depends on its position, and goes back through encode.
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = KeyTable.VALUES;
            // By precedence this subtracts table[count1 % table.length] ^ (count1 * step1 + key1);
            // the key table repeats once count1 reaches its length.
            codes1[count1] = codec.encode(decoded - (table[count1 % table.length] ^ count1 * step1 + key1));
            count1++;
        }
        // Only the first count1 slots are appended, so unused array slots never reach the text.
        Appender.appendCodePoints(codes1, 0, count1, builder);
        // The URI is appended through String.valueOf.
        builder.append(baseUrl);
        short key2 = (short) (EntropySource.nextInt2() ^ 0xffff9a8a);
        int[] codes2 = new int[26];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = KeyTable.VALUES;
            // Precedence groups this as (table entry ^ (2 * key2 + count2)) + width, so here the
            // key is added rather than subtracted.
            codes2[count2] = codec.encode((table[count2 % table.length] ^ key2 + key2 + count2) + decoded);
            count2++;
        }
        Appender.appendCodePoints(codes2, 0, count2, builder);
        builder.append(registrationRequestPath);
        // A label produced by one helper call from a text argument and a 16-bit key, instead of a
        // per-code-point loop.
        builder.append(StringCipher.decrypt("",
                (short) (SaltSource.value() ^ 0x7a30)));
        builder.append(registrationResponsePath);
        short key3 = (short) (MaskSource.value() ^ 0xffff9830);
        int[] codes3 = new int[28];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The per-code-point step is delegated to CharDecoderD.decode, which receives key,
            // position, width and codec.
            codes3[count3] = CharDecoderD.decode(key3, count3, codec.width(codePoint), codec);
            count3++;
        }
        Appender.appendCodePoints(codes3, 0, count3, builder);
        builder.append(authenticationRequestPath);
        short key4 = (short) (OffsetSource.value() ^ 0x7dcd);
        short step4 = (short) (OffsetSource.value() ^ 0x2861);
        int[] codes4 = new int[29];
        CodePointReader reader4 = new CodePointReader("");
        int count4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Same pattern, delegated to CharDecoder.decodeMasked with an extra step value.
            codes4[count4] = CharDecoder.decodeMasked(key4, count4, codec.width(codePoint), step4, codec);
            count4++;
        }
        Appender.appendCodePoints(codes4, 0, count4, builder);
        builder.append(authenticationResponsePath);
        short key5 = (short) (ShiftSource.value() ^ 0x4753);
        short step5 = (short) (ShiftSource.value() ^ 0x7498);
        int[] codes5 = new int[29];
        CodePointReader reader5 = new CodePointReader("");
        int count5 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Same pattern, delegated to CharDecoderA.decode.
            codes5[count5] = CharDecoderA.decode(key5, count5, codec.width(codePoint), step5, codec);
            count5++;
        }
        Appender.appendCodePoints(codes5, 0, count5, builder);
        builder.append(dispatchTargetResourcePath);
        short key6 = (short) (MaskSource.value() ^ 0xffffba8e);
        short step6 = (short) (MaskSource.value() ^ 0xffffacc4);
        int[] codes6 = new int[28];
        CodePointReader reader6 = new CodePointReader("");
        int count6 = 0;
        while (reader6.hasNext()) {
            int codePoint = reader6.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Same pattern, delegated to CharDecoder.decode.
            codes6[count6] = CharDecoder.decode(key6, count6, codec.width(codePoint), step6, codec);
            count6++;
        }
        Appender.appendCodePoints(codes6, 0, count6, builder);
        builder.append(deregistrationRequestPath);
        short key7 = (short) (PadSource.value() ^ 0x77a9);
        short step7 = (short) (PadSource.value() ^ 0x3551);
        int[] codes7 = new int[26];
        CodePointReader reader7 = new CodePointReader("");
        int count7 = 0;
        while (reader7.hasNext()) {
            int codePoint = reader7.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = KeyTable.VALUES;
            // Groups as (table entry ^ (count7 * step7 + 2 * key7)) + width.
            codes7[count7] = codec.encode((table[count7 % table.length] ^ count7 * step7 + (key7 + key7)) + decoded);
            count7++;
        }
        Appender.appendCodePoints(codes7, 0, count7, builder);
        // The long is appended in decimal with no unit.
        builder.append(networkTimeoutInSeconds);
        short key8 = (short) (PadSource.value() ^ 0x73eb);
        int[] codes8 = new int[34];
        CodePointReader reader8 = new CodePointReader("");
        int count8 = 0;
        while (reader8.hasNext()) {
            int codePoint = reader8.next();
            CharCodec codec = CharCodec.of(codePoint);
            // No table here: the key is key8 ^ position, subtracted from the width.
            codes8[count8] = codec.encode(codec.width(codePoint) - (key8 ^ count8));
            count8++;
        }
        Appender.appendCodePoints(codes8, 0, count8, builder);
        builder.append(userInteractionTimeoutInSeconds);
        builder.append(TextCipher.decrypt("",
                (short) (SeedSource.nextInt3() ^ 0xffffa5c0)));
        // Appends the flag as true or false.
        builder.append(enforceLockScreenCheckInDebugFlavor);
        short key9 = (short) (SeedSource.nextInt3() ^ 0xffffe099);
        short step9 = (short) (SeedSource.nextInt3() ^ 0xffffc396);
        int[] codes9 = new int[21];
        CodePointReader reader9 = new CodePointReader("");
        int count9 = 0;
        while (reader9.hasNext()) {
            int codePoint = reader9.next();
            CharCodec codec = CharCodec.of(codePoint);
            // DescribedApi.decode performs the per-code-point step for this segment.
            codes9[count9] = DescribedApi.decode(key9, count9, codec.width(codePoint), step9, codec);
            count9++;
        }
        Appender.appendCodePoints(codes9, 0, count9, builder);
        // StringBuilder.append(Object) writes null for a missing attestationOptions, so the text
        // form still builds when that field is null.
        StringBuilder result = builder.append(deviceResourcePath)
                .append(LabelCipher.decrypt("",
                (short) (MaskSource.value() ^ 0xffff8a9b))).append(attestationOptions);
        short key10 = (short) (SeedSource.nextInt3() ^ 0xffffd8d4);
        short step10 = (short) (SeedSource.nextInt3() ^ 0xffffefbb);
        int[] codes10 = new int[1];
        CodePointReader reader10 = new CodePointReader("");
        int count10 = 0;
        while (reader10.hasNext()) {
            int codePoint = reader10.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Precedence gives ((count10 * step10) ^ key10) + width; the array has room for one
            // code point.
            codes10[count10] = codec.encode((count10 * step10 ^ key10) + codec.width(codePoint));
            count10++;
        }
        // Whatever KeyErrors.finish returns from the last segment and the builder is what the
        // toString cast receives.
        return KeyErrors.finish(codes10, 0, count10, result);
    }

    @Override
    public String authenticationRequestPath() {
        // Each override below only passes its own selector; the returned Object must be of the
        // type its cast expects, or ClassCastException follows.
        return (String) dispatch(78405);
    }

    @Override
    public String authenticationResponsePath() {
        return (String) dispatch(118952);
    }

    @Override
    public URI baseUrl() {
        return (URI) dispatch(26307);
    }

    @Override
    public String deregistrationRequestPath() {
        return (String) dispatch(14995);
    }

    @Override
    public String deviceResourcePath() {
        return (String) dispatch(264087);
    }

    @Override
    public String dispatchTargetResourcePath() {
        return (String) dispatch(174332);
    }

    @Override
    public boolean enforceLockScreenCheckInDebugFlavor() {
        return (Boolean) dispatch(261264);
    }

    @Override
    public boolean equals(Object o) {
        // Passes o as the single argument that the equality case reads.
        return (Boolean) dispatch(101996, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(270680);
    }

    @Override
    public long networkTimeoutInSeconds() {
        return (Long) dispatch(160963);
    }

    @Override
    public String registrationRequestPath() {
        return (String) dispatch(158587);
    }

    @Override
    public String registrationResponsePath() {
        return (String) dispatch(39854);
    }

    @Override
    public String toString() {
        return (String) dispatch(179218);
    }

    @Override
    public long userInteractionTimeoutInSeconds() {
        return (Long) dispatch(269054);
    }

    @Override
    public Object invoke(int dispatch, Object... dispatch_args) {
        // Lets outside code call dispatch with any selector and arguments.
        return dispatch(dispatch, dispatch_args);
    }

    @Override
    public ProjectInfo attestationSource() {
        // attestationSource is the accessor equals reads on the other object, instead of a direct
        // options field.
        return (ProjectInfo) dispatch(153489);
    }

}
