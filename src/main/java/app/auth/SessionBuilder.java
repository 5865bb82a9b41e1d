/*
 * Builder for QueryOptions that collects an int limit, a Cipher2 filter and a Category order, then
 * builds a Descriptor4 as a TlvRecord. Setters and build go through dispatch33, whose selector is
 * reduced modulo a runtime value from EntropySource. Each successful setter returns this so calls
 * chain. The Cipher2 and Category setters reject null through Validator.validate and return null
 * instead. build succeeds only after all three are set; otherwise it gathers a note for each
 * missing piece and returns null.
 */
package app.auth;

import unnamed.CharDecoderE;
import unnamed.CodePointWriter;

final class SessionBuilder extends QueryOptions {

    private int flags;
    private Cipher2 cipher;
    private Category callback;
    /**
     * Bit 1 records that the int was set, since a plain int has no unset value.
     */
    private byte state;

    public SessionBuilder() {

    }

    // Routes each selector to the matching builder operation.
    private Object dispatch33(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                Cipher2 value = (Cipher2) args[0];
                if (value != null) {
                    cipher = value;
                    return this;
                }

                Validator.validate(
                    RuntimeProbe2.decodeString(
                        "",
                        (short) (MersenneTwister.nextInt() ^ 0xffffa4ee)
                    )
                );
                return null;
            case 2:
                flags = (int) args[0];
                // Only this case writes state, so state == 1 in build means exactly that the int
                // was supplied.
                state |= 1;
                return this;
            case 3:
                if (state == 1 && cipher != null && callback != null) {
                    // The fourth constructor argument is always null from this builder.
                    return new Descriptor4(flags, cipher, callback, null);
                }

                // Each missing piece is checked separately, so the text names every one absent,
                // not just the first.
                StringBuilder builder = new StringBuilder();
                if ((state & 1) == 0) {
                    builder.append(
                        Helpers.decodeName(
                            "",
                            (short) (SeedSource.nextInt3() ^ 0xbb),
                            (short) (SeedSource.nextInt3() ^ 0x6551)
                        )
                    );
                }

                if (cipher == null) {
                    builder.append(
                        NameDecoder.decodeString(
                            "",
                            (short) (ConstantPool.hashSeed() ^ 0x78ec)
                        )
                    );
                }

                if (callback == null) {
                    builder.append(
                        ClassNameDecoderB.decodeString(
                            "",
                            (short) (SeedSource.nextInt3() ^ 0x779c),
                            (short) (SeedSource.nextInt3() ^ 0x4563)
                        )
                    );
                }

                // Decodes the encoded message text
                short seed = (short) (SeedSource.nextInt3() ^ 0x3da3);
                int[] chars = new int[28];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = CharDecoderE.decodeCodePoint(seed, index, codec.width(codePoint), codec);
                    index++;
                }
                // Appends the final code points to the message, after which build yields null
                // rather than a record.
                CodePointWriter.write(chars, 0, index, builder);
                return null;
            case 4:
                Category category = (Category) args[0];
                if (category != null) {
                    callback = category;
                    return this;
                }

                // A null Category leaves callback unchanged; the setter returns null, so a chained
                // call on the result would throw NullPointerException.
                Validator.validate(
                    ReflectionUtils3.shiftChars(
                        "",
                        (short) (SeedSource.nextInt3() ^ 0x54e9),
                        (short) (SeedSource.nextInt3() ^ 0x1bbb)
                    )
                );
                return null;
            default:
                return null;
        }
    }

    @Override
    public QueryOptions withFilter(Cipher2 filter) {
        return (QueryOptions) this.dispatch33(217201, filter);
    }

    @Override
    public QueryOptions withOrder(Category order) {
        return (QueryOptions) this.dispatch33(46340, order);
    }

    @Override
    public QueryOptions withLimit(int limit) {
        return (QueryOptions) this.dispatch33(8690, limit);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return this.dispatch33(selector, args);
    }

    @Override
    public TlvRecord build() {
        return (TlvRecord) this.dispatch33(260643);
    }
}
