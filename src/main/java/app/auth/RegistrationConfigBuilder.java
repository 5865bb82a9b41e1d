/*
 * Collects a base URI, seven request and resource paths, two timeouts, a debug lock-screen flag
 * and project info, then turns them into a RegistrationSettings object. Every public setter and
 * the build method call the private dispatch2 with a fixed id. dispatch2 reduces that id to a case
 * number, and the case either stores the value and returns the builder, or calls one of the named
 * setters, which enters dispatch2 again with its own id. Object fields count as set when they are
 * non-null, while the primitive fields are tracked by bits in setFlags. The build case checks both
 * before it constructs the result.
 */
package app.auth;

import java.net.URI;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.CodePointAppender;
import unnamed.ByteMixer;
import unnamed.ConfigStep;
import unnamed.Appender;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.ProjectInfo;
import unnamed.ServerConfig;
import unnamed.StringHelper;

final class RegistrationConfigBuilder extends ConfigBuilder10 implements ConfigStep.Step {
    /**
     * This field, baseUrl and the other path fields start as null. The build case uses null to
     * tell that a setter never ran, so their setter cases store only non-null values.
     */
    private String authenticationRequestPath;
    private String authenticationResponsePath;
    private URI baseUrl;
    private String deregistrationRequestPath;
    private String deviceResourcePath;
    private String dispatchTargetResourcePath;
    /**
     * A primitive has no null state, so setting it is recorded by bit 4 of setFlags, not by its
     * value.
     */
    private boolean enforceLockScreenCheckInDebugFlavor;
    /**
     * Stored as given, with no range check, so zero or a negative number passes build. Its setter
     * records bit 1 of setFlags.
     */
    private long networkTimeoutInSeconds;
    /**
     * Optional: stored even when null, no flag bit is set, and build does not check it, so it can
     * reach RegistrationSettings as null.
     */
    private ProjectInfo projectInfo;
    private String registrationRequestPath;
    private String registrationResponsePath;
    /**
     * A bit set for the primitives: 1 is the network timeout, 2 the user-interaction timeout, 4
     * the lock-screen flag. Build requires exactly 7; for example, setting both timeouts but not
     * the flag gives 1|2 = 3, so build fails.
     */
    private byte setFlags;
    /**
     * Seconds, with no range check. Its setter records bit 2 of setFlags.
     */
    private long userInteractionTimeoutInSeconds;

    /**
     * Starts with every reference field null and setFlags at 0, so nothing counts as set until its
     * setter runs.
     */
    public RegistrationConfigBuilder() {
    }

    // Every setter and the build call are routed here by an id that is reduced to a case number.
    private Object dispatch2(int i, Object... objArr) {
        // The divisor is read from EntropySource.nextInt2 on every call and XORed with a fixed
        // constant. The case that runs is the remainder of the caller's id by this divisor, so the
        // ids in the public methods and the case labels below must stay matched to that value.
        int i2 = EntropySource.nextInt2() ^ 1361828404;
        // A zero divisor would make % throw ArithmeticException. Java gives the remainder the sign
        // of i, so a negative id gives zero or less and can only reach default.
        int index = i % i2;
        switch (index) {
            // This is the path-setter pattern that most cases below follow. A non-null argument is
            // stored and the builder is returned for chaining. A null argument is not stored: a
            // message is produced through the helper calls, null is returned, and the field keeps
            // its earlier value.
            case 2:
                String str5 = (String) objArr[0];
                if (str5 != null) {
                    this.authenticationRequestPath = str5;
                    return this;
                }
                // Two shorts derived from SeedGenerator feed CharDecoder.decode, together with the
                // running index i3 and each code point's width. The results fill iArr up to i3,
                // which then bounds the printed range.
                short nextInt3 = (short) (SeedGenerator.getIntValue() ^ 29069);
                short nextInt32 = (short) (SeedGenerator.getIntValue() ^ 860);
                int[] iArr = new int[30];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointType codePointType = CodePointType.of(nextChar);
                    iArr[i3] = CharDecoder.decode(nextInt3, i3, codePointType.width(nextChar), nextInt32, codePointType);
                    i3++;
                }
                StringHelper.printCodePoints(0, i3, iArr);
                // Returning null instead of this means a caller chaining on the result gets a
                // NullPointerException at its next call.
                return null;
            case 3:
                String str6 = (String) objArr[0];
                if (str6 != null) {
                    this.authenticationResponsePath = str6;
                    return this;
                }
                // Same refusal as case 2, except the message text goes to Validator.validate
                // rather than being printed.
                Validator.validate(ReflectUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 32110), (short) (SeedGenerator.getIntValue() ^ 26325)));
                return null;
            case 4:
                // This is the build case. It goes ahead only when all three primitive bits are set
                // (setFlags == 7) and baseUrl and all seven path fields are non-null. projectInfo
                // is not checked.
                if (this.setFlags != 7 || this.baseUrl == null || this.registrationRequestPath == null || this.registrationResponsePath == null || this.authenticationRequestPath == null || this.authenticationResponsePath == null || this.dispatchTargetResourcePath == null || this.deregistrationRequestPath == null || this.deviceResourcePath == null) {
                    // Collects one text part per missing value, in the order of the checks below.
                    // For example, if only baseUrl and bit 2 are missing, the baseUrl part, the
                    // bit-2 part and the closing part are appended.
                    StringBuilder sb = new StringBuilder();
                    if (this.baseUrl == null) {
                        sb.append(ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ (-3546)), (short) (RandomSource.nextInt() ^ (-24065))));
                    }
                    if (this.registrationRequestPath == null) {
                        sb.append(ByteDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ (-22021)), (short) (MersenneTwister.nextInt() ^ (-30606))));
                    }
                    if (this.registrationResponsePath == null) {
                        // Missing items append their part in one of two ways: from a helper that
                        // returns a string, or from a code-point array filled in a loop and passed
                        // to Appender.append with its filled count.
                        short nextInt4 = (short) (MersenneTwister.nextInt() ^ (-3187));
                        int[] iArr2 = new int[25];
                        CharCursor charCursor2 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor2.hasNext()) {
                            int nextChar2 = charCursor2.nextChar();
                            CodePointType codePointType2 = CodePointType.of(nextChar2);
                            iArr2[i4] = codePointType2.encode(codePointType2.width(nextChar2) - (nextInt4 ^ i4));
                            i4++;
                        }
                        Appender.append(iArr2, 0, i4, sb);
                    }
                    if (this.authenticationRequestPath == null) {
                        sb.append(RuntimeProbe2.decodeString("", (short) (RandomSource.nextInt() ^ (-25377))));
                    }
                    if (this.authenticationResponsePath == null) {
                        short nextInt5 = (short) (RandomSource.nextInt() ^ (-11873));
                        short nextInt6 = (short) (RandomSource.nextInt() ^ (-17577));
                        int[] iArr3 = new int[27];
                        CharCursor charCursor3 = new CharCursor("");
                        int i5 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointType codePointType3 = CodePointType.of(nextChar3);
                            iArr3[i5] = DescribedApi.decode(nextInt5, i5, codePointType3.width(nextChar3), nextInt6, codePointType3);
                            i5++;
                        }
                        Appender.append(iArr3, 0, i5, sb);
                    }
                    if (this.dispatchTargetResourcePath == null) {
                        short nextInt7 = (short) (MersenneTwister.nextInt() ^ (-6770));
                        int[] iArr4 = new int[27];
                        CharCursor charCursor4 = new CharCursor("");
                        int i6 = 0;
                        while (charCursor4.hasNext()) {
                            int nextChar4 = charCursor4.nextChar();
                            CodePointType codePointType4 = CodePointType.of(nextChar4);
                            iArr4[i6] = codePointType4.encode((nextInt7 ^ i6) + codePointType4.width(nextChar4));
                            i6++;
                        }
                        Appender.append(iArr4, 0, i6, sb);
                    }
                    if (this.deregistrationRequestPath == null) {
                        sb.append(ReflectionHelper3.decodeString("", (short) (SaltSource.nextInt() ^ 31261), (short) (SaltSource.nextInt() ^ 24401)));
                    }
                    // These three bit tests mirror the setFlags == 7 check, one per primitive
                    // field. A clear bit means that setter never ran, whatever value the field
                    // holds.
                    if ((this.setFlags & 1) == 0) {
                        sb.append(ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 7463)));
                    }
                    if ((this.setFlags & 2) == 0) {
                        sb.append(ReflectionUtils3.shiftChars("", (short) (RandomGenerator.seedInt() ^ 6717), (short) (RandomGenerator.seedInt() ^ 27857)));
                    }
                    if ((this.setFlags & 4) == 0) {
                        sb.append(ReflectiveInvoker15.decodeText("", (short) (RandomSource.nextInt() ^ (-12503))));
                    }
                    if (this.deviceResourcePath == null) {
                        short nextInt8 = (short) (SeedSource.nextInt3() ^ 29773);
                        int[] iArr5 = new int[19];
                        CharCursor charCursor5 = new CharCursor("");
                        int i7 = 0;
                        while (charCursor5.hasNext()) {
                            int nextChar5 = charCursor5.nextChar();
                            CodePointType codePointType5 = CodePointType.of(nextChar5);
                            iArr5[i7] = FlagMixerE.decode(nextInt8, nextInt8, i7, codePointType5.width(nextChar5), codePointType5);
                            i7++;
                        }
                        Appender.append(iArr5, 0, i7, sb);
                    }
                    // This closing part is appended every time, after whatever per-item parts came
                    // before.
                    short nextInt9 = (short) (MersenneTwister.nextInt() ^ (-7342));
                    int[] iArr6 = new int[28];
                    CharCursor charCursor6 = new CharCursor("");
                    int i8 = 0;
                    while (charCursor6.hasNext()) {
                        int nextChar6 = charCursor6.nextChar();
                        CodePointType codePointType6 = CodePointType.of(nextChar6);
                        iArr6[i8] = codePointType6.encode(ByteMixer.decode(nextInt9, nextInt9, nextInt9, i8, codePointType6.width(nextChar6)));
                        i8++;
                    }
                    CodePointAppender.append(iArr6, 0, i8, sb);
                    // A failed build returns null instead of a settings object, so callers of the
                    // build method must check the result before using it.
                    return null;
                }
                // deviceResourcePath comes after the timeouts and the flag, apart from the other
                // paths, and the last argument is null. Any change to the field order here must
                // follow the RegistrationSettings constructor.
                return new RegistrationSettings(this.baseUrl, this.registrationRequestPath, this.registrationResponsePath, this.authenticationRequestPath, this.authenticationResponsePath, this.dispatchTargetResourcePath, this.deregistrationRequestPath, this.networkTimeoutInSeconds, this.userInteractionTimeoutInSeconds, this.enforceLockScreenCheckInDebugFlavor, this.deviceResourcePath, this.projectInfo, null);
            // Same refusal pattern for the base URI: a null value is not stored and null is
            // returned.
            case 5:
                URI uri = (URI) objArr[0];
                if (uri != null) {
                    this.baseUrl = uri;
                    return this;
                }
                short nextInt12 = (short) (SeedSource.nextInt3() ^ 31374);
                short nextInt13 = (short) (SeedSource.nextInt3() ^ 832);
                int[] iArr10 = new int[12];
                CharCursor charCursor10 = new CharCursor("");
                int i12 = 0;
                while (charCursor10.hasNext()) {
                    int nextChar10 = charCursor10.nextChar();
                    CodePointType codePointType10 = CodePointType.of(nextChar10);
                    // KeyTable.keys is indexed by i12 % keys.length, so the index wraps and stays
                    // in range for any table length.
                    iArr10[i12] = codePointType10.encode(codePointType10.width(nextChar10) - (KeyTable.keys[i12 % KeyTable.keys.length] ^ ((i12 * nextInt13) + nextInt12)));
                    i12++;
                }
                StringHelper.printCodePoints(0, i12, iArr10);
                return null;
            // Deregistration path setter. On null, the message parts use KeyTable.keys cyclically
            // and are mixed with twice nextInt14 plus the index.
            case 7:
                String str7 = (String) objArr[0];
                if (str7 != null) {
                    this.deregistrationRequestPath = str7;
                    return this;
                }
                short nextInt14 = (short) (SaltSource.nextInt() ^ 13161);
                int[] iArr11 = new int[30];
                CharCursor charCursor11 = new CharCursor("");
                int i13 = 0;
                while (charCursor11.hasNext()) {
                    int nextChar11 = charCursor11.nextChar();
                    CodePointType codePointType11 = CodePointType.of(nextChar11);
                    int width11 = codePointType11.width(nextChar11);
                    iArr11[i13] = codePointType11.encode((KeyTable.keys[i13 % KeyTable.keys.length] ^ ((nextInt14 + nextInt14) + i13)) + width11);
                    i13++;
                }
                StringHelper.printCodePoints(0, i13, iArr11);
                return null;
            // Device path setter. On null, each message code point comes from CharDecoderF.decode
            // applied to the index and that code point's width.
            case 8:
                String str8 = (String) objArr[0];
                if (str8 != null) {
                    this.deviceResourcePath = str8;
                    return this;
                }
                short nextInt15 = (short) (SaltSource.nextInt() ^ 12522);
                int[] iArr12 = new int[23];
                CharCursor charCursor12 = new CharCursor("");
                int i14 = 0;
                while (charCursor12.hasNext()) {
                    int nextChar12 = charCursor12.nextChar();
                    CodePointType codePointType12 = CodePointType.of(nextChar12);
                    iArr12[i14] = codePointType12.encode(CharDecoderF.decode(nextInt15, nextInt15, nextInt15, i14, codePointType12.width(nextChar12)));
                    i14++;
                }
                StringHelper.printCodePoints(0, i14, iArr12);
                return null;
            // Dispatch target path setter, following the same store-or-refuse pattern.
            case 9:
                String str9 = (String) objArr[0];
                if (str9 != null) {
                    this.dispatchTargetResourcePath = str9;
                    return this;
                }
                short nextInt10 = (short) (MersenneTwister.nextInt() ^ (-11887));
                int[] iArr7 = new int[31];
                CharCursor charCursor7 = new CharCursor("");
                int i9 = 0;
                while (charCursor7.hasNext()) {
                    int nextChar7 = charCursor7.nextChar();
                    CodePointType codePointType7 = CodePointType.of(nextChar7);
                    iArr7[i9] = CharDecoderD.decode(nextInt10, i9, codePointType7.width(nextChar7), codePointType7);
                    i9++;
                }
                StringHelper.printCodePoints(0, i9, iArr7);
                return null;
            // Unlike the path cases, null is accepted and stored, and no flag bit is set, because
            // build never requires this field.
            case 10:
                this.projectInfo = (ProjectInfo) objArr[0];
                return this;
            // Unboxes the Long, so a null argument passed through invoke would throw
            // NullPointerException; the public wrappers always box a primitive. Any value,
            // including zero or a negative one, is stored and bit 1 is ORed into setFlags. Calling
            // again keeps the bit and overwrites the value.
            case 11:
                long longValue4 = ((Long) objArr[0]).longValue();
                this.networkTimeoutInSeconds = longValue4;
                this.setFlags = (byte) (this.setFlags | 1);
                return this;
            // Registration request path setter. On null, the message is built like case 2's, using
            // two RandomGenerator-derived shorts.
            case 12:
                String str10 = (String) objArr[0];
                if (str10 != null) {
                    this.registrationRequestPath = str10;
                    return this;
                }
                short nextInt16 = (short) (RandomGenerator.seedInt() ^ 28878);
                short nextInt17 = (short) (RandomGenerator.seedInt() ^ 25156);
                int[] iArr13 = new int[28];
                CharCursor charCursor13 = new CharCursor("");
                int i15 = 0;
                while (charCursor13.hasNext()) {
                    int nextChar13 = charCursor13.nextChar();
                    CodePointType codePointType13 = CodePointType.of(nextChar13);
                    iArr13[i15] = CharDecoder.decode(nextInt16, i15, codePointType13.width(nextChar13), nextInt17, codePointType13);
                    i15++;
                }
                StringHelper.printCodePoints(0, i15, iArr13);
                return null;
            // Registration response path setter. On null, it refuses as case 3 does, passing the
            // message to Validator.validate.
            case 13:
                String str11 = (String) objArr[0];
                if (str11 != null) {
                    this.registrationResponsePath = str11;
                    return this;
                }
                Validator.validate(ReflectUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 10339), (short) (SeedSource.nextInt3() ^ 19269)));
                return null;
            // Same as case 11 but for the user-interaction timeout and bit 2; for example,
            // starting from setFlags 1 this gives 1|2 = 3.
            case 14:
                long longValue3 = ((Long) objArr[0]).longValue();
                this.userInteractionTimeoutInSeconds = longValue3;
                this.setFlags = (byte) (this.setFlags | 2);
                return this;
            // Setting the flag to false still sets bit 4, so build passes the bit check whichever
            // value was chosen.
            case 15:
                boolean booleanValue2 = ((Boolean) objArr[0]).booleanValue();
                this.enforceLockScreenCheckInDebugFlavor = booleanValue2;
                this.setFlags = (byte) (this.setFlags | 4);
                return this;
            // Each pair of labels routes to the same named setter, which calls dispatch2 again
            // with its own id. What comes back is whatever the inner case returns, including null
            // when a value is refused.
            case 211:
                return setAuthenticationRequestPath((String) objArr[0]);
            case 212:
                return setAuthenticationRequestPath((String) objArr[0]);
            case 214:
                return setAuthenticationResponsePath((String) objArr[0]);
            case 215:
                return setAuthenticationResponsePath((String) objArr[0]);
            case 241:
                return setBaseUrl((URI) objArr[0]);
            case 242:
                return setBaseUrl((URI) objArr[0]);
            case 513:
                return setDeregistrationPath((String) objArr[0]);
            case 514:
                return setDeregistrationPath((String) objArr[0]);
            case 549:
                return setDeviceResourcePath((String) objArr[0]);
            case 550:
                return setDeviceResourcePath((String) objArr[0]);
            case 570:
                return setDispatchTargetPath((String) objArr[0]);
            case 571:
                return setDispatchTargetPath((String) objArr[0]);
            case 623:
                return setEnforceLockScreenCheckInDebugFlavor(((Boolean) objArr[0]).booleanValue());
            case 1686:
                return setNetworkTimeoutInSeconds(((Long) objArr[0]).longValue());
            case 1687:
                return setNetworkTimeoutInSeconds(((Long) objArr[0]).longValue());
            case 2201:
                return setRegistrationRequestPath((String) objArr[0]);
            case 2202:
                return setRegistrationRequestPath((String) objArr[0]);
            case 2204:
                return setRegistrationResponsePath((String) objArr[0]);
            case 2205:
                return setRegistrationResponsePath((String) objArr[0]);
            case 2625:
                return setUserInteractionTimeoutInSeconds(((Long) objArr[0]).longValue());
            case 2626:
                return setUserInteractionTimeoutInSeconds(((Long) objArr[0]).longValue());
            // Any other remainder goes to ConfigBuilder10.invoke with the reduced index, not the
            // original id i.
            default:
                return super.invoke(index, objArr);
        }
    }

    /**
     * Each interface method below only boxes its argument, passes a fixed id and casts the result.
     * A null result casts to null, while a result of another type would throw ClassCastException.
     */
    @Override
    public ServerConfig.Builder authenticationRequestPath(String str) {
        return (ServerConfig.Builder) dispatch2(272435, str);
    }

    /**
     * The _2 variants return the ConfigStep.Step type. Which field they reach is decided only by
     * the remainder computed in dispatch2.
     */
    @Override
    public ConfigStep.Step authenticationRequestPath_2(String str) {
        return (ConfigStep.Step) dispatch2(124740, str);
    }

    @Override
    public ServerConfig.Builder authenticationResponsePath(String str) {
        return (ServerConfig.Builder) dispatch2(185558, str);
    }

    @Override
    public ConfigStep.Step authenticationResponsePath_2(String str) {
        return (ConfigStep.Step) dispatch2(191351, str);
    }

    @Override
    public ServerConfig.Builder baseUrl(URI uri) {
        return (ServerConfig.Builder) dispatch2(202961, uri);
    }

    @Override
    public ConfigStep.Step baseUrl_2(URI uri) {
        return (ConfigStep.Step) dispatch2(34994, uri);
    }

    @Override
    public ServerConfig.Builder deregistrationRequestPath(String str) {
        return (ServerConfig.Builder) dispatch2(235089, str);
    }

    @Override
    public ConfigStep.Step deregistrationRequestPath_2(String str) {
        return (ConfigStep.Step) dispatch2(264050, str);
    }

    @Override
    public ServerConfig.Builder deviceResourcePath(String str) {
        return (ServerConfig.Builder) dispatch2(206165, str);
    }

    @Override
    public ConfigStep.Step deviceResourcePath_2(String str) {
        return (ConfigStep.Step) dispatch2(55574, str);
    }

    @Override
    public ServerConfig.Builder dispatchTargetResourcePath(String str) {
        return (ServerConfig.Builder) dispatch2(174330, str);
    }

    @Override
    public ConfigStep.Step dispatchTargetResourcePath_2(String str) {
        return (ConfigStep.Step) dispatch2(99035, str);
    }

    /**
     * Among these interface methods this flag has only a Step-returning form; the ConfigBuilder10
     * form appears further down.
     */
    @Override
    public ConfigStep.Step enforceLockScreenCheckInDebugFlavor(boolean z) {
        return (ConfigStep.Step) dispatch2(15103, Boolean.valueOf(z));
    }

    @Override
    public ServerConfig.Builder networkTimeoutInSeconds(long j) {
        return (ServerConfig.Builder) dispatch2(146486, Long.valueOf(j));
    }

    @Override
    public ConfigStep.Step networkTimeoutInSeconds_2(long j) {
        return (ConfigStep.Step) dispatch2(207303, Long.valueOf(j));
    }

    @Override
    public ServerConfig.Builder registrationRequestPath(String str) {
        return (ServerConfig.Builder) dispatch2(94873, str);
    }

    @Override
    public ConfigStep.Step registrationRequestPath_2(String str) {
        return (ConfigStep.Step) dispatch2(112250, str);
    }

    @Override
    public ServerConfig.Builder registrationResponsePath(String str) {
        return (ServerConfig.Builder) dispatch2(132524, str);
    }

    @Override
    public ConfigStep.Step registrationResponsePath_2(String str) {
        return (ConfigStep.Step) dispatch2(126733, str);
    }

    @Override
    public ServerConfig.Builder userInteractionTimeoutInSeconds(long j) {
        return (ServerConfig.Builder) dispatch2(277745, Long.valueOf(j));
    }

    @Override
    public ConfigStep.Step userInteractionTimeoutInSeconds_2(long j) {
        return (ConfigStep.Step) dispatch2(69234, Long.valueOf(j));
    }

    @Override
    public ApiEndpointConfig newConfig() {
        // Passes an empty argument array, so the case it reaches must read no argument. Of the
        // cases above, only the build case reads none.
        return (ApiEndpointConfig) dispatch2(31860, new Object[0]);
    }

    /**
     * These ConfigBuilder10 setters form the second family. The paired labels call them, and they
     * call dispatch2 again, so an id here must not reduce to a label that calls the same setter,
     * or the calls would recurse until the stack overflows.
     */
    @Override
    public ConfigBuilder10 setAuthenticationResponsePath(String str) {
        return (ConfigBuilder10) dispatch2(170867, str);
    }

    @Override
    public ConfigBuilder10 setUserInteractionTimeoutInSeconds(long j) {
        return (ConfigBuilder10) dispatch2(139022, Long.valueOf(j));
    }

    @Override
    public ConfigBuilder10 setNetworkTimeoutInSeconds(long j) {
        return (ConfigBuilder10) dispatch2(11595, Long.valueOf(j));
    }

    @Override
    public ConfigBuilder10 setRegistrationRequestPath(String str) {
        return (ConfigBuilder10) dispatch2(124540, str);
    }

    @Override
    public ConfigBuilder10 setRegistrationResponsePath(String str) {
        return (ConfigBuilder10) dispatch2(246173, str);
    }

    @Override
    public ConfigBuilder10 setDeregistrationPath(String str) {
        return (ConfigBuilder10) dispatch2(217207, str);
    }

    @Override
    public ConfigBuilder10 setDeviceResourcePath(String str) {
        return (ConfigBuilder10) dispatch2(162184, str);
    }

    public ConfigBuilder10 setEnforceLockScreenCheckInDebugFlavor(boolean z) {
        return (ConfigBuilder10) dispatch2(243279, Boolean.valueOf(z));
    }

    @Override
    public ConfigBuilder10 setDispatchTargetPath(String str) {
        return (ConfigBuilder10) dispatch2(43449, str);
    }

    /**
     * Takes a raw id and arguments straight into dispatch2. Callers must pass the argument type
     * that the reached case casts to, or a ClassCastException follows.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }

    @Override
    public ConfigBuilder10 setBaseUrl(URI uri) {
        return (ConfigBuilder10) dispatch2(278021, uri);
    }

    /**
     * Passes the ProjectInfo as the single argument. The one case that stores a ProjectInfo
     * accepts null and sets no flag.
     */
    @Override
    public ConfigBuilder10 setAppAttestation(ProjectInfo projectInfo) {
        return (ConfigBuilder10) dispatch2(141914, projectInfo);
    }

    /**
     * Like the rest of this family, it returns the builder when the value is stored and null when
     * the reached case refuses a null path.
     */
    @Override
    public ConfigBuilder10 setAuthenticationRequestPath(String str) {
        return (ConfigBuilder10) dispatch2(228786, str);
    }
}
