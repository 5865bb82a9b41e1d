/*
 * Collects two strings, storing withSecret's value as appId and withKey's as keyHandle, and build
 * turns them into an ErrorPayload. A setter given null passes a decoded message to
 * AssertionHelper.validate and returns null instead of this builder. When either value is still
 * unset, build assembles a text in a StringBuilder and returns null. dispatch maps remainders 1, 2
 * and 3 to withSecret, build and withKey.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.Appender;
import unnamed.Appender2;

class TokenCommandBuilder extends ConfigBuilder14 {
    private String appId;
    private String keyHandle;

    public TokenCommandBuilder() {}

    @Override
    public ConfigBuilder14 withSecret(String s) {
        if (s != null) {
            this.appId = s;
            return this;
        }
        AssertionHelper.validate(ShortTextDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x37bc)));
        return null;
    }

    @Override
    public ConfigBuilder14 withKey(String s) {
        if (s != null) {
            this.keyHandle = s;
            return this;
        }
        AssertionHelper.validate(TextDecoder.decode("", (short) (NullKeySource.getIntValue() ^ 0xfffff548),
                (short) (NullKeySource.getIntValue() ^ 0xffff9e6d)));
        return null;
    }

    @Override
    public FactoryBase build() {
        // ErrorPayload receives keyHandle first and appId second.
        if (this.keyHandle != null && this.appId != null) {
            return new ErrorPayload(this.keyHandle, this.appId);
        }
        StringBuilder sb = new StringBuilder();
        // Texts are added in a set order: one for a missing keyHandle, then one for a missing
        // appId, then a closing text on every incomplete build.
        if (this.keyHandle == null) {
            sb.append(LabelDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffbd13),
                    (short) (EntropySource.nextInt2() ^ 0xffff86ea)));
        }

        if (this.appId == null) {
            short key = (short) (LabelKeySource.getIntValue() ^ 0xffffa968);
            short key2 = (short) (LabelKeySource.getIntValue() ^ 0xffffc0a5);
            // The appId text is decoded character by character from a CharStream into a five-entry
            // array, and Appender copies entries 0 to index into sb.
            int[] codes = new int[5];
            CharStream cursor = new CharStream("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodePointType codePoint = CodePointType.of(c);
                codes[index] = CharDecoderA.decode(key, index, codePoint.width(c), key2, codePoint);
                index++;
            }
            Appender.append(codes, 0, index, sb);
        }

        short key = (short) (MessageKeySource.getIntValue() ^ 0xffffc472);
        short key2 = (short) (MessageKeySource.getIntValue() ^ 0xffffb4e3);
        // The closing text is decoded the same way into a 28-entry array and appended by
        // Appender2.
        int[] codes = new int[28];
        CharStream cursor = new CharStream("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodePointType codePoint = CodePointType.of(c);
            codes[index] = CharDecoder.decode(key, index, codePoint.width(c), key2, codePoint);
            index++;
        }
        Appender2.append(codes, 0, index, sb);
        return null;
    }

    // Routes a selector to the matching member.
    @Override
    public Object dispatch(int i, Object... os) {
        // Java's % keeps the sign of i, so a negative i returns null instead of reaching a setter
        // or build.
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector == 1) {
            return withSecret((String) os[0]);
        }
        if (selector == 2) {
            return build();
        }
        if (selector == 3) {
            return withKey((String) os[0]);
        }
        return null;
    }
}
