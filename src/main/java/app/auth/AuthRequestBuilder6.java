/*
 * Collects a PromptOptions challenge and a SignedPayload credential and combines them into a
 * ValuePair2. Every public method forwards a fixed selector to dispatch, which picks a case from
 * the remainder of that selector modulo a value computed at runtime from ConstantProvider. One
 * case stores a non-null credential and another a non-null challenge, each returning this so calls
 * can be chained. The third case returns the pair only once both fields are set. Null input or a
 * missing field reports a message and returns null instead.
 */
package app.auth;

import unnamed.Appender;
import unnamed.PromptOptions;
import unnamed.CodePointAppender;
import unnamed.StringHelper;

final class AuthRequestBuilder6 extends PipelineBase {
    /**
     * Set by the challenge case and read when the pair is built; stays null until a non-null value
     * is given.
     */
    private PromptOptions challenge;

    private SignedPayload credential;

    public AuthRequestBuilder6() {
    }

    @Override
    public ModelFactory build() {
        return (ModelFactory) dispatch(272225);
    }

    @Override
    public Object invoke(int raw1, Object... args1) {
        return dispatch(raw1, args1);
    }
    private Object dispatch(int raw1, Object... args1) {
        // The divisor is fetched from ConstantProvider on every call, so that value alone decides
        // which case a selector reaches; a selector that matches no case falls through to the
        // final return null.
        switch (raw1 %(ConstantProvider.nextInt2() ^ 0x512bda34)) {
        case 2:{
            SignedPayload credential1 = (SignedPayload) args1[0];
            if (credential1 != null) {
                this.credential = credential1;
                return this;
            }
            // A null credential leaves the field unchanged: a message goes to Validator.validate
            // and null is returned instead of this.
            Validator.validate(ReflectionUtils.decodeLiteral("", (short) (MersenneTwister.nextInt() ^ 0xffffdaee)));
            return null;
        }
        case 3:{
            PromptOptions challenge1 = (PromptOptions) args1[0];
            if (challenge1 != null) {
                this.challenge = challenge1;
                return this;
            }
            short key = (short) (SeedGenerator.getIntValue() ^ 0xe59);
            short step = (short) (SeedGenerator.getIntValue() ^ 0x6ab1);
            int[] codePoints = new int[18];
            CharCursor cursor = new CharCursor( "");
            int idx = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                // Each code point from the cursor is shifted by an amount that depends on its
                // index and stored at idx, so idx ends as the count passed to fail; the cursor
                // must yield no more than 18 code points, the array size.
                codePoints[idx] = type.encode((type.width(codePoint)) -( (step * idx) ^ key));
                idx++;
            }
            StringHelper.fail(0, idx, codePoints);
            return null;
        }
        case 1:{
            // Both fields must be set; the pair is created with null as its third argument.
            if (challenge != null && credential != null) {
                return new ValuePair2(challenge, credential, null);
            }
            StringBuilder sb = new StringBuilder();
            // Each missing field adds its own part to the message, so both parts appear when
            // neither field is set.
            if (challenge == null) {
                sb.append( MethodNameDecoderB.decodeName("", (short) (KeyProvider5.getIntValue() ^ 0xffff8eca), (short) (KeyProvider5.getIntValue() ^ 0xffffc28a)));
            }
            if (credential == null) {
                short key = (short) (RandomSource.nextInt() ^ 0xfffff121);
                int[] codePoints = new int[13];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    codePoints[idx] = type.encode((type.width(codePoint)) +((idx) ^ key));
                    idx++;
                }
                Appender.append( codePoints, 0, idx, sb);
            }
            short key = (short) (RandomGenerator.seedInt() ^ 0xe39);
            short step = (short) (RandomGenerator.seedInt() ^ 0x4b15);
            int[] codePoints = new int[28];
            CharCursor cursor = new CharCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[idx] = type.encode((type.width(codePoint)) + (key ^ idx * step));
                idx++;
            }
            CodePointAppender.appendCodePoints( codePoints, 0, idx, sb);
            return null;
        }
        }
        return null;
    }

    @Override
    public PipelineBase withPromptOptions(PromptOptions challenge) {
        return (PipelineBase) dispatch(92675, challenge);
    }

    @Override
    public PipelineBase withSignedPayload(SignedPayload credential) {
        return (PipelineBase) dispatch(272226, credential);
    }

}
