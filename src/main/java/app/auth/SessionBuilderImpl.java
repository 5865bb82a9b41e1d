/*
 * Gathers a BiometricPromptInfo session and a SignedPayload config, then builds a ContextPair from
 * them. Every public method passes a numeric code to dispatch2, which switches on the code's
 * remainder by a seed-derived divisor; the setter branches return this so calls chain. A null
 * setter argument sends a decoded message to AssertionHelper.validate. A build with either field
 * unset collects a message in a StringBuilder and returns null.
 */
package app.auth;

import unnamed.BiometricPromptInfo;
import unnamed.StringHelper;

/** Implementation of {@link ResultBuilder2} */
final class SessionBuilderImpl extends ResultBuilder2 {
    private SignedPayload config;
    private BiometricPromptInfo session;

    public SessionBuilderImpl() {}

    private Object dispatch2(int what, Object... optionalArgs) {
        switch (what % (RandomSeedDispatcher.seed() ^ 0x512bda34)) {
            case 1:
                // ContextPair gets session first, then config, with a null third argument.
                if (this.session != null && config != null) return new ContextPair(this.session, config, null);
                // One decoded part is added for each missing field, session before config, and
                // then a trailing part built from num and num1.
                StringBuilder sb = new StringBuilder();
                if (this.session == null) {
                    sb.append(ClassNameDecoderB.decodeString("", (short) (KeyProvider.value() ^ 0xffffaa99), (short) (KeyProvider.value() ^ 0xffffaf97)));
                }
                if (config == null) {
                    sb.append(ClassNameLookupB.decodeLiteral("", (short) (MaskProvider.value() ^ 0xffffcf88)));
                }
                short num = (short) (OffsetProvider.value() ^ 0xffff9170);
                short num1 = (short) (OffsetProvider.value() ^ 0xffffa85b);
                int[] codes = new int[28];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointType strategy = CodePointType.of(c);
                    // * binds tighter than ^, so index 2 gives the width minus ((2 * num1) ^ num).
                    codes[count] = strategy.encode(strategy.width(c) - (count * num1 ^ num));
                    count++;
                }
                StringHelper.printCodePoints(codes, 0, count, sb);
                return null;

            case 2:
                // Expects one SignedPayload argument; calling with no arguments throws
                // ArrayIndexOutOfBoundsException.
                final SignedPayload configValue = (SignedPayload) optionalArgs[0];
                if (configValue != null) {
                    this.config = configValue;
                    return this;
                }
                AssertionHelper.validate(ReflectiveInvoker15.decodeText("", (short) (BitConstants.value() ^ 0x6969)));
                return null;

            case 3:
                // Stores the session. On null, a decoded string goes to AssertionHelper.validate
                // and the branch returns null.
                final BiometricPromptInfo sessionValue = (BiometricPromptInfo) optionalArgs[0];
                if (sessionValue != null) {
                    session = sessionValue;
                    return this;
                }
                AssertionHelper.validate(ChunkReader.decodeString("", (short) (KeyProvider.value() ^ 0xffffbafe)));
                return null;

            default:
                return null;
        }
    }

    @Override
    public ResultBuilder2 setSession(SignedPayload payload) {
        return (ResultBuilder2) dispatch2(156386, payload);
    }

    @Override
    public TransportFactory build() {
        return (TransportFactory) dispatch2(272225);
    }

    @Override
    public ResultBuilder2 setResponseCode(BiometricPromptInfo m) {
        return (ResultBuilder2) dispatch2(222995, m);
    }

    @Override
    public Object dispatch(int m, Object... args) {
        return dispatch2(m, args);
    }
}
