/*
 * Builds a BiometricPromptInfo from an AuthState2, a title string and optional ResultData. The
 * setters and buildInfo forward to dispatch with op codes reduced modulo a seed. The state and
 * title cases reject null by printing a decoded message and returning null, while the ResultData
 * case stores any value, null included. Reduced values matching no case go to the superclass's
 * invoke.
 */
package app.auth;

class RequestBuilder11 extends BiometricPromptBuilder3 {
    private AuthState2 source;
    private String message;
    private ResultData options;

    public RequestBuilder11() {}

    @Override
    public BiometricPromptBuilder3 withState(AuthState2 state) {
        return (BiometricPromptBuilder3) dispatch(153492, state);
    }

    @Override
    public BiometricPromptBuilder3 setTitle(String title) {
        return (BiometricPromptBuilder3) dispatch(52131, title);
    }

    @Override
    public BiometricPromptBuilder3 setPngCharacteristics(ResultData params) {
        return (BiometricPromptBuilder3) dispatch(147702, params);
    }

    @Override
    public BiometricPromptInfo buildInfo() {
        return (BiometricPromptInfo) dispatch(17377);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        // The reduced value, not the original op, is what default passes on to super.invoke.
        int reduced = op % seed;
        switch (reduced) {
            case 4:
                final AuthState2 param = (AuthState2) args[0];
                if (param == null) {
                    StringUtil.printString(TokenDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x49a4)));
                    return null;
                } else {
                    source = param;
                    return this;
                }
            case 3:
                final String param2 = (String) args[0];
                if (param2 == null) {
                    StringUtil.printString(CaptionDecoder.decode("",
                            (short) (SeedGenerator.getIntValue() ^ 0x17f3), (short) (SeedGenerator.getIntValue() ^ 0x6e0f)));
                    return null;
                } else {
                    message = param2;
                    return this;
                }
            // No null check: options may stay null, and build accepts a null options value.
            case 6:
                options = (ResultData) args[0];
                return this;
            case 1:
                // Only source and message are required; the title kept as message and the possibly
                // null options go to RequestTypeAdapterFactory.
                if (source != null && message != null) {
                    return new RequestTypeAdapterFactory(source, message, options);
                }
                // Otherwise a fragment is appended for each missing required field, and the whole
                // goes to StateChecks.fail; null is returned only if fail returns.
                final StringBuilder builder = new StringBuilder();
                if (source == null) {
                    builder.append(HintDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x1df6),
                            (short) (SeedSource.nextInt3() ^ 0x6450)));
                }
                if (message == null) {
                    builder.append(PhraseDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffdd2f)));
                }
                StateChecks.fail(NoteDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffbc17)), builder);
                return null;
            default:
                return super.invoke(reduced, args);
        }
    }
}
