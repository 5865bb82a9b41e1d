/*
 * Turns a TLV command response into an AuthResponse. The builder is seeded from the response's tag
 * info, and the command status is read from that tag info's key material. A non-success status is
 * mapped to an ASM code and paired with a message built from decoded text, the status and the
 * failure details.
 */
package app.auth;

import unnamed.StatusCode;

public class AsmResponseConverter {

    /**
     * Set once in the static initializer and used as the log tag for non-success responses.
     */
    private static String prefix = "";

    static {
        prefix = ReflectionUtils3.shiftChars("", (short) (SeedGenerator.getIntValue() ^ 0x4441),
                (short) (SeedGenerator.getIntValue() ^ 0x26d));
    }

    private Object dispatchInternal(int _flowKey, Object... _args) {
        // Any key whose remainder is not 1 yields null, so the public converter relies on 52129
        // selecting this branch.
        if (_flowKey % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        TlvHolder _cmdResponse = (TlvHolder) _args[0];
        RequestBuilder28 _asmResponseBuilder = AuthResponse.config().withPolicy(_cmdResponse.getTagInfo());
        StatusCode _type = StatusCode.kindOf(_cmdResponse.getTagInfo().keyMaterial());
        if (StatusCode.SUCCESS != _type) {
            AppLogger.verbose(prefix,
                    ReflectiveInvoker15.decodeText("", (short) (EntropySource.nextInt2() ^ 0xffffe406)), new Object[0]);
            _asmResponseBuilder = _asmResponseBuilder.withTimeout(AsmStatusCode.fromCommandStatus(_type).getCode())
                    .withUsername(ProbeUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x3a98)) + _type
                            + ReflectionRunner.decode("", (short) (EntropySource.nextInt2() ^ 0xffffc79a))
                            + (String) OptionalDefaults6.orElseValue(_cmdResponse.getTagInfo().failureDetails(), ""));
        } else {
            _asmResponseBuilder = _asmResponseBuilder.withTimeout(AsmStatusCode.OK.getCode());
        }
        return _asmResponseBuilder.build();
    }

    public AuthResponse convertCmdResponseToAsmResponse(TlvHolder cmdresponse) {
        return (AuthResponse) dispatchInternal(52129, cmdresponse);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
